/*
 * Binds the glossary screen layout, rooted in a SwipeRefreshLayout, to typed fields: a nested
 * header binding, the glossary ShimmerRecyclerView and the swipe layout. inflate creates the tree
 * and hands its root to bind, which resolves the header include and the list by ID and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.vellalor.myjustice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.vellalor.myjustice.R;

public final class GlossaryBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;

  public final LannPyaHeaderBinding layoutHeader;

  public final ShimmerRecyclerView recyclerGlossary;

  /**
   * Refers to the same object as the private root, so refresh handling and getRoot act on one
   * view.
   */
  public final SwipeRefreshLayout swipeRefresh;

  private GlossaryBinding(SwipeRefreshLayout rootView,
      LannPyaHeaderBinding layoutHeader, ShimmerRecyclerView recyclerGlossary,
      SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.recyclerGlossary = recyclerGlossary;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static GlossaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GlossaryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_glossary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GlossaryBinding bind(View rootView) {
    int id;
    missingId: {
      // This layout uses snake_case IDs (layout_header, recycler_glossary) while the fields are
      // camelCase, so the field names do not match the IDs.
      id = R.id.layout_header;
      View layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }
      LannPyaHeaderBinding binding_layoutHeader = LannPyaHeaderBinding.bind(layoutHeader);

      id = R.id.recycler_glossary;
      ShimmerRecyclerView recyclerGlossary = (ShimmerRecyclerView) rootView.findViewById(id);
      if (recyclerGlossary == null) {
        break missingId;
      }

      // Taken from the root by a cast, so it needs no null check and never leads to the missing-ID
      // path.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new GlossaryBinding((SwipeRefreshLayout) rootView, binding_layoutHeader,
          recyclerGlossary, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
