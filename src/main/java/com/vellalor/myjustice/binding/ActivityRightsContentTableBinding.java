/*
 * Gives typed access to the activity_rights_content_table layout: a CoordinatorLayout root with a
 * collapsing app bar, a background image, a nested scroll view holding a contents list, a
 * table-of-contents title, a text view and ConstraintLayout helpers. inflate creates the tree and
 * delegates to bind. bind resolves eleven ids in order and builds the instance only when all are
 * present. A layout change that drops any of these ids makes bind throw, naming the first absent
 * id.
 */
package com.vellalor.myjustice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public final class ActivityRightsContentTableBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Bound from guidelineVertical1; guidelineEnd below is bound from guidelineVertical2, so the
   * start and end roles depend only on those ids.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView background;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Found under the id tvBult as a plain TextView, unlike the MyanTextView used for
   * tableOfContents, so any TextView subclass is accepted at that id.
   */
  @NonNull
  public final TextView bultText;

  @NonNull
  public final MyanTextView tableOfContents;

  private ActivityRightsContentTableBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Barrier barrier,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineEnd, @NonNull ImageView background,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView contentList,
      @NonNull MaterialToolbar toolbar, @NonNull TextView bultText,
      @NonNull MyanTextView tableOfContents) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.barrier = barrier;
    this.collapsingToolbar = collapsingToolbar;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.background = background;
    this.scrollView = scrollView;
    this.contentList = contentList;
    this.toolbar = toolbar;
    this.bultText = bultText;
    this.tableOfContents = tableOfContents;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRightsContentTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRightsContentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params, because attach is false; attaching
    // happens in the following step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rights_content_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRightsContentTableBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Lookups go appBarLayout, barrier, collapsingToolbarLayout, the two guidelines, ivBackground,
    // nestedScrollView, rvContents, toolBar, tvBult and tvTableOfContents. The first null stops
    // the search. For example, a missing barrier is reported even if rvContents is also missing.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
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

      // The scroll view and the content list are looked up separately from the same root, so both
      // ids must be unique in the tree; findViewById returns the first match it meets.
      id = R.id.nestedScrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rvContents;
      RecyclerView contentList = rootView.findViewById(id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBult;
      TextView bultText = rootView.findViewById(id);
      if (bultText == null) {
        break missingId;
      }

      id = R.id.tvTableOfContents;
      MyanTextView tableOfContents = rootView.findViewById(id);
      if (tableOfContents == null) {
        break missingId;
      }

      // Casting the root to CoordinatorLayout happens last, so a wrong root type surfaces as
      // ClassCastException only after all eleven children have been found.
      return new ActivityRightsContentTableBinding((CoordinatorLayout) rootView, appBar, barrier,
          collapsingToolbar, guidelineStart, guidelineEnd, background, scrollView, contentList,
          toolbar, bultText, tableOfContents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
