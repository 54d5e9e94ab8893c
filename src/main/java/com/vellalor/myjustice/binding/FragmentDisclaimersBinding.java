/*
 * Binds the disclaimers screen layout to a next button, a tab layout, a toolbar, the toolbar text
 * and a ViewPager2; its root is a CoordinatorLayout rather than a ConstraintLayout. Both inflate
 * overloads hand the inflated root to bind, which resolves the five children in order and throws
 * naming the first missing id. The private constructor is reached only when all five are found.
 */
package com.vellalor.myjustice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanTextView;

public final class FragmentDisclaimersBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, so getRoot returns that type, and bind's final cast expects the
   * layout's top view to be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MyanButton nextButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MyanTextView toolbarText;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentDisclaimersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MyanButton nextButton, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar, @NonNull MyanTextView toolbarText,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisclaimersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisclaimersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below so the returned root is the layout's own top view;
    // that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_disclaimers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisclaimersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The layout id is btnNext while the field is nextButton; only this lookup links the two
      // names.
      id = R.id.btnNext;
      MyanButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The view at this id must be a MaterialToolbar or a subclass; a plain Toolbar would fail at
      // this assignment with ClassCastException.
      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarText;
      MyanTextView toolbarText = rootView.findViewById(id);
      if (toolbarText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A layout whose top view is not a CoordinatorLayout throws ClassCastException at this cast
      // rather than the missing-view exception.
      return new FragmentDisclaimersBinding((CoordinatorLayout) rootView, nextButton, tabLayout,
          toolbar, toolbarText, viewPager);
    }
    // id still holds the lookup that failed; for example, if both toolbar and viewPager are
    // absent, the message names toolbar, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
