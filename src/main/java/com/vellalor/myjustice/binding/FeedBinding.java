/*
 * Binds the news feed screen layout, whose root is a SwipeRefreshLayout, to typed fields. inflate
 * builds the tree and passes the root to bind, which resolves each child ID in turn and stops at
 * the first absent one, reporting its resource name in a NullPointerException. The included header
 * is wrapped in its own LannPyaHeaderBinding, so callers reach its inner views through
 * layoutHeader rather than directly.
 */
package com.vellalor.myjustice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.vellalor.myjustice.R;

public final class FeedBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;

  public final Barrier barrier;

  public final AppCompatImageView btnBookmark;

  public final FrameLayout containerNewsFeedListing;

  public final View divider;

  public final LannPyaHeaderBinding layoutHeader;

  /**
   * Same object as the root, exposed under a second name; bind does no separate lookup for it.
   */
  public final SwipeRefreshLayout swipeRefresh;

  public final ShimmerRecyclerView rvNewsFeedCategories;

  private FeedBinding(SwipeRefreshLayout rootView, Barrier barrier,
      AppCompatImageView btnBookmark, FrameLayout containerNewsFeedListing,
      View divider, LannPyaHeaderBinding layoutHeader,
      SwipeRefreshLayout swipeRefresh,
      ShimmerRecyclerView rvNewsFeedCategories) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnBookmark = btnBookmark;
    this.containerNewsFeedListing = containerNewsFeedListing;
    this.divider = divider;
    this.layoutHeader = layoutHeader;
    this.swipeRefresh = swipeRefresh;
    this.rvNewsFeedCategories = rvNewsFeedCategories;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static FeedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FeedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FeedBinding bind(View rootView) {
    int id;
    missingId: {
      // Two fields are looked up under IDs that differ from their names: barrier uses barrier1 and
      // divider uses divider1, so changing either ID in the layout means changing it here too.
      id = R.id.barrier1;
      Barrier barrier = (Barrier) rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnBookmark;
      AppCompatImageView btnBookmark = (AppCompatImageView) rootView.findViewById(id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.containerNewsFeedListing;
      FrameLayout containerNewsFeedListing = (FrameLayout) rootView.findViewById(id);
      if (containerNewsFeedListing == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      View layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The null check comes first, so a missing include is reported here under the layoutHeader
      // ID.
      LannPyaHeaderBinding binding_layoutHeader = LannPyaHeaderBinding.bind(layoutHeader);

      // No findViewById here because the root itself is the swipe layout; if the layout's root
      // type changes, this cast fails with ClassCastException rather than the missing-ID error.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.rvNewsFeedCategories;
      ShimmerRecyclerView rvNewsFeedCategories = (ShimmerRecyclerView) rootView.findViewById(id);
      if (rvNewsFeedCategories == null) {
        break missingId;
      }

      return new FeedBinding((SwipeRefreshLayout) rootView, barrier, btnBookmark,
          containerNewsFeedListing, divider, binding_layoutHeader, swipeRefresh,
          rvNewsFeedCategories);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view, for example ending in id/rvNewsFeedCategories.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
