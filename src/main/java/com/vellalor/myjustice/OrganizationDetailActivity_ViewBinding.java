package com.vellalor.myjustice;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.vellalor.myjustice.common.BaseActivity_ViewBinding;
import com.vellalor.myjustice.custom_control.MyanTextView;

/**
 * Assigns the twelve detail views of an OrganizationDetailActivity by id after the base binding,
 * and nulls them on unbind before the base does the same. Once unbind has run, the binding refuses
 * a second call.
 */
public class OrganizationDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only between construction and unbind; null afterwards.
   */
  private OrganizationDetailActivity target;

  public OrganizationDetailActivity_ViewBinding(OrganizationDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws here, and the whole
    // screen fails at bind time.
    target.collapsing_toolbar_layout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsing_toolbar_layout'", CollapsingToolbarLayout.class);
    target.org_pic = Utils.findRequiredViewAsType(source, R.id.org_pic, "field 'org_pic'", ImageView.class);
    target.tv_organization_name = Utils.findRequiredViewAsType(source, R.id.tv_organization_name, "field 'tv_organization_name'", MyanTextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", MyanTextView.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", MyanTextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", MyanTextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", MyanTextView.class);
    // The phone and hotline icons are required too, even though showNumbers may hide them later;
    // hiding needs the view to exist.
    target.phone_icon = Utils.findRequiredViewAsType(source, R.id.phone_icon, "field 'phone_icon'", ImageView.class);
    target.tv_hotline = Utils.findRequiredViewAsType(source, R.id.tv_hotline, "field 'tv_hotline'", MyanTextView.class);
    target.hotline_icon = Utils.findRequiredViewAsType(source, R.id.hotline_icon, "field 'hotline_icon'", ImageView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", MyanTextView.class);
    target.tv_website = Utils.findRequiredViewAsType(source, R.id.tv_website, "field 'tv_website'", MyanTextView.class);
  }

  @Override
  public void unbind() {
    OrganizationDetailActivity target = this.target;
    // Guards against unbinding twice by throwing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that runs after unbind must not
    // touch them.
    target.collapsing_toolbar_layout = null;
    target.org_pic = null;
    target.tv_organization_name = null;
    target.tv_category = null;
    target.tv_service = null;
    target.tv_address = null;
    target.tv_mobile = null;
    target.phone_icon = null;
    target.tv_hotline = null;
    target.hotline_icon = null;
    target.tv_email = null;
    target.tv_website = null;

    // The base class fields are released last, the reverse of the order used when binding.
    super.unbind();
  }
}
