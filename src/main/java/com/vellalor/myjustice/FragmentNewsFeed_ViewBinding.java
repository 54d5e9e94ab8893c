/*
 * Connects the two views that FragmentNewsFeed reads to the inflated layout and clears them again.
 * The constructor looks each view up by id and checks its type, failing if one is missing, and
 * unbind nulls both fields.
 */
package com.vellalor.myjustice;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public class FragmentNewsFeed_ViewBinding implements Unbinder {
  private FragmentNewsFeed target;

  public FragmentNewsFeed_ViewBinding(FragmentNewsFeed target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.newfeeds_recycler, "field 'recyclerView'", ShimmerRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.newsFeed_swipe_to_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentNewsFeed target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
