/*
 * Gathers typed references to nineteen views of the activity_help_detail layout under a
 * ConstraintLayout root, among them an AppBarLayout with a CollapsingToolbarLayout and Toolbar, a
 * FragmentContainerView, a SwipeRefreshLayout, a ShimmerRecyclerView and several MyanTextView
 * labels. The one-argument inflate delegates to the three-argument form, which inflates detached
 * and passes the root to bind. bind looks each view up by id and builds the immutable holder only
 * when every one is present; otherwise it throws naming the first missing id. Callers then work
 * with the public final fields, and getRoot supplies the view to display.
 */
package com.vellalor.myjustice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public final class HelpDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than the plain View of the interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView expandedImage;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView ivBackToolbar;

  @NonNull
  public final ImageView ivPathOfCase;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivTipsOnHiringALawyer;

  @NonNull
  public final LinearLayout layoutBottomBar;

  @NonNull
  public final ConstraintLayout layoutPathOfCase;

  @NonNull
  public final ConstraintLayout layoutTipsOnHiringLawyer;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final ShimmerRecyclerView recyclerHelpDetail;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Typed as the appcompat Toolbar here; the same id name is bound as a ConstraintLayout in
   * HelpDetailExpendBinding, so each class's cast follows its own layout and the two cannot be
   * swapped.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final MyanTextView tvPathOfCase;

  @NonNull
  public final MyanTextView tvTip;

  @NonNull
  public final MyanTextView tvTipsOnHiringALawyer;

  @NonNull
  public final MyanTextView tvTitle;

  private HelpDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView expandedImage, @NonNull FragmentContainerView fragmentContainer,
      @NonNull ImageView ivBackToolbar, @NonNull ImageView ivPathOfCase, @NonNull ImageView ivTip,
      @NonNull ImageView ivTipsOnHiringALawyer, @NonNull LinearLayout layoutBottomBar,
      @NonNull ConstraintLayout layoutPathOfCase,
      @NonNull ConstraintLayout layoutTipsOnHiringLawyer,
      @NonNull ConstraintLayout layoutToolbar, @NonNull ShimmerRecyclerView recyclerHelpDetail,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull MyanTextView tvPathOfCase,
      @NonNull MyanTextView tvTip, @NonNull MyanTextView tvTipsOnHiringALawyer,
      @NonNull MyanTextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.expandedImage = expandedImage;
    this.fragmentContainer = fragmentContainer;
    this.ivBackToolbar = ivBackToolbar;
    this.ivPathOfCase = ivPathOfCase;
    this.ivTip = ivTip;
    this.ivTipsOnHiringALawyer = ivTipsOnHiringALawyer;
    this.layoutBottomBar = layoutBottomBar;
    this.layoutPathOfCase = layoutPathOfCase;
    this.layoutTipsOnHiringLawyer = layoutTipsOnHiringLawyer;
    this.layoutToolbar = layoutToolbar;
    this.recyclerHelpDetail = recyclerHelpDetail;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvPathOfCase = tvPathOfCase;
    this.tvTip = tvTip;
    this.tvTipsOnHiringALawyer = tvTipsOnHiringALawyer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is attached nowhere and the inflater creates no
    // layout params for it from a parent; whoever later adds the root supplies those.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater: with attachToParent true the root is added below, which
    // requires a non-null parent, and bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_help_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw with id still holding
    // the id that was not found.
    missingId: {
      // Nineteen lookups in field order; a missing view stops the sequence at once, so only the
      // first absent id is ever reported even if later ones are absent too.
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.expandedImage;
      ImageView expandedImage = (ImageView) rootView.findViewById(id);
      if (expandedImage == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      // Every cast must agree with the element class in the layout; a mismatch throws
      // ClassCastException here rather than the missing-view message.
      FragmentContainerView fragmentContainer = (FragmentContainerView) rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_back_toolbar;
      ImageView ivBackToolbar = (ImageView) rootView.findViewById(id);
      if (ivBackToolbar == null) {
        break missingId;
      }

      id = R.id.iv_path_of_case;
      ImageView ivPathOfCase = (ImageView) rootView.findViewById(id);
      if (ivPathOfCase == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = (ImageView) rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.iv_tips_on_hiring_a_lawyer;
      ImageView ivTipsOnHiringALawyer = (ImageView) rootView.findViewById(id);
      if (ivTipsOnHiringALawyer == null) {
        break missingId;
      }

      id = R.id.layout_bottom_bar;
      LinearLayout layoutBottomBar = (LinearLayout) rootView.findViewById(id);
      if (layoutBottomBar == null) {
        break missingId;
      }

      id = R.id.layout_path_of_case;
      ConstraintLayout layoutPathOfCase = (ConstraintLayout) rootView.findViewById(id);
      if (layoutPathOfCase == null) {
        break missingId;
      }

      id = R.id.layout_tips_on_hiring_lawyer;
      ConstraintLayout layoutTipsOnHiringLawyer = (ConstraintLayout) rootView.findViewById(id);
      if (layoutTipsOnHiringLawyer == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      ConstraintLayout layoutToolbar = (ConstraintLayout) rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_help_detail;
      // Requires the layout to declare the shimmer library's ShimmerRecyclerView at this id; a
      // plain RecyclerView there would fail the cast.
      ShimmerRecyclerView recyclerHelpDetail = (ShimmerRecyclerView) rootView.findViewById(id);
      if (recyclerHelpDetail == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_path_of_case;
      MyanTextView tvPathOfCase = (MyanTextView) rootView.findViewById(id);
      if (tvPathOfCase == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      MyanTextView tvTip = (MyanTextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tips_on_hiring_a_lawyer;
      MyanTextView tvTipsOnHiringALawyer = (MyanTextView) rootView.findViewById(id);
      if (tvTipsOnHiringALawyer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyanTextView tvTitle = (MyanTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nineteen views were found, so no field of the new binding is null;
      // the root cast requires the layout's top-level element to be a ConstraintLayout.
      return new HelpDetailBinding((ConstraintLayout) rootView, appBar, expandedImage,
          fragmentContainer, ivBackToolbar, ivPathOfCase, ivTip, ivTipsOnHiringALawyer,
          layoutBottomBar, layoutPathOfCase, layoutTipsOnHiringLawyer, layoutToolbar,
          recyclerHelpDetail, swipeRefreshLayout, toolbar, toolbarLayout, tvPathOfCase, tvTip,
          tvTipsOnHiringALawyer, tvTitle);
    }
    // Example: if every view but tv_title is present, eighteen lookups succeed, the break leaves
    // id as R.id.tv_title, and the message ends with a name of the form package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
