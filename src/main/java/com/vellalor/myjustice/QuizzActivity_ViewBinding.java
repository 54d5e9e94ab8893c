/*
 * Assigns the lesson list and the toolbar title view by id after the base binding, and clears both
 * on unbind. The base binding is cleared last.
 */
package com.vellalor.myjustice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.vellalor.myjustice.common.BaseActivity_ViewBinding;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class QuizzActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QuizzActivity target;

  public QuizzActivity_ViewBinding(QuizzActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if either id is missing or is of another class, so the quiz layout must contain both
    // views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar_text = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbar_text'", MyanTextView.class);
  }

  @Override
  public void unbind() {
    QuizzActivity target = this.target;
    // The first unbind nulls target, and any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar_text = null;

    super.unbind();
  }
}
