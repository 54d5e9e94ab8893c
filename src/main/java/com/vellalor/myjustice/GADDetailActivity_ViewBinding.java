/*
 * Butter Knife view binding for GADDetailActivity. The base binding runs first, then the
 * constructor finds each required view in the source view by resource ID, casts it to the expected
 * widget type and stores it in the activity's matching field. unbind later nulls those same fields
 * and the held target, then hands off to the base class. The constructor must run before the
 * activity reads any of these fields, and unbind works only once per binding.
 */
package com.vellalor.myjustice;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.vellalor.myjustice.common.BaseActivity_ViewBinding;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class GADDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields get filled. unbind sets it to null, which is how a second unbind
   * call is caught.
   */
  private GADDetailActivity target;

  public GADDetailActivity_ViewBinding(GADDetailActivity target, View source) {
    // The base binding runs first, so fields declared in BaseActivity are set before this class's
    // fields.
    super(target, source);
    this.target = target;
    // findRequiredViewAsType throws if the ID is not in the inflated layout or the view is not of
    // the given class. The quoted string names the field in that error. Every lookup below follows
    // the same rule, so a layout missing any of these views fails here instead of leaving a null
    // field.
    target.collapsing_toolbar_layout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsing_toolbar_layout'", CollapsingToolbarLayout.class);
    target.profile_pic = Utils.findRequiredViewAsType(source, R.id.profile_pic, "field 'profile_pic'", ImageView.class);
    target.tv_gad_detail_name = Utils.findRequiredViewAsType(source, R.id.tv_gad_detail_name, "field 'tv_gad_detail_name'", MyanTextView.class);
    target.tv_gad_detail_level_title = Utils.findRequiredViewAsType(source, R.id.tv_gad_detail_level_title, "field 'tv_gad_detail_level_title'", MyanTextView.class);
    target.tv_gad_detail_level = Utils.findRequiredViewAsType(source, R.id.tv_gad_detail_level, "field 'tv_gad_detail_level'", MyanTextView.class);
    target.tv_gad_detail_address_title = Utils.findRequiredViewAsType(source, R.id.tv_gad_detail_address_title, "field 'tv_gad_detail_address_title'", MyanTextView.class);
    target.tv_gad_detail_address = Utils.findRequiredViewAsType(source, R.id.tv_gad_detail_address, "field 'tv_gad_detail_address'", MyanTextView.class);
    target.tv_gad_detail_township_title = Utils.findRequiredViewAsType(source, R.id.tv_gad_detail_township_title, "field 'tv_gad_detail_township_title'", MyanTextView.class);
    target.tv_gad_detail_township = Utils.findRequiredViewAsType(source, R.id.tv_gad_detail_township, "field 'tv_gad_detail_township'", MyanTextView.class);
    target.tv_gad_detail_state_division_title = Utils.findRequiredViewAsType(source, R.id.tv_gad_detail_state_division_title, "field 'tv_gad_detail_state_division_title'", MyanTextView.class);
    target.tv_gad_detail_state_division = Utils.findRequiredViewAsType(source, R.id.tv_gad_detail_state_division, "field 'tv_gad_detail_state_division'", MyanTextView.class);
    target.tv_gad_detail_contact_no_title = Utils.findRequiredViewAsType(source, R.id.tv_gad_detail_contact_no_title, "field 'tv_gad_detail_contact_no_title'", MyanTextView.class);
    target.tv_gad_detail_contact_no = Utils.findRequiredViewAsType(source, R.id.tv_gad_detail_contact_no, "field 'tv_gad_detail_contact_no'", MyanTextView.class);
    // phone_icon and hotline_icon are plain ImageViews bound next to their number text. All the
    // other text fields are MyanTextView.
    target.phone_icon = Utils.findRequiredViewAsType(source, R.id.phone_icon, "field 'phone_icon'", ImageView.class);
    target.tv_gad_detail_hotline_title = Utils.findRequiredViewAsType(source, R.id.tv_gad_detail_hotline_title, "field 'tv_gad_detail_hotline_title'", MyanTextView.class);
    target.tv_gad_detail_hotline = Utils.findRequiredViewAsType(source, R.id.tv_gad_detail_hotline, "field 'tv_gad_detail_hotline'", MyanTextView.class);
    target.hotline_icon = Utils.findRequiredViewAsType(source, R.id.hotline_icon, "field 'hotline_icon'", ImageView.class);
    target.tv_gad_detail_email_title = Utils.findRequiredViewAsType(source, R.id.tv_gad_detail_email_title, "field 'tv_gad_detail_email_title'", MyanTextView.class);
    target.tv_gad_detail_email = Utils.findRequiredViewAsType(source, R.id.tv_gad_detail_email, "field 'tv_gad_detail_email'", MyanTextView.class);
    target.tv_gad_detail_website_link_title = Utils.findRequiredViewAsType(source, R.id.tv_gad_detail_website_link_title, "field 'tv_gad_detail_website_link_title'", MyanTextView.class);
    target.tv_gad_detail_website_link = Utils.findRequiredViewAsType(source, R.id.tv_gad_detail_website_link, "field 'tv_gad_detail_website_link'", MyanTextView.class);
  }

  @Override
  public void unbind() {
    // Copies the reference to a local so the fields can still be cleared after this.target is
    // nulled.
    GADDetailActivity target = this.target;
    // A second unbind reaches this branch because the first call left target null.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Nulling each field drops the activity's references to the views, so the view hierarchy is no
    // longer held through these fields.
    target.collapsing_toolbar_layout = null;
    target.profile_pic = null;
    target.tv_gad_detail_name = null;
    target.tv_gad_detail_level_title = null;
    target.tv_gad_detail_level = null;
    target.tv_gad_detail_address_title = null;
    target.tv_gad_detail_address = null;
    target.tv_gad_detail_township_title = null;
    target.tv_gad_detail_township = null;
    target.tv_gad_detail_state_division_title = null;
    target.tv_gad_detail_state_division = null;
    target.tv_gad_detail_contact_no_title = null;
    target.tv_gad_detail_contact_no = null;
    target.phone_icon = null;
    target.tv_gad_detail_hotline_title = null;
    target.tv_gad_detail_hotline = null;
    target.hotline_icon = null;
    target.tv_gad_detail_email_title = null;
    target.tv_gad_detail_email = null;
    target.tv_gad_detail_website_link_title = null;
    target.tv_gad_detail_website_link = null;
    // The base class clears its own fields last, the reverse of the constructor, where it bound
    // them first.
    super.unbind();
  }
}
