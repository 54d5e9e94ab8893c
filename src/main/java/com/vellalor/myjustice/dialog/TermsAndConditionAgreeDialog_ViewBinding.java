/*
 * Binds the four annotated view fields of TermsAndConditionAgreeDialog for ButterKnife. The
 * constructor looks up each required view in the source view and stores it on the target, failing
 * if a view is missing or of another type. unbind sets those fields back to null.
 */
package com.vellalor.myjustice.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class TermsAndConditionAgreeDialog_ViewBinding implements Unbinder {
  private TermsAndConditionAgreeDialog target;

  public TermsAndConditionAgreeDialog_ViewBinding(TermsAndConditionAgreeDialog target, View source) {
    this.target = target;

    target.text_terms_and_condition = Utils.findRequiredViewAsType(source, R.id.text_terms_and_condition, "field 'text_terms_and_condition'", MyanTextView.class);
    target.text_terms_and_condition_content = Utils.findRequiredViewAsType(source, R.id.text_terms_and_condition_content, "field 'text_terms_and_condition_content'", MyanTextView.class);
    target.dialog_btn_read = Utils.findRequiredViewAsType(source, R.id.dialog_btn_read, "field 'dialog_btn_read'", MyanButton.class);
    target.dialog_btn_continue = Utils.findRequiredViewAsType(source, R.id.dialog_btn_continue, "field 'dialog_btn_continue'", MyanButton.class);
  }

  @Override
  public void unbind() {
    TermsAndConditionAgreeDialog target = this.target;
    // Clearing target makes a second unbind call throw here instead of succeeding again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_terms_and_condition = null;
    target.text_terms_and_condition_content = null;
    target.dialog_btn_read = null;
    target.dialog_btn_continue = null;
  }
}
