/*
 * Binds the six annotated views of PoliceStationActivity by id from the source view, after the
 * base class has bound its own, and unbind clears them again. findRequiredViewAsType fails with an
 * exception naming the field if a view is missing or has another type.
 */
package com.vellalor.myjustice;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.vellalor.myjustice.common.BaseActivity_ViewBinding;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class PoliceStationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PoliceStationActivity target;

  public PoliceStationActivity_ViewBinding(PoliceStationActivity target, View source) {
    super(target, source);

    this.target = target;

    target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
    target.police_recycler = Utils.findRequiredViewAsType(source, R.id.police_recycler, "field 'police_recycler'", ShimmerRecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_text = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbar_text'", MyanTextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", MyanTextView.class);
  }

  @Override
  public void unbind() {
    PoliceStationActivity target = this.target;
    // Unbinding works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views so a failure below cannot leave the binding looking
    // bound.
    this.target = null;

    target.swipe_refresh_layout = null;
    target.police_recycler = null;
    target.toolbar = null;
    target.toolbar_text = null;
    target.emptyView = null;
    target.tv_empty = null;

    // The base bindings are cleared last, reversing the order used in the constructor.
    super.unbind();
  }
}
