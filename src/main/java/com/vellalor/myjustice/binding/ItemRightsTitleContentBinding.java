/*
 * Gives typed access to the item_rights_title_content layout, whose ConstraintLayout root holds an
 * ImageView and a MyanTextView title. inflate builds the tree and passes it to bind. bind requires
 * both views and throws a NullPointerException naming the first missing id.
 */
package com.vellalor.myjustice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public final class ItemRightsTitleContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final MyanTextView titleText;

  private ItemRightsTitleContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView moreImage, @NonNull MyanTextView titleText) {
    this.rootView = rootView;
    this.moreImage = moreImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate here takes a parent and a flag. Passing a parent with attachToParent false
   * gives the root that parent's layout params without adding it. Passing true requires a non-null
   * parent, since addView is then called on it.
   */
  @NonNull
  public static ItemRightsTitleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rights_title_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightsTitleContentBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // ivMore is checked before tvRightContentTitle; if both are absent, only ivMore is named.
    missingId: {
      id = R.id.ivMore;
      ImageView moreImage = rootView.findViewById(id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.tvRightContentTitle;
      MyanTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after both lookups succeed; another root type throws
      // ClassCastException.
      return new ItemRightsTitleContentBinding((ConstraintLayout) rootView, moreImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
