/*
 * Binds the activity's nine annotated view fields. The constructor looks up each view by id in the
 * source view and assigns it to the target, and unbind sets those fields back to null. The super
 * calls pass the same target and source to BaseActivity_ViewBinding, and a binding may be unbound
 * only once.
 */
package com.vellalor.myjustice;

import android.view.View;
import android.widget.Spinner;

import butterknife.internal.Utils;

import com.vellalor.myjustice.common.BaseActivity_ViewBinding;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class OrganizationStateTownshipActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The bound activity; null once unbind has run.
   */
  private OrganizationStateTownshipActivity target;

  public OrganizationStateTownshipActivity_ViewBinding(OrganizationStateTownshipActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has a different type.
    target.tv_state_township_org_directory = Utils.findRequiredViewAsType(source, R.id.tv_state_township_org_directory, "field 'tv_state_township_org_directory'", MyanTextView.class);
    target.tv_org_state = Utils.findRequiredViewAsType(source, R.id.tv_org_state, "field 'tv_org_state'", MyanTextView.class);
    target.org_state_spinner = Utils.findRequiredViewAsType(source, R.id.org_state_spinner, "field 'org_state_spinner'", Spinner.class);
    target.tv_org_state_township_category = Utils.findRequiredViewAsType(source, R.id.tv_org_state_township_category, "field 'tv_org_state_township_category'", MyanTextView.class);
    target.category_org_state_township_spinner = Utils.findRequiredViewAsType(source, R.id.category_org_state_township_spinner, "field 'category_org_state_township_spinner'", Spinner.class);
    target.tv_org_state_township_subcategory = Utils.findRequiredViewAsType(source, R.id.tv_org_state_township_subcategory, "field 'tv_org_state_township_subcategory'", MyanTextView.class);
    target.subcategory_org_state_township_spinner = Utils.findRequiredViewAsType(source, R.id.subcategory_org_state_township_spinner, "field 'subcategory_org_state_township_spinner'", Spinner.class);
    target.org_btn_search = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'org_btn_search'", MyanButton.class);
    target.txt_search_directory = Utils.findRequiredViewAsType(source, R.id.txt_search_directory, "field 'txt_search_directory'", MyanTextView.class);
  }

  @Override
  public void unbind() {
    OrganizationStateTownshipActivity target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_state_township_org_directory = null;
    target.tv_org_state = null;
    target.org_state_spinner = null;
    target.tv_org_state_township_category = null;
    target.category_org_state_township_spinner = null;
    target.tv_org_state_township_subcategory = null;
    target.subcategory_org_state_township_spinner = null;
    target.org_btn_search = null;
    target.txt_search_directory = null;

    // The parent binding is cleared after this class's own fields.
    super.unbind();
  }
}
