/*
 * Looks up four views of the activity's layout in source and stores them in the matching fields of
 * BeforeRentLawyerActivity: the toolbar, its text, the web view and the rent button. On unbind it
 * nulls those fields so the activity no longer holds its views.
 */
package com.vellalor.myjustice;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.vellalor.myjustice.common.BaseActivity_ViewBinding;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class BeforeRentLawyerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BeforeRentLawyerActivity target;

  public BeforeRentLawyerActivity_ViewBinding(BeforeRentLawyerActivity target, View source) {
    // The base binding is built first; the fields below are then looked up in the same source
    // view.
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception naming the field when its id is absent from source, so
    // the layout must hold all four ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_text = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbar_text'", MyanTextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.btn_rent = Utils.findRequiredViewAsType(source, R.id.btn_rent, "field 'btn_rent'", MyanButton.class);
  }

  @Override
  public void unbind() {
    BeforeRentLawyerActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_text = null;
    target.webview = null;
    target.btn_rent = null;

    super.unbind();
  }
}
