/*
 * Wraps the fragment_right_bookmark layout in a binding that holds its list and no-data text view.
 * The static inflate overloads create the root from that layout and pass it to bind, which
 * requires rvRightBookmark and then tvNoData before building the instance.
 */
package com.vellalor.myjustice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public final class FragmentRightBookmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rightBookmarkList;

  @NonNull
  public final MyanTextView noDataText;

  /**
   * Private, so every instance passes through bind's null checks.
   */
  private FragmentRightBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rightBookmarkList, @NonNull MyanTextView noDataText) {
    this.rootView = rootView;
    this.rightBookmarkList = rightBookmarkList;
    this.noDataText = noDataText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRightBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRightBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_right_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRightBookmarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go by id only; a view with the right id but another type fails at this assignment
      // with ClassCastException rather than breaking out.
      id = R.id.rvRightBookmark;
      RecyclerView rightBookmarkList = rootView.findViewById(id);
      if (rightBookmarkList == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      MyanTextView noDataText = rootView.findViewById(id);
      if (noDataText == null) {
        break missingId;
      }

      return new FragmentRightBookmarkBinding((ConstraintLayout) rootView, rightBookmarkList,
          noDataText);
    }
    // Turns the failing id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
