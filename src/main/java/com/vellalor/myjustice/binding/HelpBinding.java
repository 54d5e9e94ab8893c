/*
 * Binds the help screen layout, rooted in a SwipeRefreshLayout, to typed fields for its header
 * include, the help ShimmerRecyclerView and the swipe layout. inflate builds the tree and passes
 * its root to bind, which looks up the two children by ID and throws a NullPointerException
 * carrying the resource name of the first one missing.
 */
package com.vellalor.myjustice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import androidx.viewbinding.ViewBinding;
import com.vellalor.myjustice.R;

public final class HelpBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;

  public final LannPyaHeaderBinding layoutHeader;

  public final ShimmerRecyclerView recyclerHelp;

  /**
   * Holds the root itself under a second name; bind casts the root rather than searching for this
   * view.
   */
  public final SwipeRefreshLayout swipeRefresh;

  private HelpBinding(SwipeRefreshLayout rootView,
      LannPyaHeaderBinding layoutHeader, ShimmerRecyclerView recyclerHelp,
      SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.recyclerHelp = recyclerHelp;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static HelpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HelpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HelpBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.layout_header;
      View layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested binding always receives a real view.
      LannPyaHeaderBinding binding_layoutHeader = LannPyaHeaderBinding.bind(layoutHeader);

      id = R.id.recycler_help;
      ShimmerRecyclerView recyclerHelp = (ShimmerRecyclerView) rootView.findViewById(id);
      if (recyclerHelp == null) {
        break missingId;
      }

      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new HelpBinding((SwipeRefreshLayout) rootView, binding_layoutHeader, recyclerHelp,
          swipeRefresh);
    }
    // id still holds the value set by the step that failed, so when the header is found and the
    // list is absent, the message names recycler_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
