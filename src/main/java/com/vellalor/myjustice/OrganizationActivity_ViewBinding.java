/*
 * Copies the five list views of an OrganizationActivity from the inflated layout into its fields
 * and nulls them again on unbind. The base binding does its own part first when binding and last
 * when unbinding.
 */
package com.vellalor.myjustice;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.vellalor.myjustice.common.BaseActivity_ViewBinding;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class OrganizationActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null once unbound, which marks the binding as spent.
   */
  private OrganizationActivity target;

  public OrganizationActivity_ViewBinding(OrganizationActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or holds a view of another class, so a layout change
    // that drops one of these views fails here rather than later.
    target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", ShimmerRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", MyanTextView.class);
    target.toolbar_text = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbar_text'", MyanTextView.class);
  }

  @Override
  public void unbind() {
    OrganizationActivity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe_refresh_layout = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.tv_empty = null;
    target.toolbar_text = null;

    // Parent fields are released after this class's fields.
    super.unbind();
  }
}
