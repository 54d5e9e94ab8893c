/*
 * Binds fragment_rights, whose root is a SwipeRefreshLayout holding an included header, a
 * ProgressBar and a ShimmerRecyclerView. bind checks these three children in that order and wraps
 * the header in its own binding. It reuses the root as the swipe-refresh field instead of looking
 * it up.
 */
package com.vellalor.myjustice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.vellalor.myjustice.R;

public final class RightsBinding implements ViewBinding {
    private final SwipeRefreshLayout rootView;

    /**
     * A nested binding rather than a View; the header's children are reached through it.
     */
    public final LannPyaHeaderBinding layoutHeader;

    public final ProgressBar progressBar;

    public final ShimmerRecyclerView rvRights;

    /**
     * Same object as getRoot(); the root's own ID is never checked.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;

    private RightsBinding(SwipeRefreshLayout rootView, LannPyaHeaderBinding layoutHeader,
            ProgressBar progressBar, ShimmerRecyclerView rvRights,
            SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.layoutHeader = layoutHeader;
        this.progressBar = progressBar;
        this.rvRights = rvRights;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static RightsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RightsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_rights, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RightsBinding bind(View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.layoutHeader;
            View layoutHeader = rootView.findViewById(id);
            if (layoutHeader == null) {
                break missingId;
            }
            // The header view is wrapped in its binding before progressBar and rvRights are looked
            // up.
            LannPyaHeaderBinding binding_layoutHeader = LannPyaHeaderBinding.bind(layoutHeader);

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvRights;
            ShimmerRecyclerView rvRights = rootView.findViewById(id);
            if (rvRights == null) {
                break missingId;
            }

            // The root is cast here and again below. Both fields end up referring to the same
            // SwipeRefreshLayout, and a root of another type throws ClassCastException.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            return new RightsBinding((SwipeRefreshLayout) rootView, binding_layoutHeader, progressBar,
                    rvRights, swipeRefreshLayout);
        }
        // For example, a missing rvRights after the header and progress bar pass gives a message
        // ending in id/rvRights.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
