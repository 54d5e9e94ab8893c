/*
 * Binds the case-path fragment layout to typed public final fields: a ConstraintLayout root
 * holding twelve barriers, four blank views, three guidelines, twenty image views, three text
 * views and an included header. Both inflate overloads produce the root view and delegate to bind.
 * bind looks up all forty-three children in the order the constructor receives them, hands the
 * header view to LannPyaHeaderBinding.bind, and throws naming the first id it cannot find. A
 * binding is therefore only built with every field non-null, and it holds nothing beyond those
 * references.
 */
package com.vellalor.myjustice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public final class FragmentCasePathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers are ConstraintLayout helpers whose position follows the views they reference. They
   * are declared and looked up in the string order of their names (1, 10, 11, 12, 2 … 9), and the
   * constructor parameters follow that same order.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier10;

  @NonNull
  public final Barrier barrier11;

  @NonNull
  public final Barrier barrier12;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final Barrier barrier5;

  @NonNull
  public final Barrier barrier6;

  @NonNull
  public final Barrier barrier7;

  @NonNull
  public final Barrier barrier8;

  @NonNull
  public final Barrier barrier9;

  /**
   * These are typed only as View, so any View subclass at these ids satisfies the lookup; the
   * binding promises nothing about them beyond their presence.
   */
  @NonNull
  public final View blank1;

  @NonNull
  public final View blank2;

  @NonNull
  public final View blank3;

  @NonNull
  public final View blank4;

  /**
   * Guidelines are ConstraintLayout positioning helpers that draw nothing, yet bind treats all
   * three as required, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineVertical1;

  @NonNull
  public final Guideline guidelineVertical2;

  /**
   * Each image field must resolve to an ImageView or a subclass; a view with the right id but
   * another type fails at its assignment in bind with ClassCastException.
   */
  @NonNull
  public final ImageView ivAcquittal;

  @NonNull
  public final ImageView ivAppeal;

  @NonNull
  public final ImageView ivBailHearing;

  @NonNull
  public final ImageView ivChargeDismissed;

  @NonNull
  public final ImageView ivDefenceCase;

  @NonNull
  public final ImageView ivFinalArgument;

  @NonNull
  public final ImageView ivFinalJudgementAndSentencing;

  @NonNull
  public final ImageView ivFramingOfTheCharges;

  @NonNull
  public final ImageView ivInitialArrest;

  /**
   * The numbered line images run from 1 to 8 with no gaps, and each one is a separate required
   * lookup.
   */
  @NonNull
  public final ImageView ivLine1;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final ImageView ivLine3;

  @NonNull
  public final ImageView ivLine4;

  @NonNull
  public final ImageView ivLine5;

  @NonNull
  public final ImageView ivLine6;

  @NonNull
  public final ImageView ivLine7;

  @NonNull
  public final ImageView ivLine8;

  @NonNull
  public final ImageView ivProsecutionCase;

  @NonNull
  public final ImageView ivRemandHearing;

  @NonNull
  public final ImageView ivRevision;

  /**
   * Unlike the other fields, this is a nested binding and not a view: bind finds the included
   * header's root by id and wraps it, so the header's children are reached through this object's
   * own fields.
   */
  @NonNull
  public final LannPyaHeaderBinding layoutHeader;

  /**
   * The three text fields are MyanTextView, so the layout must use that class or a subclass at
   * these ids rather than a plain TextView.
   */
  @NonNull
  public final MyanTextView tvCasePathTitle;

  @NonNull
  public final MyanTextView tvCourtProceedingsBegin;

  @NonNull
  public final MyanTextView tvCourtProceedingsEnd;

  /**
   * Takes forty-four arguments, many sharing a type, so the compiler cannot catch two same-typed
   * arguments swapped in the call from bind; the parameter order here and the argument order there
   * must match field by field.
   */
  private FragmentCasePathBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier1,
      @NonNull Barrier barrier10, @NonNull Barrier barrier11, @NonNull Barrier barrier12,
      @NonNull Barrier barrier2, @NonNull Barrier barrier3, @NonNull Barrier barrier4,
      @NonNull Barrier barrier5, @NonNull Barrier barrier6, @NonNull Barrier barrier7,
      @NonNull Barrier barrier8, @NonNull Barrier barrier9, @NonNull View blank1,
      @NonNull View blank2, @NonNull View blank3, @NonNull View blank4,
      @NonNull Guideline guideline, @NonNull Guideline guidelineVertical1,
      @NonNull Guideline guidelineVertical2, @NonNull ImageView ivAcquittal,
      @NonNull ImageView ivAppeal, @NonNull ImageView ivBailHearing,
      @NonNull ImageView ivChargeDismissed, @NonNull ImageView ivDefenceCase,
      @NonNull ImageView ivFinalArgument, @NonNull ImageView ivFinalJudgementAndSentencing,
      @NonNull ImageView ivFramingOfTheCharges, @NonNull ImageView ivInitialArrest,
      @NonNull ImageView ivLine1, @NonNull ImageView ivLine2, @NonNull ImageView ivLine3,
      @NonNull ImageView ivLine4, @NonNull ImageView ivLine5, @NonNull ImageView ivLine6,
      @NonNull ImageView ivLine7, @NonNull ImageView ivLine8,
      @NonNull ImageView ivProsecutionCase, @NonNull ImageView ivRemandHearing,
      @NonNull ImageView ivRevision, @NonNull LannPyaHeaderBinding layoutHeader,
      @NonNull MyanTextView tvCasePathTitle, @NonNull MyanTextView tvCourtProceedingsBegin,
      @NonNull MyanTextView tvCourtProceedingsEnd) {
    // Only stores references; no view is configured here, so each view keeps whatever state the
    // layout gave it.
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier10 = barrier10;
    this.barrier11 = barrier11;
    this.barrier12 = barrier12;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.barrier4 = barrier4;
    this.barrier5 = barrier5;
    this.barrier6 = barrier6;
    this.barrier7 = barrier7;
    this.barrier8 = barrier8;
    this.barrier9 = barrier9;
    this.blank1 = blank1;
    this.blank2 = blank2;
    this.blank3 = blank3;
    this.blank4 = blank4;
    this.guideline = guideline;
    this.guidelineVertical1 = guidelineVertical1;
    this.guidelineVertical2 = guidelineVertical2;
    this.ivAcquittal = ivAcquittal;
    this.ivAppeal = ivAppeal;
    this.ivBailHearing = ivBailHearing;
    this.ivChargeDismissed = ivChargeDismissed;
    this.ivDefenceCase = ivDefenceCase;
    this.ivFinalArgument = ivFinalArgument;
    this.ivFinalJudgementAndSentencing = ivFinalJudgementAndSentencing;
    this.ivFramingOfTheCharges = ivFramingOfTheCharges;
    this.ivInitialArrest = ivInitialArrest;
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.ivLine3 = ivLine3;
    this.ivLine4 = ivLine4;
    this.ivLine5 = ivLine5;
    this.ivLine6 = ivLine6;
    this.ivLine7 = ivLine7;
    this.ivLine8 = ivLine8;
    this.ivProsecutionCase = ivProsecutionCase;
    this.ivRemandHearing = ivRemandHearing;
    this.ivRevision = ivRevision;
    this.layoutHeader = layoutHeader;
    this.tvCasePathTitle = tvCasePathTitle;
    this.tvCourtProceedingsBegin = tvCourtProceedingsBegin;
    this.tvCourtProceedingsEnd = tvCourtProceedingsEnd;
  }

  /**
   * Returns the same ConstraintLayout that was given to bind, which is the view whose descendants
   * all the fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCasePathBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to resolve against and
    // are dropped, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCasePathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, because with true the inflater would return parent
    // instead of the new root, and bind would then search the parent rather than this layout's top
    // view.
    View root = inflater.inflate(R.layout.fragment_case_path, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true is valid only together with a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only one from inflate. findViewById
   * searches the root and all its descendants, so a matching id anywhere below the root satisfies
   * each check.
   */
  @NonNull
  public static FragmentCasePathBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run top to bottom and the first null ends the block, so when several views are
      // missing only the earliest in this sequence is reported; for example, barrier10 is reported
      // before barrier2.
      id = R.id.barrier1;
      Barrier barrier1 = rootView.findViewById(id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier10;
      Barrier barrier10 = rootView.findViewById(id);
      if (barrier10 == null) {
        break missingId;
      }

      id = R.id.barrier11;
      Barrier barrier11 = rootView.findViewById(id);
      if (barrier11 == null) {
        break missingId;
      }

      id = R.id.barrier12;
      Barrier barrier12 = rootView.findViewById(id);
      if (barrier12 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = rootView.findViewById(id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier3;
      Barrier barrier3 = rootView.findViewById(id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.barrier4;
      Barrier barrier4 = rootView.findViewById(id);
      if (barrier4 == null) {
        break missingId;
      }

      id = R.id.barrier5;
      Barrier barrier5 = rootView.findViewById(id);
      if (barrier5 == null) {
        break missingId;
      }

      id = R.id.barrier6;
      Barrier barrier6 = rootView.findViewById(id);
      if (barrier6 == null) {
        break missingId;
      }

      id = R.id.barrier7;
      Barrier barrier7 = rootView.findViewById(id);
      if (barrier7 == null) {
        break missingId;
      }

      id = R.id.barrier8;
      Barrier barrier8 = rootView.findViewById(id);
      if (barrier8 == null) {
        break missingId;
      }

      id = R.id.barrier9;
      Barrier barrier9 = rootView.findViewById(id);
      if (barrier9 == null) {
        break missingId;
      }

      id = R.id.blank1;
      View blank1 = rootView.findViewById(id);
      if (blank1 == null) {
        break missingId;
      }

      id = R.id.blank2;
      View blank2 = rootView.findViewById(id);
      if (blank2 == null) {
        break missingId;
      }

      id = R.id.blank3;
      View blank3 = rootView.findViewById(id);
      if (blank3 == null) {
        break missingId;
      }

      id = R.id.blank4;
      View blank4 = rootView.findViewById(id);
      if (blank4 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineVertical1;
      Guideline guidelineVertical1 = rootView.findViewById(id);
      if (guidelineVertical1 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical2;
      Guideline guidelineVertical2 = rootView.findViewById(id);
      if (guidelineVertical2 == null) {
        break missingId;
      }

      id = R.id.ivAcquittal;
      ImageView ivAcquittal = rootView.findViewById(id);
      if (ivAcquittal == null) {
        break missingId;
      }

      id = R.id.ivAppeal;
      ImageView ivAppeal = rootView.findViewById(id);
      if (ivAppeal == null) {
        break missingId;
      }

      id = R.id.ivBailHearing;
      ImageView ivBailHearing = rootView.findViewById(id);
      if (ivBailHearing == null) {
        break missingId;
      }

      id = R.id.ivChargeDismissed;
      ImageView ivChargeDismissed = rootView.findViewById(id);
      if (ivChargeDismissed == null) {
        break missingId;
      }

      id = R.id.ivDefenceCase;
      ImageView ivDefenceCase = rootView.findViewById(id);
      if (ivDefenceCase == null) {
        break missingId;
      }

      id = R.id.ivFinalArgument;
      ImageView ivFinalArgument = rootView.findViewById(id);
      if (ivFinalArgument == null) {
        break missingId;
      }

      id = R.id.ivFinalJudgementAndSentencing;
      ImageView ivFinalJudgementAndSentencing = rootView.findViewById(id);
      if (ivFinalJudgementAndSentencing == null) {
        break missingId;
      }

      id = R.id.ivFramingOfTheCharges;
      ImageView ivFramingOfTheCharges = rootView.findViewById(id);
      if (ivFramingOfTheCharges == null) {
        break missingId;
      }

      id = R.id.ivInitialArrest;
      ImageView ivInitialArrest = rootView.findViewById(id);
      if (ivInitialArrest == null) {
        break missingId;
      }

      id = R.id.ivLine1;
      ImageView ivLine1 = rootView.findViewById(id);
      if (ivLine1 == null) {
        break missingId;
      }

      id = R.id.ivLine2;
      ImageView ivLine2 = rootView.findViewById(id);
      if (ivLine2 == null) {
        break missingId;
      }

      id = R.id.ivLine3;
      ImageView ivLine3 = rootView.findViewById(id);
      if (ivLine3 == null) {
        break missingId;
      }

      id = R.id.ivLine4;
      ImageView ivLine4 = rootView.findViewById(id);
      if (ivLine4 == null) {
        break missingId;
      }

      id = R.id.ivLine5;
      ImageView ivLine5 = rootView.findViewById(id);
      if (ivLine5 == null) {
        break missingId;
      }

      id = R.id.ivLine6;
      ImageView ivLine6 = rootView.findViewById(id);
      if (ivLine6 == null) {
        break missingId;
      }

      id = R.id.ivLine7;
      ImageView ivLine7 = rootView.findViewById(id);
      if (ivLine7 == null) {
        break missingId;
      }

      id = R.id.ivLine8;
      ImageView ivLine8 = rootView.findViewById(id);
      if (ivLine8 == null) {
        break missingId;
      }

      id = R.id.ivProsecutionCase;
      ImageView ivProsecutionCase = rootView.findViewById(id);
      if (ivProsecutionCase == null) {
        break missingId;
      }

      id = R.id.ivRemandHearing;
      ImageView ivRemandHearing = rootView.findViewById(id);
      if (ivRemandHearing == null) {
        break missingId;
      }

      id = R.id.ivRevision;
      ImageView ivRevision = rootView.findViewById(id);
      if (ivRevision == null) {
        break missingId;
      }

      // The header is looked up as a plain View because its wrapper is built next; a null here
      // still reports layoutHeader before any of the header's children are examined.
      id = R.id.layoutHeader;
      View layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Whatever LannPyaHeaderBinding.bind does with the header happens inside that call and
      // cannot break out of missingId, so the message below only ever names ids looked up in this
      // method.
      LannPyaHeaderBinding binding_layoutHeader = LannPyaHeaderBinding.bind(layoutHeader);

      id = R.id.tvCasePathTitle;
      MyanTextView tvCasePathTitle = rootView.findViewById(id);
      if (tvCasePathTitle == null) {
        break missingId;
      }

      id = R.id.tvCourtProceedingsBegin;
      MyanTextView tvCourtProceedingsBegin = rootView.findViewById(id);
      if (tvCourtProceedingsBegin == null) {
        break missingId;
      }

      id = R.id.tvCourtProceedingsEnd;
      MyanTextView tvCourtProceedingsEnd = rootView.findViewById(id);
      if (tvCourtProceedingsEnd == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here instead of the missing-view exception.
      return new FragmentCasePathBinding((ConstraintLayout) rootView, barrier1, barrier10, barrier11,
          barrier12, barrier2, barrier3, barrier4, barrier5, barrier6, barrier7, barrier8, barrier9,
          blank1, blank2, blank3, blank4, guideline, guidelineVertical1, guidelineVertical2,
          ivAcquittal, ivAppeal, ivBailHearing, ivChargeDismissed, ivDefenceCase, ivFinalArgument,
          ivFinalJudgementAndSentencing, ivFramingOfTheCharges, ivInitialArrest, ivLine1, ivLine2,
          ivLine3, ivLine4, ivLine5, ivLine6, ivLine7, ivLine8, ivProsecutionCase, ivRemandHearing,
          ivRevision, binding_layoutHeader, tvCasePathTitle, tvCourtProceedingsBegin,
          tvCourtProceedingsEnd);
    }
    // Reached only by a break, with id holding the failing lookup; getResourceName turns it into
    // the package:type/entry form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException, so a caller that handles a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
