/*
 * Attaches TelePoliticActivity's three bound view fields to views found by id under the given root
 * view, and clears them again on unbind. The constructor looks up and casts each view, throwing an
 * exception that names the field if the view is missing or of another type. unbind nulls the
 * fields before the base bindings, and a second unbind throws IllegalStateException.
 */
package com.vellalor.myjustice;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.vellalor.myjustice.common.BaseActivity_ViewBinding;

public class TelePoliticActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TelePoliticActivity target;

  @UiThread
  public TelePoliticActivity_ViewBinding(TelePoliticActivity target, View source) {
    super(target, source);

    this.target = target;

    target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
    target.shimmer_recycler = Utils.findRequiredViewAsType(source, R.id.shimmer_recycler, "field 'shimmer_recycler'", ShimmerRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TelePoliticActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe_refresh_layout = null;
    target.shimmer_recycler = null;
    target.emptyView = null;

    super.unbind();
  }
}
