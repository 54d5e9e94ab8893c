/*
 * Binds the seventeen views of the social welfare detail screen into SocialWelfareDetailActivity's
 * fields and clears them again. The constructor lets the base binding bind its own views first,
 * then looks up each view by ID under the source view. unbind nulls the same fields before handing
 * over to the base binding, so the activity keeps no references to these views.
 */
package com.vellalor.myjustice;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.vellalor.myjustice.common.BaseActivity_ViewBinding;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class SocialWelfareDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null and uses that to refuse a second call.
   */
  private SocialWelfareDetailActivity target;

  /**
   * A view ID missing from source, or a view not of the stated class, makes the lookup throw. A
   * layout change therefore fails at bind time rather than later through a null field.
   */
  public SocialWelfareDetailActivity_ViewBinding(SocialWelfareDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // The quoted text names the field in the lookup's error message.
    target.collapsing_toolbar_layout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsing_toolbar_layout'", CollapsingToolbarLayout.class);
    target.img_social_welfare_detail = Utils.findRequiredViewAsType(source, R.id.img_social_welfare_detail, "field 'img_social_welfare_detail'", ImageView.class);
    target.tv_social_welfare_detail_name = Utils.findRequiredViewAsType(source, R.id.tv_social_welfare_detail_name, "field 'tv_social_welfare_detail_name'", MyanTextView.class);
    target.tv_address_text = Utils.findRequiredViewAsType(source, R.id.tv_address_text, "field 'tv_address_text'", MyanTextView.class);
    target.tv_address_value = Utils.findRequiredViewAsType(source, R.id.tv_address_value, "field 'tv_address_value'", MyanTextView.class);
    target.tv_state_division_text = Utils.findRequiredViewAsType(source, R.id.tv_state_division_text, "field 'tv_state_division_text'", MyanTextView.class);
    target.tv_state_division_value = Utils.findRequiredViewAsType(source, R.id.tv_state_division_value, "field 'tv_state_division_value'", MyanTextView.class);
    target.tv_township_text = Utils.findRequiredViewAsType(source, R.id.tv_township_text, "field 'tv_township_text'", MyanTextView.class);
    target.tv_township_value = Utils.findRequiredViewAsType(source, R.id.tv_township_value, "field 'tv_township_value'", MyanTextView.class);
    target.tv_contact_no_text = Utils.findRequiredViewAsType(source, R.id.tv_contact_no_text, "field 'tv_contact_no_text'", MyanTextView.class);
    target.tv_contact_no_value = Utils.findRequiredViewAsType(source, R.id.tv_contact_no_value, "field 'tv_contact_no_value'", MyanTextView.class);
    target.contact_phone_icon = Utils.findRequiredViewAsType(source, R.id.contact_phone_icon, "field 'contact_phone_icon'", ImageView.class);
    target.tv_hot_line_text = Utils.findRequiredViewAsType(source, R.id.tv_hot_line_text, "field 'tv_hot_line_text'", MyanTextView.class);
    target.tv_hot_line_value = Utils.findRequiredViewAsType(source, R.id.tv_hot_line_value, "field 'tv_hot_line_value'", MyanTextView.class);
    target.hot_line_phone_icon = Utils.findRequiredViewAsType(source, R.id.hot_line_phone_icon, "field 'hot_line_phone_icon'", ImageView.class);
    target.tv_email_text = Utils.findRequiredViewAsType(source, R.id.tv_email_text, "field 'tv_email_text'", MyanTextView.class);
    target.tv_email_value = Utils.findRequiredViewAsType(source, R.id.tv_email_value, "field 'tv_email_value'", MyanTextView.class);
  }

  /**
   * Clears exactly the fields bound in the constructor, so a field added there must be nulled here
   * too.
   */
  @Override
  public void unbind() {
    SocialWelfareDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the guard above.
    this.target = null;

    target.collapsing_toolbar_layout = null;
    target.img_social_welfare_detail = null;
    target.tv_social_welfare_detail_name = null;
    target.tv_address_text = null;
    target.tv_address_value = null;
    target.tv_state_division_text = null;
    target.tv_state_division_value = null;
    target.tv_township_text = null;
    target.tv_township_value = null;
    target.tv_contact_no_text = null;
    target.tv_contact_no_value = null;
    target.contact_phone_icon = null;
    target.tv_hot_line_text = null;
    target.tv_hot_line_value = null;
    target.hot_line_phone_icon = null;
    target.tv_email_text = null;
    target.tv_email_value = null;

    // Base fields are cleared last, mirroring the constructor, which bound them first.
    super.unbind();
  }
}
