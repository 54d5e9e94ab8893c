/*
 * Binds fragment_right_result, a FrameLayout root with twenty-one required children. These include
 * MyanTextView labels, ImageView icons, a RelativeLayout toggle, a ConstraintLayout Group and
 * Barrier, a ProgressBar and two WebViews. Inflation always ends in bind. bind looks up each
 * child, stops at the first absent ID and otherwise hands all of them to the private constructor.
 */
package com.vellalor.myjustice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public final class RightResultBinding implements ViewBinding {
    /**
     * Returned by getRoot(). bind casts the root to FrameLayout, so the layout's top element must
     * be one.
     */
    private final FrameLayout rootView;

    /**
     * The field name differs from its layout ID, barrierBottomOfShareBookmark; search the XML for
     * that ID, not the field name.
     */
    public final Barrier barrierShareBookmark;

    /**
     * btnBookmark and btnShare are plain View, so without a cast callers get only View methods
     * such as click listeners.
     */
    public final View btnBookmark;

    public final RelativeLayout btnLessOrMore;

    public final View btnShare;

    /**
     * containerWebView and content are two distinct ConstraintLayouts, each required by its own
     * ID.
     */
    public final ConstraintLayout containerWebView;

    public final ConstraintLayout content;

    public final View divider;

    public final View divider2;

    /**
     * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
     * references at once.
     */
    public final Group groupTable;

    /**
     * Bound from the snake-case ID iv_app_logo.
     */
    public final ImageView ivAppLogo;

    public final ImageView ivBookMark;

    public final AppCompatImageView ivDropDown;

    public final ImageView ivShare;

    public final ProgressBar progressBar;

    public final MyanTextView tvBookMark;

    public final MyanTextView tvLessOrMore;

    public final MyanTextView tvShare;

    public final MyanTextView tvTitle;

    /**
     * Bound from the snake-case ID view_web_view_background.
     */
    public final View viewWebViewBackground;

    public final WebView webView;

    /**
     * A second WebView separate from webView, found by its own ID; both are required.
     */
    public final WebView webViewTable;

    /**
     * Private, so only bind creates instances; it passes the root and twenty-one non-null views.
     */
    private RightResultBinding(FrameLayout rootView, Barrier barrierShareBookmark,
            View btnBookmark, RelativeLayout btnLessOrMore, View btnShare,
            ConstraintLayout containerWebView, ConstraintLayout content, View divider, View divider2,
            Group groupTable, ImageView ivAppLogo, ImageView ivBookMark, AppCompatImageView ivDropDown,
            ImageView ivShare, ProgressBar progressBar, MyanTextView tvBookMark,
            MyanTextView tvLessOrMore, MyanTextView tvShare, MyanTextView tvTitle,
            View viewWebViewBackground, WebView webView, WebView webViewTable) {
        this.rootView = rootView;
        this.barrierShareBookmark = barrierShareBookmark;
        this.btnBookmark = btnBookmark;
        this.btnLessOrMore = btnLessOrMore;
        this.btnShare = btnShare;
        this.containerWebView = containerWebView;
        this.content = content;
        this.divider = divider;
        this.divider2 = divider2;
        this.groupTable = groupTable;
        this.ivAppLogo = ivAppLogo;
        this.ivBookMark = ivBookMark;
        this.ivDropDown = ivDropDown;
        this.ivShare = ivShare;
        this.progressBar = progressBar;
        this.tvBookMark = tvBookMark;
        this.tvLessOrMore = tvLessOrMore;
        this.tvShare = tvShare;
        this.tvTitle = tvTitle;
        this.viewWebViewBackground = viewWebViewBackground;
        this.webView = webView;
        this.webViewTable = webViewTable;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static RightResultBinding inflate(LayoutInflater inflater) {
        // Null parent and no attach: the root comes back detached, with no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    public static RightResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches. attachToParent true adds the root by hand and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_right_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on every path, so a missing child throws from inflate even after an attach.
        return bind(root);
    }

    public static RightResultBinding bind(View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            // Each step writes id before searching, so a break always leaves id naming the lookup
            // that failed.
            id = R.id.barrierBottomOfShareBookmark;
            Barrier barrierShareBookmark = rootView.findViewById(id);
            if (barrierShareBookmark == null) {
                break missingId;
            }

            id = R.id.btnBookmark;
            // findViewById returns a match from the root or any descendant. If an ID repeats
            // within the layout, the first match found is the one bound.
            View btnBookmark = rootView.findViewById(id);
            if (btnBookmark == null) {
                break missingId;
            }

            id = R.id.btnLessOrMore;
            RelativeLayout btnLessOrMore = rootView.findViewById(id);
            if (btnLessOrMore == null) {
                break missingId;
            }

            id = R.id.btnShare;
            View btnShare = rootView.findViewById(id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.containerWebView;
            ConstraintLayout containerWebView = rootView.findViewById(id);
            if (containerWebView == null) {
                break missingId;
            }

            id = R.id.content;
            ConstraintLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = rootView.findViewById(id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.groupTable;
            Group groupTable = rootView.findViewById(id);
            if (groupTable == null) {
                break missingId;
            }

            id = R.id.iv_app_logo;
            ImageView ivAppLogo = rootView.findViewById(id);
            if (ivAppLogo == null) {
                break missingId;
            }

            id = R.id.ivBookMark;
            ImageView ivBookMark = rootView.findViewById(id);
            if (ivBookMark == null) {
                break missingId;
            }

            id = R.id.ivDropDown;
            // Typed AppCompatImageView, so a view with this ID of another class throws
            // ClassCastException at this assignment.
            AppCompatImageView ivDropDown = rootView.findViewById(id);
            if (ivDropDown == null) {
                break missingId;
            }

            id = R.id.ivShare;
            ImageView ivShare = rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvBookMark;
            MyanTextView tvBookMark = rootView.findViewById(id);
            if (tvBookMark == null) {
                break missingId;
            }

            id = R.id.tvLessOrMore;
            MyanTextView tvLessOrMore = rootView.findViewById(id);
            if (tvLessOrMore == null) {
                break missingId;
            }

            id = R.id.tvShare;
            MyanTextView tvShare = rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MyanTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_web_view_background;
            View viewWebViewBackground = rootView.findViewById(id);
            if (viewWebViewBackground == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.webViewTable;
            WebView webViewTable = rootView.findViewById(id);
            if (webViewTable == null) {
                break missingId;
            }

            // Reached only after all twenty-one lookups are non-null. The cast throws
            // ClassCastException if the root is not a FrameLayout.
            return new RightResultBinding((FrameLayout) rootView, barrierShareBookmark, btnBookmark,
                    btnLessOrMore, btnShare, containerWebView, content, divider, divider2, groupTable,
                    ivAppLogo, ivBookMark, ivDropDown, ivShare, progressBar, tvBookMark, tvLessOrMore,
                    tvShare, tvTitle, viewWebViewBackground, webView, webViewTable);
        }
        // The message shows XML IDs, not field names. A missing barrier reports
        // id/barrierBottomOfShareBookmark and a missing logo reports id/iv_app_logo.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so a successful bind never yields a binding with a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
