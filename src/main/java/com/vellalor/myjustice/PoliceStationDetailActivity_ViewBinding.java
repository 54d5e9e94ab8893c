/*
 * Binds the seventeen annotated views of PoliceStationDetailActivity by id from the source view,
 * after the base class binds its own, and unbind sets the same seventeen fields back to null
 * before the base clears its share. Each lookup requires the view to exist with the given class,
 * and the quoted field name appears in the exception thrown when it does not.
 */
package com.vellalor.myjustice;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.vellalor.myjustice.common.BaseActivity_ViewBinding;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class PoliceStationDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity while bound; a null value means unbind has already run.
   */
  private PoliceStationDetailActivity target;

  public PoliceStationDetailActivity_ViewBinding(PoliceStationDetailActivity target, View source) {
    // The base class binds first, so its views are in place before this class's fields are
    // assigned.
    super(target, source);

    this.target = target;

    // If the layout lacks this id or the view is not a CollapsingToolbarLayout, the lookup throws
    // and the message names this field.
    target.collapsing_toolbar_layout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsing_toolbar_layout'", CollapsingToolbarLayout.class);
    target.profile_pic = Utils.findRequiredViewAsType(source, R.id.profile_pic, "field 'profile_pic'", ImageView.class);
    target.tv_police_station_name = Utils.findRequiredViewAsType(source, R.id.tv_police_station_name, "field 'tv_police_station_name'", MyanTextView.class);
    target.tv_station_level = Utils.findRequiredViewAsType(source, R.id.tv_station_level, "field 'tv_station_level'", MyanTextView.class);
    target.tv_station_level_text = Utils.findRequiredViewAsType(source, R.id.tv_station_level_text, "field 'tv_station_level_text'", MyanTextView.class);
    target.tv_hotline = Utils.findRequiredViewAsType(source, R.id.tv_hotline, "field 'tv_hotline'", MyanTextView.class);
    target.tv_hotline_text = Utils.findRequiredViewAsType(source, R.id.tv_hotline_text, "field 'tv_hotline_text'", MyanTextView.class);
    target.hot_line_phone_icon = Utils.findRequiredViewAsType(source, R.id.hot_line_phone_icon, "field 'hot_line_phone_icon'", ImageView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", MyanTextView.class);
    target.tv_email_text = Utils.findRequiredViewAsType(source, R.id.tv_email_text, "field 'tv_email_text'", MyanTextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", MyanTextView.class);
    target.tv_police_address = Utils.findRequiredViewAsType(source, R.id.tv_police_address, "field 'tv_police_address'", MyanTextView.class);
    target.tv_township = Utils.findRequiredViewAsType(source, R.id.tv_township, "field 'tv_township'", MyanTextView.class);
    target.tv_police_township = Utils.findRequiredViewAsType(source, R.id.tv_police_township, "field 'tv_police_township'", MyanTextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", MyanTextView.class);
    target.tv_police_phone = Utils.findRequiredViewAsType(source, R.id.tv_police_phone, "field 'tv_police_phone'", MyanTextView.class);
    target.phone_icon = Utils.findRequiredViewAsType(source, R.id.phone_icon, "field 'phone_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets this.target be cleared first while the views are still reachable for
    // nulling.
    PoliceStationDetailActivity target = this.target;
    // A second unbind is rejected, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound view drops the activity's references to the layout once unbinding is
    // done.
    target.collapsing_toolbar_layout = null;
    target.profile_pic = null;
    target.tv_police_station_name = null;
    target.tv_station_level = null;
    target.tv_station_level_text = null;
    target.tv_hotline = null;
    target.tv_hotline_text = null;
    target.hot_line_phone_icon = null;
    target.tv_email = null;
    target.tv_email_text = null;
    target.tv_address = null;
    target.tv_police_address = null;
    target.tv_township = null;
    target.tv_police_township = null;
    target.tv_mobile = null;
    target.tv_police_phone = null;
    target.phone_icon = null;

    // The base bindings are released last, reversing the constructor's order.
    super.unbind();
  }
}
