/*
 * Connects CourtDetailActivity's seventeen annotated fields, including text views, icons, the
 * profile image and the collapsing toolbar, to views found in the given source view. The
 * constructor assigns every field, and unbind sets every field back to null. The base class
 * binding handles the views declared in BaseActivity. The fields must all exist in the layout,
 * because each lookup is required and fails when the view is missing or has another type.
 */
package com.vellalor.myjustice;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.vellalor.myjustice.common.BaseActivity_ViewBinding;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class CourtDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind runs; once it is null, a second unbind is rejected.
   */
  private CourtDetailActivity target;

  @UiThread
  public CourtDetailActivity_ViewBinding(CourtDetailActivity target, View source) {
    // The base binding runs first, so the base views are in place before the detail fields are
    // set.
    super(target, source);

    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type; the quoted field name
    // appears in the error if the view is missing.
    target.collapsing_toolbar_layout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsing_toolbar_layout'", CollapsingToolbarLayout.class);
    target.profile_pic = Utils.findRequiredViewAsType(source, R.id.profile_pic, "field 'profile_pic'", ImageView.class);
    target.tv_court_name = Utils.findRequiredViewAsType(source, R.id.tv_court_name, "field 'tv_court_name'", MyanTextView.class);
    target.tv_court_level = Utils.findRequiredViewAsType(source, R.id.tv_court_level, "field 'tv_court_level'", MyanTextView.class);
    target.tv_court_level_text = Utils.findRequiredViewAsType(source, R.id.tv_court_level_text, "field 'tv_court_level_text'", MyanTextView.class);
    target.tv_court_addresstext = Utils.findRequiredViewAsType(source, R.id.tv_court_addresstext, "field 'tv_court_addresstext'", MyanTextView.class);
    target.tv_court_address = Utils.findRequiredViewAsType(source, R.id.tv_court_address, "field 'tv_court_address'", MyanTextView.class);
    target.tv_court_townshiptext = Utils.findRequiredViewAsType(source, R.id.tv_court_townshiptext, "field 'tv_court_townshiptext'", MyanTextView.class);
    target.tv_court_township = Utils.findRequiredViewAsType(source, R.id.tv_court_township, "field 'tv_court_township'", MyanTextView.class);
    target.tv_court_phonetext = Utils.findRequiredViewAsType(source, R.id.tv_court_phonetext, "field 'tv_court_phonetext'", MyanTextView.class);
    target.tv_court_phone = Utils.findRequiredViewAsType(source, R.id.tv_court_phone, "field 'tv_court_phone'", MyanTextView.class);
    // Both icons are bound whether or not a number exists; populateViews later decides whether
    // they are visible.
    target.phone_icon = Utils.findRequiredViewAsType(source, R.id.phone_icon, "field 'phone_icon'", ImageView.class);
    target.tv_court_hotline = Utils.findRequiredViewAsType(source, R.id.tv_court_hotline, "field 'tv_court_hotline'", MyanTextView.class);
    target.tv_court_hotline_text = Utils.findRequiredViewAsType(source, R.id.tv_court_hotline_text, "field 'tv_court_hotline_text'", MyanTextView.class);
    target.important_phone_icon = Utils.findRequiredViewAsType(source, R.id.important_phone_icon, "field 'important_phone_icon'", ImageView.class);
    target.tv_court_email = Utils.findRequiredViewAsType(source, R.id.tv_court_email, "field 'tv_court_email'", MyanTextView.class);
    target.tv_court_email_text = Utils.findRequiredViewAsType(source, R.id.tv_court_email_text, "field 'tv_court_email_text'", MyanTextView.class);
  }

  @Override
  public void unbind() {
    CourtDetailActivity target = this.target;
    // Throws when bindings were already cleared, so unbinding twice shows up as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound view so the activity holds no references to the view tree after unbinding.
    target.collapsing_toolbar_layout = null;
    target.profile_pic = null;
    target.tv_court_name = null;
    target.tv_court_level = null;
    target.tv_court_level_text = null;
    target.tv_court_addresstext = null;
    target.tv_court_address = null;
    target.tv_court_townshiptext = null;
    target.tv_court_township = null;
    target.tv_court_phonetext = null;
    target.tv_court_phone = null;
    target.phone_icon = null;
    target.tv_court_hotline = null;
    target.tv_court_hotline_text = null;
    target.important_phone_icon = null;
    target.tv_court_email = null;
    target.tv_court_email_text = null;

    // The base class clears its own bindings last, after every field here has been released.
    super.unbind();
  }
}
