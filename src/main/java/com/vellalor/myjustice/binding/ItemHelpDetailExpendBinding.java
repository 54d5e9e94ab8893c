/*
 * Holds typed references to eight views of the item_help_detail_expend layout under a
 * ConstraintLayout root: two ImageFilterView icons, two ConstraintLayout sections, two
 * MyanTextView labels and two WebViews. inflate creates the layout detached, adds it to the parent
 * only when asked, and hands the root to bind. bind resolves every view by id in field order and
 * constructs the holder only when all are found, else throws naming the first missing id. The
 * final fields let a caller reach each view directly from the binding.
 */
package com.vellalor.myjustice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public final class ItemHelpDetailExpendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivDownArrow;

  @NonNull
  public final ImageFilterView ivExpend;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutWhatYouCanDo;

  @NonNull
  public final MyanTextView tvTitle;

  @NonNull
  public final MyanTextView tvWhatYouCanDo;

  /**
   * webView and webViewWhatYouCanDo are separate WebView instances, each found by its own id.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webViewWhatYouCanDo;

  private ItemHelpDetailExpendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivDownArrow, @NonNull ImageFilterView ivExpend,
      @NonNull ConstraintLayout layoutTitle, @NonNull ConstraintLayout layoutWhatYouCanDo,
      @NonNull MyanTextView tvTitle, @NonNull MyanTextView tvWhatYouCanDo,
      @NonNull WebView webView, @NonNull WebView webViewWhatYouCanDo) {
    this.rootView = rootView;
    this.ivDownArrow = ivDownArrow;
    this.ivExpend = ivExpend;
    this.layoutTitle = layoutTitle;
    this.layoutWhatYouCanDo = layoutWhatYouCanDo;
    this.tvTitle = tvTitle;
    this.tvWhatYouCanDo = tvWhatYouCanDo;
    this.webView = webView;
    this.webViewWhatYouCanDo = webViewWhatYouCanDo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpDetailExpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand rather than by the inflater, so bind always gets the
    // item root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_help_detail_expend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpDetailExpendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Any failed lookup breaks out of this block with id still set to the id that was not found.
    missingId: {
      // Id names mix styles (ivDownArrow, iv_expend, layoutWhatYouCanDo, tv_title); each lookup
      // must use the exact name declared in the layout.
      id = R.id.ivDownArrow;
      ImageFilterView ivDownArrow = (ImageFilterView) rootView.findViewById(id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.iv_expend;
      ImageFilterView ivExpend = (ImageFilterView) rootView.findViewById(id);
      if (ivExpend == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = (ConstraintLayout) rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutWhatYouCanDo;
      ConstraintLayout layoutWhatYouCanDo = (ConstraintLayout) rootView.findViewById(id);
      if (layoutWhatYouCanDo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyanTextView tvTitle = (MyanTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWhatYouCanDo;
      MyanTextView tvWhatYouCanDo = (MyanTextView) rootView.findViewById(id);
      if (tvWhatYouCanDo == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewWhatYouCanDo;
      WebView webViewWhatYouCanDo = (WebView) rootView.findViewById(id);
      if (webViewWhatYouCanDo == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast assumes a ConstraintLayout at
      // the top of the layout.
      return new ItemHelpDetailExpendBinding((ConstraintLayout) rootView, ivDownArrow, ivExpend,
          layoutTitle, layoutWhatYouCanDo, tvTitle, tvWhatYouCanDo, webView, webViewWhatYouCanDo);
    }
    // Example: if only webViewWhatYouCanDo is absent, seven lookups pass, the last breaks with id
    // R.id.webViewWhatYouCanDo, and the message ends with package:id/webViewWhatYouCanDo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
