/*
 * Gives typed access to a header view tree whose root is a LannPyaHeaderLayout containing two
 * ImageViews and a MyanTextView. Only bind builds an instance here, from a tree that already
 * exists. It finds the two images, uses the root itself as the header, then finds the header text,
 * and throws a NullPointerException naming the first missing id.
 */
package com.vellalor.myjustice.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.feature.subLayout.LannPyaHeaderLayout;

public final class LannPyaHeaderBinding implements ViewBinding {
  @NonNull
  private final LannPyaHeaderLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView humanImage;

  /**
   * Holds the same object as rootView, so header and getRoot always return one instance.
   */
  @NonNull
  public final LannPyaHeaderLayout header;

  @NonNull
  public final MyanTextView headerText;

  private LannPyaHeaderBinding(@NonNull LannPyaHeaderLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView humanImage,
      @NonNull LannPyaHeaderLayout header, @NonNull MyanTextView headerText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.humanImage = humanImage;
    this.header = header;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LannPyaHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LannPyaHeaderBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ivHuman;
      ImageView humanImage = rootView.findViewById(id);
      if (humanImage == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up, so this step can fail only by
      // ClassCastException. Because the cast comes after the two image lookups, a tree missing
      // ivClose reports that id before any cast problem shows.
      LannPyaHeaderLayout header = (LannPyaHeaderLayout) rootView;

      // The search for tvHeader runs last; if it fails, id still holds tvHeader, so the message
      // names it even though the root cast has already succeeded.
      id = R.id.tvHeader;
      MyanTextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      return new LannPyaHeaderBinding((LannPyaHeaderLayout) rootView, closeButton, humanImage,
          header, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
