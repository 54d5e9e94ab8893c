/*
 * Gives typed access to activity_dynamic_contents: an app bar with toolbar and title text, a
 * MyanButton, a ProgressBar and a WebView. Inflation and lookup happen in one pass. The object is
 * built only once every child has been found, so its fields are never null.
 */
package com.vellalor.myjustice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanTextView;

/**
 * Binds activity_dynamic_contents; all six child views are required, and getRoot() returns the
 * CoordinatorLayout root.
 */
public final class DynamicContentsBinding implements ViewBinding {
    /**
     * Same object getRoot() returns; the cast in bind requires the layout's top element to be a
     * CoordinatorLayout.
     */
    private final CoordinatorLayout rootView;

    public final AppBarLayout appbar;

    public final MyanButton btnNext;

    public final ProgressBar progressBar;

    public final MaterialToolbar toolbar;

    public final MyanTextView toolbarText;

    public final WebView webView;

    private DynamicContentsBinding(CoordinatorLayout rootView, AppBarLayout appbar,
            MyanButton btnNext, ProgressBar progressBar, MaterialToolbar toolbar,
            MyanTextView toolbarText, WebView webView) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.btnNext = btnNext;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.toolbarText = toolbarText;
        this.webView = webView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static DynamicContentsBinding inflate(LayoutInflater inflater) {
        // A null parent with false returns the root unattached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    public static DynamicContentsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here. attachToParent true adds the root by hand and so needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_dynamic_contents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DynamicContentsBinding bind(View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            // Check order decides which ID is reported. With both btnNext and webView absent, the
            // error names btnNext, the second check, and webView is never looked up.
            id = R.id.appbar;
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.btnNext;
            MyanButton btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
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

            id = R.id.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // All six lookups succeeded here. findViewById also matches the root itself and any
            // descendant, so how deeply a child is nested in the layout does not matter.
            return new DynamicContentsBinding((CoordinatorLayout) rootView, appbar, btnNext,
                    progressBar, toolbar, toolbarText, webView);
        }
        // getResourceName returns the full package:type/entry name, so the message ends with
        // something like id/btnNext.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
