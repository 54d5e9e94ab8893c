/*
 * Binds eleven views of the activity_help_detail_expend layout under a ConstraintLayout root,
 * including a CardView, a RecyclerView, a ConstraintLayout used as the toolbar and MyanTextView
 * labels. Both inflate overloads end in bind, which looks the views up by id in a fixed order. The
 * holder is created only when all lookups succeed; the first missing id is reported in a
 * NullPointerException instead. The public fields are final, so a binding stays tied to the one
 * view tree it was built from.
 */
package com.vellalor.myjustice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public final class HelpDetailExpendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name differs from its id: bind looks it up as cvTipsOnHiringLawyer, so renaming
   * either side means updating the lookup too.
   */
  @NonNull
  public final CardView cardTipsOnHiringLawyer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBackToolbar;

  @NonNull
  public final ImageView ivTitleBulb;

  @NonNull
  public final ConstraintLayout layoutTipsOnHiringLawyer;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerHelpExpend;

  /**
   * A ConstraintLayout here, although HelpDetailBinding binds an id of the same name as an
   * appcompat Toolbar; the type depends on which layout is bound.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final MyanTextView tvTips;

  @NonNull
  public final MyanTextView tvTitle;

  @NonNull
  public final MyanTextView tvToolbar;

  private HelpDetailExpendBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardTipsOnHiringLawyer, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBackToolbar, @NonNull ImageView ivTitleBulb,
      @NonNull ConstraintLayout layoutTipsOnHiringLawyer, @NonNull ConstraintLayout layoutTitle,
      @NonNull RecyclerView recyclerHelpExpend, @NonNull ConstraintLayout toolbar,
      @NonNull MyanTextView tvTips, @NonNull MyanTextView tvTitle,
      @NonNull MyanTextView tvToolbar) {
    this.rootView = rootView;
    this.cardTipsOnHiringLawyer = cardTipsOnHiringLawyer;
    this.ivArrow = ivArrow;
    this.ivBackToolbar = ivBackToolbar;
    this.ivTitleBulb = ivTitleBulb;
    this.layoutTipsOnHiringLawyer = layoutTipsOnHiringLawyer;
    this.layoutTitle = layoutTitle;
    this.recyclerHelpExpend = recyclerHelpExpend;
    this.toolbar = toolbar;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpDetailExpendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the root free for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpDetailExpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind always gets the layout root; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_help_detail_expend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpDetailExpendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // id holds the latest looked-up id when a break exits this block, which is what the message
    // below reports.
    missingId: {
      // Lookups run in the same order as the fields; only the first missing view is reported, and
      // a view of the wrong class throws ClassCastException instead.
      id = R.id.cvTipsOnHiringLawyer;
      CardView cardTipsOnHiringLawyer = (CardView) rootView.findViewById(id);
      if (cardTipsOnHiringLawyer == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back_toolbar;
      ImageView ivBackToolbar = (ImageView) rootView.findViewById(id);
      if (ivBackToolbar == null) {
        break missingId;
      }

      id = R.id.iv_title_bulb;
      ImageView ivTitleBulb = (ImageView) rootView.findViewById(id);
      if (ivTitleBulb == null) {
        break missingId;
      }

      id = R.id.layoutTipsOnHiringLawyer;
      ConstraintLayout layoutTipsOnHiringLawyer = (ConstraintLayout) rootView.findViewById(id);
      if (layoutTipsOnHiringLawyer == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = (ConstraintLayout) rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recycler_help_expend;
      RecyclerView recyclerHelpExpend = (RecyclerView) rootView.findViewById(id);
      if (recyclerHelpExpend == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast requires a ConstraintLayout at this id in this layout; a Toolbar here would fail
      // the cast.
      ConstraintLayout toolbar = (ConstraintLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      MyanTextView tvTips = (MyanTextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyanTextView tvTitle = (MyanTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      MyanTextView tvToolbar = (MyanTextView) rootView.findViewById(id);
      if (tvToolbar == null) {
        break missingId;
      }

      // Runs only when all eleven views were found; the root cast assumes a ConstraintLayout at
      // the top of the layout.
      return new HelpDetailExpendBinding((ConstraintLayout) rootView, cardTipsOnHiringLawyer,
          ivArrow, ivBackToolbar, ivTitleBulb, layoutTipsOnHiringLawyer, layoutTitle,
          recyclerHelpExpend, toolbar, tvTips, tvTitle, tvToolbar);
    }
    // Example: with iv_arrow absent, the first lookup succeeds, the second breaks with id
    // R.id.iv_arrow, and the message names it in the form package:id/iv_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
