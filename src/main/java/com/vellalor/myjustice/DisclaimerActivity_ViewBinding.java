/*
 * Fills DisclaimerActivity's wv_content, toolbar and toolbar_text fields with the results of
 * Utils.c, each call given source, a view id, a field description and the expected class, and
 * nulls the fields in unbind.
 */
package com.vellalor.myjustice;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.vellalor.myjustice.common.BaseActivity_ViewBinding;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class DisclaimerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DisclaimerActivity target;

  public DisclaimerActivity_ViewBinding(DisclaimerActivity target, View source) {
    super(target, source);

    this.target = target;

    // The class argument matches each field's declared type: WebView, the androidx Toolbar and
    // MyanTextView.
    target.wv_content = Utils.c(source, R.id.wv_content, "field 'wv_content'", WebView.class);
    target.toolbar = Utils.c(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_text = Utils.c(source, R.id.toolbar_text, "field 'toolbar_text'", MyanTextView.class);
  }

  @Override
  public void unbind() {
    DisclaimerActivity target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_content = null;
    target.toolbar = null;
    target.toolbar_text = null;

    super.unbind();
  }
}
