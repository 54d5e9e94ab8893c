/*
 * Gives typed access to the three views with an id in the item_right layout, whose root must be a
 * CardView. The single inflate overload inflates the layout unattached and passes the root to
 * bind. bind checks ivBackground, ivGoArrow and tvRightTitle in that order and throws, naming the
 * first one absent.
 */
package com.vellalor.myjustice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public final class RightItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivGoArrow;

  @NonNull
  public final MyanTextView tvRightTitle;

  private RightItemBinding(@NonNull CardView rootView, @NonNull ImageView ivBackground,
      @NonNull ImageView ivGoArrow, @NonNull MyanTextView tvRightTitle) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivGoArrow = ivGoArrow;
    this.tvRightTitle = tvRightTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the CardView root comes back for bind; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id naming the missing view; the return inside the block runs
    // only after all three lookups succeed.
    missingId: {
      id = R.id.ivBackground;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivGoArrow;
      ImageView ivGoArrow = rootView.findViewById(id);
      if (ivGoArrow == null) {
        break missingId;
      }

      id = R.id.tvRightTitle;
      MyanTextView tvRightTitle = rootView.findViewById(id);
      if (tvRightTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a CardView.
      return new RightItemBinding((CardView) rootView, ivBackground, ivGoArrow, tvRightTitle);
    }
    // Converts the id to its package:type/entry resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
