/*
 * Holds typed references to the views of the activity_bookmark layout. inflate builds the layout
 * and hands it to bind, which looks up eight required views by id in a fixed order and wraps them
 * with the root only when all are found. The first id that cannot be found ends the lookup and is
 * reported by name in a NullPointerException.
 */
package com.vellalor.myjustice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public final class ActivityBookmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout layoutLawyer;

  @NonNull
  public final ConstraintLayout layoutNotLawyer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final MyanTextView toolbarTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView backButton,
      @NonNull ConstraintLayout layoutLawyer, @NonNull ConstraintLayout layoutNotLawyer,
      @NonNull TabLayout tabLayout, @NonNull ConstraintLayout toolbarLayout,
      @NonNull MyanTextView toolbarTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.backButton = backButton;
    this.layoutLawyer = layoutLawyer;
    this.layoutNotLawyer = layoutNotLawyer;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; when attachToParent is true the root is added
    // afterward, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookmarkBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one,
      // fragment_container before iv_back_toolbar and so on, is reported.
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_back_toolbar;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.layout_lawyer;
      ConstraintLayout layoutLawyer = rootView.findViewById(id);
      if (layoutLawyer == null) {
        break missingId;
      }

      id = R.id.layout_not_lawyer;
      ConstraintLayout layoutNotLawyer = rootView.findViewById(id);
      if (layoutNotLawyer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      ConstraintLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      MyanTextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast holds only if the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityBookmarkBinding((ConstraintLayout) rootView, fragmentContainer, backButton,
          layoutLawyer, layoutNotLawyer, tabLayout, toolbarLayout, toolbarTitle, viewPager);
    }
    // Reached only through a break. The message carries the resource name, e.g.
    // com.vellalor.myjustice:id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
