/*
 * Gives typed access to the views with an id in the item_right_bookmark layout, whose root must be
 * a ConstraintLayout. Only the three-argument inflate exists, and it passes the inflated root to
 * bind, the only way to build an instance. bind checks 7 ids in a fixed order and throws, naming
 * the first one absent, so no field of a returned binding is null.
 */
package com.vellalor.myjustice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

/**
 * Immutable holder: the fields are final and set once by the private constructor.
 */
public final class RightBookmarkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyanTextView btnBookmarkRight;

  @NonNull
  public final MyanTextView btnShareRight;

  /**
   * Typed as plain View, so whatever view type carries this id in the layout satisfies bind.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView ivRightBackground;

  /**
   * A required Space: removing it from the layout makes bind throw, even though it draws nothing.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final MyanTextView tvBookMarkPreviewText;

  @NonNull
  public final MyanTextView tvRightCategory;

  private RightBookmarkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyanTextView btnBookmarkRight, @NonNull MyanTextView btnShareRight,
      @NonNull View divider1, @NonNull ImageView ivRightBackground, @NonNull Space space1,
      @NonNull MyanTextView tvBookMarkPreviewText, @NonNull MyanTextView tvRightCategory) {
    this.rootView = rootView;
    this.btnBookmarkRight = btnBookmarkRight;
    this.btnShareRight = btnShareRight;
    this.divider1 = divider1;
    this.ivRightBackground = ivRightBackground;
    this.space1 = space1;
    this.tvBookMarkPreviewText = tvBookMarkPreviewText;
    this.tvRightCategory = tvRightCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightBookmarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout's own root comes back for bind to cast. The parent
    // still supplies layout params; it may be null only when attachToParent is false, since
    // addView is called on it otherwise.
    View root = inflater.inflate(R.layout.item_right_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightBookmarkItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id set to the failing id; a full pass returns inside the
    // block and never reaches the throw.
    missingId: {
      id = R.id.btnBookmarkRight;
      MyanTextView btnBookmarkRight = rootView.findViewById(id);
      if (btnBookmarkRight == null) {
        break missingId;
      }

      id = R.id.btnShareRight;
      MyanTextView btnShareRight = rootView.findViewById(id);
      if (btnShareRight == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.ivRightBackground;
      ImageView ivRightBackground = rootView.findViewById(id);
      if (ivRightBackground == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = rootView.findViewById(id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.tvBookMarkPreviewText;
      MyanTextView tvBookMarkPreviewText = rootView.findViewById(id);
      if (tvBookMarkPreviewText == null) {
        break missingId;
      }

      id = R.id.tvRightCategory;
      MyanTextView tvRightCategory = rootView.findViewById(id);
      if (tvRightCategory == null) {
        break missingId;
      }

      // Only reached once all 7 lookups succeed. The cast throws ClassCastException if the top
      // view is not a ConstraintLayout.
      return new RightBookmarkItemBinding((ConstraintLayout) rootView, btnBookmarkRight,
          btnShareRight, divider1, ivRightBackground, space1, tvBookMarkPreviewText,
          tvRightCategory);
    }
    // The numeric id becomes its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
