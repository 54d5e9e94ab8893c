/*
 * Attaches UpdateLawyerInfoActivity's four bound view fields, including the toolbar and its title
 * view, to views found by id under the given root view. The constructor throws an exception naming
 * the field if any view is missing or of the wrong type. unbind nulls all four fields before
 * calling the base unbind, and calling it a second time throws IllegalStateException.
 */
package com.vellalor.myjustice;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.vellalor.myjustice.common.BaseActivity_ViewBinding;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class UpdateLawyerInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdateLawyerInfoActivity target;

  @UiThread
  public UpdateLawyerInfoActivity_ViewBinding(UpdateLawyerInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv_update_remark = Utils.findRequiredViewAsType(source, R.id.tv_update_remark, "field 'tv_update_remark'", MyanTextView.class);
    target.btn_update = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btn_update'", MyanButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_text = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbar_text'", MyanTextView.class);
  }

  @Override
  public void unbind() {
    UpdateLawyerInfoActivity target = this.target;
    // A null target means the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_update_remark = null;
    target.btn_update = null;
    target.toolbar = null;
    target.toolbar_text = null;

    super.unbind();
  }
}
