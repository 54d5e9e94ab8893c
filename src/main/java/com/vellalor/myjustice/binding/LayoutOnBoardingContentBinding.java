/*
 * Gives typed access to the layout_on_boarding_content layout: a ConstraintLayout root with two
 * AppCompatImageViews and a MyanTextView. inflate creates the tree and delegates to bind. bind
 * finds the logo, the content image and the content text in that order, and builds the instance
 * only when all three exist.
 */
package com.vellalor.myjustice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public final class LayoutOnBoardingContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under ivLogo; onBoardingImage below comes from ivOnBoardingContent. Both are typed as
   * AppCompatImageView, so a plain ImageView at either id throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatImageView onBoardingImage;

  @NonNull
  public final MyanTextView contentText;

  private LayoutOnBoardingContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView logo, @NonNull AppCompatImageView onBoardingImage,
      @NonNull MyanTextView contentText) {
    this.rootView = rootView;
    this.logo = logo;
    this.onBoardingImage = onBoardingImage;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this overload exists, so a caller always states a parent and a flag. With attachToParent
   * false, a non-null parent gives layout params but no attachment. With true, the parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static LayoutOnBoardingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_on_boarding_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnBoardingContentBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Each lookup sets id before searching. After a break, id names the view that was not found.
    // For example, a tree with ivLogo but neither content view reports ivOnBoardingContent.
    missingId: {
      id = R.id.ivLogo;
      AppCompatImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.ivOnBoardingContent;
      AppCompatImageView onBoardingImage = rootView.findViewById(id);
      if (onBoardingImage == null) {
        break missingId;
      }

      id = R.id.tvOnBoardingContent;
      MyanTextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // The ConstraintLayout cast applies to the root passed in; it is checked only once all three
      // children have been found.
      return new LayoutOnBoardingContentBinding((ConstraintLayout) rootView, logo, onBoardingImage,
          contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
