/*
 * Picasso load callback for the news feed image dialog that hides the dialog's progress bar once
 * loading ends, whether the image arrived or failed.
 */
package com.vellalor.myjustice.dialog;

import android.view.View;
import android.widget.ProgressBar;

class ImageLoadCallback extends NewsFeedImageDialog.ProgressCallback {

  ImageLoadCallback(NewsFeedImageDialog f, ProgressBar progressBar) {
    // ProgressCallback is an inner class, so its constructor needs an enclosing
    // NewsFeedImageDialog, and f.super supplies f as that instance.
    f.super(progressBar);
  }

  @Override
  public void onSuccess() {
    if (progressBar != null) {
      progressBar.setVisibility(View.GONE);
    }
  }

  @Override
  public void onError() {
    if (progressBar != null) {
      progressBar.setVisibility(View.GONE);
    }
  }
}
