/*
 * Binds the five required child views of activity_disclaimer_new to typed final fields. Each
 * inflate overload inflates that layout and passes the root straight to bind. bind looks up every
 * child by ID and either returns one immutable binding or throws a NullPointerException naming the
 * first missing ID.
 */
package com.vellalor.myjustice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public final class DisclaimerBinding implements ViewBinding {
    /**
     * Exposed only through getRoot(). bind casts the root to CoordinatorLayout, so a layout with
     * another top-level element fails with ClassCastException rather than a missing-ID error.
     */
    private final CoordinatorLayout rootView;

    public final AppBarLayout appbar;

    public final TabLayout tabLayout;

    public final MaterialToolbar toolbar;

    public final MyanTextView toolbarText;

    public final ViewPager2 viewPager;

    private DisclaimerBinding(CoordinatorLayout rootView, AppBarLayout appbar, TabLayout tabLayout,
            MaterialToolbar toolbar, MyanTextView toolbarText, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.toolbarText = toolbarText;
        this.viewPager = viewPager;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static DisclaimerBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater creates no layout params for the root, so its layout_width
        // and layout_height are not applied until it is added to a parent.
        return inflate(inflater, null, false);
    }

    public static DisclaimerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. Attaching is done by
        // hand below, which means attachToParent true with a null parent throws in addView.
        View root = inflater.inflate(R.layout.activity_disclaimer_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws while the root is already inside
        // parent.
        return bind(root);
    }

    public static DisclaimerBinding bind(View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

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

            return new DisclaimerBinding((CoordinatorLayout) rootView, appbar, tabLayout, toolbar,
                    toolbarText, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
