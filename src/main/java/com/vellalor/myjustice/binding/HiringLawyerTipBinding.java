/*
 * Binds item_each_hiring_lawyer_tip: a MyanTextView, an ImageView and a WebView laid out under a
 * ConstraintLayout root with a Barrier. The only creation paths are the three-argument inflate and
 * bind, and both end in the same four-view check.
 */
package com.vellalor.myjustice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public final class HiringLawyerTipBinding implements ViewBinding {
    /**
     * Root is a ConstraintLayout; bind's cast rejects any other top-level element with
     * ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final Barrier barrier;

    public final ImageView ivDropDownArrow;

    public final MyanTextView tvHeader;

    public final WebView webViewBody;

    private HiringLawyerTipBinding(ConstraintLayout rootView, Barrier barrier,
            ImageView ivDropDownArrow, MyanTextView tvHeader, WebView webViewBody) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.ivDropDownArrow = ivDropDownArrow;
        this.tvHeader = tvHeader;
        this.webViewBody = webViewBody;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static HiringLawyerTipBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so the parent only supplies layout params. With attachToParent
        // false the caller gets a detached root sized by those params.
        View root = inflater.inflate(R.layout.item_each_hiring_lawyer_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HiringLawyerTipBinding bind(View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            // The Barrier draws nothing but is still required. Its absence is reported before any
            // visible view is looked up.
            id = R.id.barrier;
            Barrier barrier = rootView.findViewById(id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.ivDropDownArrow;
            ImageView ivDropDownArrow = rootView.findViewById(id);
            if (ivDropDownArrow == null) {
                break missingId;
            }

            id = R.id.tvHeader;
            MyanTextView tvHeader = rootView.findViewById(id);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.id.webViewBody;
            WebView webViewBody = rootView.findViewById(id);
            if (webViewBody == null) {
                break missingId;
            }

            return new HiringLawyerTipBinding((ConstraintLayout) rootView, barrier, ivDropDownArrow,
                    tvHeader, webViewBody);
        }
        // id still holds the failed lookup's ID. For example, a missing tvHeader yields a message
        // ending in id/tvHeader, and webViewBody is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
