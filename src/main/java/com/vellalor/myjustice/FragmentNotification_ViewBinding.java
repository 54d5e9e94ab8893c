/*
 * Connects the list, the empty-state container and the empty-message view of FragmentNotification
 * to the inflated layout, looking each up by id and checking its type. unbind nulls all three
 * fields again.
 */
package com.vellalor.myjustice;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellalor.myjustice.custom_control.MyanTextView;

public class FragmentNotification_ViewBinding implements Unbinder {
  private FragmentNotification target;

  public FragmentNotification_ViewBinding(FragmentNotification target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", MyanTextView.class);
  }

  @Override
  public void unbind() {
    FragmentNotification target = this.target;
    // Clearing target on the first unbind makes any second call throw here rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.tv_empty = null;
  }
}
