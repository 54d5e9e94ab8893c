/*
 * Connects a GlossaryAdapter.ViewHolder to its single text view and releases it again. unbind()
 * nulls target first, so a second call throws instead of clearing twice.
 */
package com.vellalor.myjustice.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class GlossaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GlossaryAdapter.ViewHolder target;

  public GlossaryAdapter$ViewHolder_ViewBinding(GlossaryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming 'tv_glossary' if the id is missing or is not a MyanTextView.
    target.tv_glossary = Utils.findRequiredViewAsType(source, R.id.tv_glossary, "field 'tv_glossary'", MyanTextView.class);
  }

  @Override
  public void unbind() {
    GlossaryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_glossary = null;
  }
}
