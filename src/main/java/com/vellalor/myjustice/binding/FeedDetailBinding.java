/*
 * Binds activity_feed_detail: nineteen required views under a CoordinatorLayout root, including an
 * app bar with a collapsing toolbar, an ImageView, several MyanTextViews, a ProgressBar and
 * ConstraintLayout helpers. The path is always inflate then bind. bind searches the root for each
 * ID in alphabetical order of ID name and, only when all are present, passes them to the private
 * constructor. A single absent view, even a layout-only helper such as a Guideline, aborts with a
 * NullPointerException naming that view's ID.
 */
package com.vellalor.myjustice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public final class FeedDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot(); it is the same view bind was given, cast to CoordinatorLayout.
     */
    private final CoordinatorLayout rootView;

    public final AppBarLayout appBarLayout;

    /**
     * Barrier and the three Guideline fields are ConstraintLayout helper views that draw nothing
     * but position siblings, yet bind treats each as required.
     */
    public final Barrier barrier;

    /**
     * The btn fields are MyanTextView, so without a cast callers get only text-view API.
     */
    public final MyanTextView btnBookmarkFeed;

    public final MyanTextView btnShareFeed;

    public final MyanTextView btnTipOnHiringLawyer;

    public final CollapsingToolbarLayout collapsingToolbarLayout;

    public final ConstraintLayout content;

    /**
     * Typed as plain View, so only View methods are reachable without a cast.
     */
    public final View divider;

    public final Guideline guideline;

    public final Guideline guideline1;

    public final Guideline guideline2;

    public final ImageView ivFeed;

    public final LinearLayout layoutEpisodeDetailTitle;

    public final ProgressBar progressBar;

    public final ConstraintLayout sharableContent;

    public final MaterialToolbar toolbar;

    public final MyanTextView tvFeedBody;

    public final MyanTextView tvFeedCategory;

    public final MyanTextView tvFeedTitle;

    /**
     * Private, so instances come only from bind, which passes nineteen non-null views in the same
     * order as the fields.
     */
    private FeedDetailBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, Barrier barrier,
            MyanTextView btnBookmarkFeed, MyanTextView btnShareFeed,
            MyanTextView btnTipOnHiringLawyer, CollapsingToolbarLayout collapsingToolbarLayout,
            ConstraintLayout content, View divider, Guideline guideline, Guideline guideline1,
            Guideline guideline2, ImageView ivFeed, LinearLayout layoutEpisodeDetailTitle,
            ProgressBar progressBar, ConstraintLayout sharableContent, MaterialToolbar toolbar,
            MyanTextView tvFeedBody, MyanTextView tvFeedCategory, MyanTextView tvFeedTitle) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.barrier = barrier;
        this.btnBookmarkFeed = btnBookmarkFeed;
        this.btnShareFeed = btnShareFeed;
        this.btnTipOnHiringLawyer = btnTipOnHiringLawyer;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.content = content;
        this.divider = divider;
        this.guideline = guideline;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.ivFeed = ivFeed;
        this.layoutEpisodeDetailTitle = layoutEpisodeDetailTitle;
        this.progressBar = progressBar;
        this.sharableContent = sharableContent;
        this.toolbar = toolbar;
        this.tvFeedBody = tvFeedBody;
        this.tvFeedCategory = tvFeedCategory;
        this.tvFeedTitle = tvFeedTitle;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FeedDetailBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attach, returning a detached root whose layout_
        // attributes are not yet applied.
        return inflate(inflater, null, false);
    }

    public static FeedDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches. parent, if given, only supplies layout params, and
        // attachToParent true requires it to be non-null.
        View root = inflater.inflate(R.layout.activity_feed_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Validation happens here too, so a layout missing any required ID fails at inflate time,
        // even after an attach.
        return bind(root);
    }

    public static FeedDetailBinding bind(View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            // Each lookup stores its ID in id before searching, so a break leaves id holding
            // exactly the ID that failed.
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.barrier;
            Barrier barrier = rootView.findViewById(id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.btnBookmarkFeed;
            MyanTextView btnBookmarkFeed = rootView.findViewById(id);
            if (btnBookmarkFeed == null) {
                break missingId;
            }

            id = R.id.btnShareFeed;
            MyanTextView btnShareFeed = rootView.findViewById(id);
            if (btnShareFeed == null) {
                break missingId;
            }

            id = R.id.btnTipOnHiringLawyer;
            MyanTextView btnTipOnHiringLawyer = rootView.findViewById(id);
            if (btnTipOnHiringLawyer == null) {
                break missingId;
            }

            id = R.id.collapsingToolbarLayout;
            CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.content;
            // findViewById searches the root and its whole subtree, so content and sharableContent
            // may sit at any depth. If an ID repeats, the first match in traversal order wins.
            ConstraintLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guideline1;
            Guideline guideline1 = rootView.findViewById(id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = rootView.findViewById(id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.ivFeed;
            ImageView ivFeed = rootView.findViewById(id);
            if (ivFeed == null) {
                break missingId;
            }

            id = R.id.layoutEpisodeDetailTitle;
            // findViewById's generic result is cast implicitly, so a view with this ID that is not
            // a LinearLayout throws ClassCastException at this assignment.
            LinearLayout layoutEpisodeDetailTitle = rootView.findViewById(id);
            if (layoutEpisodeDetailTitle == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.sharableContent;
            ConstraintLayout sharableContent = rootView.findViewById(id);
            if (sharableContent == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvFeedBody;
            MyanTextView tvFeedBody = rootView.findViewById(id);
            if (tvFeedBody == null) {
                break missingId;
            }

            id = R.id.tvFeedCategory;
            MyanTextView tvFeedCategory = rootView.findViewById(id);
            if (tvFeedCategory == null) {
                break missingId;
            }

            id = R.id.tvFeedTitle;
            MyanTextView tvFeedTitle = rootView.findViewById(id);
            if (tvFeedTitle == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups are non-null. The root cast throws
            // ClassCastException if the layout's top element is not a CoordinatorLayout.
            return new FeedDetailBinding((CoordinatorLayout) rootView, appBarLayout, barrier,
                    btnBookmarkFeed, btnShareFeed, btnTipOnHiringLawyer, collapsingToolbarLayout,
                    content, divider, guideline, guideline1, guideline2, ivFeed,
                    layoutEpisodeDetailTitle, progressBar, sharableContent, toolbar, tvFeedBody,
                    tvFeedCategory, tvFeedTitle);
        }
        // Example: if only tvFeedCategory were missing, seventeen checks pass, id is
        // R.id.tvFeedCategory and tvFeedTitle is never searched. The message then ends with
        // id/tvFeedCategory.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown directly rather than returning null, so callers need no null check on the result
        // of bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
