/*
 * Holds typed references to the views of the item_feed_category layout, so callers read fields
 * instead of searching the view tree. inflate creates the layout and passes its root to bind, or
 * bind can be called on a view that already holds this layout; bind then builds the holder through
 * the private constructor.
 */
package com.vellalor.myjustice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public final class FeedCategoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final MyanTextView tvNewsFeedCategory;

  private FeedCategoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull MyanTextView tvNewsFeedCategory) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.tvNewsFeedCategory = tvNewsFeedCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added below instead and bind always
    // receives the item's own root; parent must be non-null when attachToParent is true, or
    // addView fails.
    View root = inflater.inflate(R.layout.item_feed_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedCategoryItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      // The root itself is the RelativeLayout, so relativeLayout and getRoot() return the same
      // view; a root of any other class fails here with ClassCastException before any id is
      // checked.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.tvNewsFeedCategory;
      MyanTextView tvNewsFeedCategory = (MyanTextView) rootView.findViewById(id);
      if (tvNewsFeedCategory == null) {
        break missingId;
      }

      return new FeedCategoryItemBinding((RelativeLayout) rootView, relativeLayout,
          tvNewsFeedCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
