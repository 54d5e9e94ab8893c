/*
 * Gives typed access to the single view with an id in the item_rights_related_content layout,
 * tvRightContentTitle, under a ConstraintLayout root. inflate inflates the layout unattached, adds
 * it to parent only when asked, and passes the root to bind. bind throws, naming the id, if the
 * title view is absent.
 */
package com.vellalor.myjustice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public final class RightsRelatedContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyanTextView tvRightContentTitle;

  private RightsRelatedContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyanTextView tvRightContentTitle) {
    this.rootView = rootView;
    this.tvRightContentTitle = tvRightContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightsRelatedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the ConstraintLayout root comes back for bind; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_rights_related_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightsRelatedContentBinding bind(@NonNull View rootView) {
    // Set before the lookup so the throw below can name the failing id.
    int id;
    missingId: {
      id = R.id.tvRightContentTitle;
      MyanTextView tvRightContentTitle = rootView.findViewById(id);
      if (tvRightContentTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a ConstraintLayout.
      return new RightsRelatedContentBinding((ConstraintLayout) rootView, tvRightContentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
