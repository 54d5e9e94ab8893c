/*
 * Wraps the pager footer load-state layout, holding a retry button, a progress bar and an error
 * text beside its ConstraintLayout root. inflate creates the view and hands it to bind, which
 * resolves the three children in a fixed order and throws naming the first absent one.
 */
package com.vellalor.myjustice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanButton;

public final class FooterPagerLoadStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyanButton retryButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView errorMessage;

  private FooterPagerLoadStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyanButton retryButton, @NonNull ProgressBar progressBar,
      @NonNull TextView errorMessage) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.progressBar = progressBar;
    this.errorMessage = errorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no single-argument overload here, so every caller must choose a parent and whether to
   * attach.
   */
  @NonNull
  public static FooterPagerLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated footer as the returned view while parent still supplies its
    // LayoutParams; attaching happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.footer_pager_load_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterPagerLoadStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The field is named retryButton but the layout id is buttonRetry; only this lookup links
      // the two, so renaming either side must keep it in step.
      id = R.id.buttonRetry;
      MyanButton retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new FooterPagerLoadStateBinding((ConstraintLayout) rootView, retryButton, progressBar,
          errorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
