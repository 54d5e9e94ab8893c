/*
 * Connects LawOfficeDetailActivity's view fields to its inflated layout and later releases them.
 * The constructor first lets BaseActivity_ViewBinding bind the base class's views. It then looks
 * up each id in source and assigns the typed view to the matching field. unbind reverses this,
 * clearing this class's fields before handing off to the superclass. The target reference is the
 * only state and marks whether the bindings are live.
 */
package com.vellalor.myjustice;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.vellalor.myjustice.common.BaseActivity_ViewBinding;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class LawOfficeDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind's null check relies on it to refuse a second
   * call.
   */
  private LawOfficeDetailActivity target;

  public LawOfficeDetailActivity_ViewBinding(LawOfficeDetailActivity target,
      View source) {
    super(target, source);
    this.target = target;
    // findRequiredViewAsType throws if the id is absent from source or its view is not of the
    // given class. A layout that drops or retypes any of these views therefore fails here rather
    // than later. The quoted field name only feeds that error message.
    target.collapsing_toolbar_layout =
        Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsing_toolbar_layout'", CollapsingToolbarLayout.class);
    target.profile_pic =
        Utils.findRequiredViewAsType(source, R.id.profile_pic, "field 'profile_pic'", ImageView.class);
    target.tv_name =
        Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", MyanTextView.class);
    target.tv_address_title =
        Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tv_address_title'", MyanTextView.class);
    target.tv_address =
        Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", MyanTextView.class);
    target.tv_township_title =
        Utils.findRequiredViewAsType(source, R.id.tv_township_title, "field 'tv_township_title'", MyanTextView.class);
    target.tv_township =
        Utils.findRequiredViewAsType(source, R.id.tv_township, "field 'tv_township'", MyanTextView.class);
    target.tv_district_title =
        Utils.findRequiredViewAsType(source, R.id.tv_district_title, "field 'tv_district_title'", MyanTextView.class);
    target.tv_district =
        Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'tv_district'", MyanTextView.class);
    target.tv_state_davision =
        Utils.findRequiredViewAsType(source, R.id.tv_state_davision, "field 'tv_state_davision'", MyanTextView.class);
    target.tv_officephone_title =
        Utils.findRequiredViewAsType(source, R.id.tv_officephone_title, "field 'tv_officephone_title'", MyanTextView.class);
    target.tv_officephone =
        Utils.findRequiredViewAsType(source, R.id.tv_officephone, "field 'tv_officephone'", MyanTextView.class);
    target.office_phone_icon =
        Utils.findRequiredViewAsType(source, R.id.office_phone_icon, "field 'office_phone_icon'", ImageView.class);
    target.tv_homephone_title =
        Utils.findRequiredViewAsType(source, R.id.tv_homephone_title, "field 'tv_homephone_title'", MyanTextView.class);
    target.tv_homephone =
        Utils.findRequiredViewAsType(source, R.id.tv_homephone, "field 'tv_homephone'", MyanTextView.class);
    target.home_phone_icon =
        Utils.findRequiredViewAsType(source, R.id.home_phone_icon, "field 'home_phone_icon'", ImageView.class);
    target.tv_fax_title =
        Utils.findRequiredViewAsType(source, R.id.tv_fax_title, "field 'tv_fax_title'", MyanTextView.class);
    target.tv_fax =
        Utils.findRequiredViewAsType(source, R.id.tv_fax, "field 'tv_fax'", MyanTextView.class);
    target.fax_phone_icon =
        Utils.findRequiredViewAsType(source, R.id.fax_phone_icon, "field 'fax_phone_icon'", ImageView.class);
    target.tv_email_title =
        Utils.findRequiredViewAsType(source, R.id.tv_email_title, "field 'tv_email_title'", MyanTextView.class);
    target.tv_email =
        Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", MyanTextView.class);
  }

  @Override
  public void unbind() {
    // The reference is copied locally and the field nulled before the views are cleared, so a
    // repeated unbind reaches the IllegalStateException instead of clearing twice.
    LawOfficeDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    // Dropping every view reference lets the activity's views be released; the activity must not
    // touch these fields after unbind.
    target.collapsing_toolbar_layout = null;
    target.profile_pic = null;
    target.tv_name = null;
    target.tv_address_title = null;
    target.tv_address = null;
    target.tv_township_title = null;
    target.tv_township = null;
    target.tv_district_title = null;
    target.tv_district = null;
    target.tv_state_davision = null;
    target.tv_officephone_title = null;
    target.tv_officephone = null;
    target.office_phone_icon = null;
    target.tv_homephone_title = null;
    target.tv_homephone = null;
    target.home_phone_icon = null;
    target.tv_fax_title = null;
    target.tv_fax = null;
    target.fax_phone_icon = null;
    target.tv_email_title = null;
    target.tv_email = null;
    // The superclass unbind runs last, so the base class's bindings are cleared after this class's
    // own.
    super.unbind();
  }
}
