/*
 * Gives typed access to the case_path_dialog layout: a RelativeLayout root with an image, a close
 * icon, three MyanTextView texts and a plain view. Both inflate overloads hand the new tree to
 * bind. bind resolves six ids in order and throws a NullPointerException naming the first one that
 * is absent.
 */
package com.vellalor.myjustice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public final class CasePathDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView casePathImage;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MyanTextView contentText;

  @NonNull
  public final MyanTextView seeMoreText;

  @NonNull
  public final MyanTextView titleText;

  /**
   * Typed as plain View, so whatever view class sits at viewCasePath is accepted; no cast to a
   * subclass can fail for this field.
   */
  @NonNull
  public final View casePathView;

  private CasePathDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView casePathImage, @NonNull ImageView closeButton,
      @NonNull MyanTextView contentText, @NonNull MyanTextView seeMoreText,
      @NonNull MyanTextView titleText, @NonNull View casePathView) {
    this.rootView = rootView;
    this.casePathImage = casePathImage;
    this.closeButton = closeButton;
    this.contentText = contentText;
    this.seeMoreText = seeMoreText;
    this.titleText = titleText;
    this.casePathView = casePathView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasePathDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasePathDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here because attach is false; the addView
    // below attaches the root when attachToParent is true, and then a null parent would fail.
    View root = inflater.inflate(R.layout.case_path_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasePathDialogBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // The order of lookups decides which id is reported. For example, if both ivClose and tvTitle
    // are missing, the message names ivClose, because the search stops at the first gap.
    missingId: {
      id = R.id.ivCasePath;
      ImageView casePathImage = rootView.findViewById(id);
      if (casePathImage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      // The three text lookups are typed as MyanTextView, so a different class at any of these ids
      // throws ClassCastException, not the missing-view error.
      id = R.id.tvContent;
      MyanTextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      MyanTextView seeMoreText = rootView.findViewById(id);
      if (seeMoreText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MyanTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewCasePath;
      View casePathView = rootView.findViewById(id);
      if (casePathView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; this cast is checked only after all six children are
      // found.
      return new CasePathDialogBinding((RelativeLayout) rootView, casePathImage, closeButton,
          contentText, seeMoreText, titleText, casePathView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
