/*
 * Binds the news feed listing layout, a ConstraintLayout holding a ShimmerRecyclerView and an
 * empty-state TextView, to typed fields. inflate creates the tree and passes its root to bind,
 * which looks up both children and throws a NullPointerException naming the first missing ID.
 */
package com.vellalor.myjustice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.vellalor.myjustice.R;

public final class FeedListingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShimmerRecyclerView rvNewsFeed;

  public final TextView tvEmpty;

  private FeedListingBinding(ConstraintLayout rootView,
      ShimmerRecyclerView rvNewsFeed, TextView tvEmpty) {
    this.rootView = rootView;
    this.rvNewsFeed = rvNewsFeed;
    this.tvEmpty = tvEmpty;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FeedListingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FeedListingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than the parent; when
    // attaching is requested, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.fragment_feed_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FeedListingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rvNewsFeed;
      ShimmerRecyclerView rvNewsFeed = (ShimmerRecyclerView) rootView.findViewById(id);
      if (rvNewsFeed == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new FeedListingBinding((ConstraintLayout) rootView, rvNewsFeed, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
