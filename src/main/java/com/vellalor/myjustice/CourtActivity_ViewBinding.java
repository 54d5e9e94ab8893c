/*
 * Connects CourtActivity's six annotated view fields to the views found in the given source view,
 * and clears them again on unbind. Its base class binding handles the views declared in
 * BaseActivity.
 */
package com.vellalor.myjustice;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.vellalor.myjustice.common.BaseActivity_ViewBinding;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class CourtActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CourtActivity target;

  @UiThread
  public CourtActivity_ViewBinding(CourtActivity target, View source) {
    // The base binding runs first, so base views are already set before these fields are assigned.
    super(target, source);

    this.target = target;

    // Each lookup finds the view by id, casts it to the field's type and fails binding if it is
    // missing; the quoted name is used in that error message.
    target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
    target.court_recycler = Utils.findRequiredViewAsType(source, R.id.court_recycler, "field 'court_recycler'", ShimmerRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", MyanTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_text = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbar_text'", MyanTextView.class);
  }

  @Override
  public void unbind() {
    CourtActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe_refresh_layout = null;
    target.court_recycler = null;
    target.emptyView = null;
    target.tv_empty = null;
    target.toolbar = null;
    target.toolbar_text = null;

    super.unbind();
  }
}
