/*
 * Caches typed references to the ten views of the item_feed layout under its ConstraintLayout
 * root. inflate builds the layout detached, optionally adds it to a parent, and hands the root to
 * bind. bind finds every view by id and calls the private constructor only after all are found, so
 * a returned binding has no null view field. The fields are final and set once, so a binding can
 * be kept with its item view and reused without further lookups.
 */
package com.vellalor.myjustice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public final class FeedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyanTextView btnBookmarkFeed;

  @NonNull
  public final AppCompatImageView btnPlayVideo;

  @NonNull
  public final MyanTextView btnShareFeed;

  @NonNull
  public final ConstraintLayout contentMainArea;

  @NonNull
  public final ConstraintLayout contentShareArea;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView ivFeedBackground;

  @NonNull
  public final Space space1;

  @NonNull
  public final MyanTextView tvFeedCategory;

  @NonNull
  public final MyanTextView tvNewsFeedPreviewText;

  private FeedItemBinding(@NonNull ConstraintLayout rootView, @NonNull MyanTextView btnBookmarkFeed,
      @NonNull AppCompatImageView btnPlayVideo, @NonNull MyanTextView btnShareFeed,
      @NonNull ConstraintLayout contentMainArea, @NonNull ConstraintLayout contentShareArea,
      @NonNull View divider1, @NonNull ImageView ivFeedBackground, @NonNull Space space1,
      @NonNull MyanTextView tvFeedCategory, @NonNull MyanTextView tvNewsFeedPreviewText) {
    this.rootView = rootView;
    this.btnBookmarkFeed = btnBookmarkFeed;
    this.btnPlayVideo = btnPlayVideo;
    this.btnShareFeed = btnShareFeed;
    this.contentMainArea = contentMainArea;
    this.contentShareArea = contentShareArea;
    this.divider1 = divider1;
    this.ivFeedBackground = ivFeedBackground;
    this.space1 = space1;
    this.tvFeedCategory = tvFeedCategory;
    this.tvNewsFeedPreviewText = tvNewsFeedPreviewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false stops the inflater from attaching the root and returning the parent
    // instead; the root is added by hand below, so bind always gets the item root, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // id is overwritten before every lookup, so breaking out of this block leaves the id of the
    // view that was not found for the message below.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one reached
      // is reported. Each cast must match the class declared in the layout, otherwise a
      // ClassCastException is thrown instead of the message below.
      id = R.id.btnBookmarkFeed;
      MyanTextView btnBookmarkFeed = (MyanTextView) rootView.findViewById(id);
      if (btnBookmarkFeed == null) {
        break missingId;
      }

      id = R.id.btnPlayVideo;
      AppCompatImageView btnPlayVideo = (AppCompatImageView) rootView.findViewById(id);
      if (btnPlayVideo == null) {
        break missingId;
      }

      id = R.id.btnShareFeed;
      MyanTextView btnShareFeed = (MyanTextView) rootView.findViewById(id);
      if (btnShareFeed == null) {
        break missingId;
      }

      id = R.id.content_main_area;
      ConstraintLayout contentMainArea = (ConstraintLayout) rootView.findViewById(id);
      if (contentMainArea == null) {
        break missingId;
      }

      id = R.id.content_share_area;
      ConstraintLayout contentShareArea = (ConstraintLayout) rootView.findViewById(id);
      if (contentShareArea == null) {
        break missingId;
      }

      id = R.id.divider1;
      // divider1 is kept as a plain View, so no cast is made and any view class carrying this id
      // is accepted.
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.ivFeedBackground;
      ImageView ivFeedBackground = (ImageView) rootView.findViewById(id);
      if (ivFeedBackground == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = (Space) rootView.findViewById(id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.tvFeedCategory;
      MyanTextView tvFeedCategory = (MyanTextView) rootView.findViewById(id);
      if (tvFeedCategory == null) {
        break missingId;
      }

      id = R.id.tvNewsFeedPreviewText;
      MyanTextView tvNewsFeedPreviewText = (MyanTextView) rootView.findViewById(id);
      if (tvNewsFeedPreviewText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast assumes the layout's top-level
      // element is a ConstraintLayout.
      return new FeedItemBinding((ConstraintLayout) rootView, btnBookmarkFeed, btnPlayVideo,
          btnShareFeed, contentMainArea, contentShareArea, divider1, ivFeedBackground, space1,
          tvFeedCategory, tvNewsFeedPreviewText);
    }
    // Example: if btnPlayVideo is absent, the break happens with id still R.id.btnPlayVideo,
    // getResourceName gives a name of the form package:id/btnPlayVideo, and the exception message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
