/*
 * Looks up the fragment's RecyclerView by its id when constructed, failing if the view is absent
 * or of another type, and clears that field on unbind.
 */
package com.vellalor.myjustice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FragmentExplore_ViewBinding implements Unbinder {
  private FragmentExplore target;

  public FragmentExplore_ViewBinding(FragmentExplore target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentExplore target = this.target;
    // unbind nulls target, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
