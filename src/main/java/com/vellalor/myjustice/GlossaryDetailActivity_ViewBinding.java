/*
 * Connects `GlossaryDetailActivity`'s title and definition views to the inflated layout and clears
 * them again. The constructor runs the base binding and then does two required lookups by id and
 * type. `unbind` works once: it nulls both fields and calls the base class.
 */
package com.vellalor.myjustice;

import android.view.View;

import butterknife.internal.Utils;

import com.vellalor.myjustice.common.BaseActivity_ViewBinding;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class GlossaryDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GlossaryDetailActivity target;

  public GlossaryDetailActivity_ViewBinding(GlossaryDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view that is not a `MyanTextView` makes this required lookup fail.
    target.tv_glossary_title = Utils.findRequiredViewAsType(source, R.id.tv_glossary_title, "field 'tv_glossary_title'", MyanTextView.class);
    target.tv_glossary_definition = Utils.findRequiredViewAsType(source, R.id.tv_glossary_definition, "field 'tv_glossary_definition'", MyanTextView.class);
  }

  @Override
  public void unbind() {
    GlossaryDetailActivity target = this.target;
    // A second `unbind` call throws here, because the target was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_glossary_title = null;
    target.tv_glossary_definition = null;

    super.unbind();
  }
}
