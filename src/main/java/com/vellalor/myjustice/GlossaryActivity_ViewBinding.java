/*
 * Connects `GlossaryActivity`'s refresh layout, list, toolbar text and toolbar to views in the
 * inflated layout, and clears them on `unbind`. The constructor lets the base binding run first,
 * then assigns each field by id and type. `unbind` nulls the fields once and then calls the base
 * class.
 */
package com.vellalor.myjustice;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.vellalor.myjustice.common.BaseActivity_ViewBinding;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class GlossaryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GlossaryActivity target;

  /**
   * `source` must contain all four ids with matching view types, since each lookup is required.
   */
  public GlossaryActivity_ViewBinding(GlossaryActivity target, View source) {
    super(target, source);

    this.target = target;

    target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
    // The list field is typed as `ShimmerRecyclerView`, so the layout view with this id must be
    // that class or a subclass.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", ShimmerRecyclerView.class);
    target.toolbar_text = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbar_text'", MyanTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    GlossaryActivity target = this.target;
    // Clearing the target first means a repeated `unbind` call throws here instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe_refresh_layout = null;
    target.recyclerView = null;
    target.toolbar_text = null;
    target.toolbar = null;

    // Base-class bindings are released only after this class's own fields are nulled.
    super.unbind();
  }
}
