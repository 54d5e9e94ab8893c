/*
 * Gives typed access to the activity_right_details layout, whose CoordinatorLayout root holds a
 * collapsing app bar, a background image, a rights container, ConstraintLayout helpers and a
 * related-content list with its title. inflate builds the tree and hands it to bind. bind resolves
 * ten ids in a fixed order. Every public field is therefore non-null once an instance exists, and
 * a layout lacking any of these ids fails at bind time instead of later.
 */
package com.vellalor.myjustice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public final class ActivityRightDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Looked up under the id appBarLayout. Several fields here use names that differ from their ids,
   * so changing a layout id means updating the matching lookup in bind, not the field.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout rightsContainer;

  @NonNull
  public final Group group;

  /**
   * guidelineStart comes from guidelineVertical1 and guidelineEnd from guidelineVertical2;
   * swapping these ids in the layout would silently swap the two fields.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView background;

  @NonNull
  public final RecyclerView relatedList;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MyanTextView relatedTitle;

  private ActivityRightDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout rightsContainer, @NonNull Group group,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineEnd,
      @NonNull ImageView background, @NonNull RecyclerView relatedList,
      @NonNull MaterialToolbar toolbar, @NonNull MyanTextView relatedTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.rightsContainer = rightsContainer;
    this.group = group;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.background = background;
    this.relatedList = relatedList;
    this.toolbar = toolbar;
    this.relatedTitle = relatedTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRightDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that a non-null parent can provide layout params without attaching;
    // the addView below then attaches only when asked. A true attachToParent with a null parent
    // would fail at addView.
    View root = inflater.inflate(R.layout.activity_right_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRightDetailsBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // The ten lookups run from appBarLayout to tvRelatedContents, and the first missing one ends
    // the search. For example, if containerRights and tvRelatedContents are both absent, only
    // containerRights is reported, because the search stops there.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.containerRights;
      FrameLayout rightsContainer = rootView.findViewById(id);
      if (rightsContainer == null) {
        break missingId;
      }

      id = R.id.group;
      // Group and Guideline are ConstraintLayout helpers, yet they are found by findViewById like
      // any other view, so they must carry these ids in the layout.
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.guidelineVertical1;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineVertical2;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.rvRelatedContents;
      RecyclerView relatedList = rootView.findViewById(id);
      if (relatedList == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // relatedTitle must be a MyanTextView; the typed findViewById assignment fails with a
      // ClassCastException if the view at this id is of another class.
      id = R.id.tvRelatedContents;
      MyanTextView relatedTitle = rootView.findViewById(id);
      if (relatedTitle == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after every child is found, so a wrong root
      // type throws ClassCastException, not the missing-view error.
      return new ActivityRightDetailsBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbar, rightsContainer, group, guidelineStart, guidelineEnd, background,
          relatedList, toolbar, relatedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
