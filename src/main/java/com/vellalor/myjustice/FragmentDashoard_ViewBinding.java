/*
 * Assigns FragmentDashoard's dashboard_recycler from the view tree passed to the constructor and
 * clears it in unbind; it implements Unbinder directly, so there are no superclass bindings to
 * chain to.
 */
package com.vellalor.myjustice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FragmentDashoard_ViewBinding implements Unbinder {
  private FragmentDashoard target;

  public FragmentDashoard_ViewBinding(FragmentDashoard target, View source) {
    this.target = target;

    target.dashboard_recycler = Utils.findRequiredViewAsType(source, R.id.dashboard_recycler, "field 'dashboard_recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentDashoard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dashboard_recycler = null;
  }
}
