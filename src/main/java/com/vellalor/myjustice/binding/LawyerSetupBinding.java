/*
 * Gives typed access to every view with an id in the activity_lawyer_setup layout. The two inflate
 * overloads inflate that layout and hand the root to bind, the only path to an instance. bind
 * checks 18 ids in a fixed order and throws, naming the first id that is absent, so a returned
 * binding never holds a null field. The root must be a ConstraintLayout, because bind casts it;
 * unlike LanguageBinding, the root is kept only in the private rootView field.
 */
package com.vellalor.myjustice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

/**
 * Immutable: all fields are final and set once, so the references cannot change after bind
 * returns.
 */
public final class LawyerSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnNo is the first id checked, so a layout missing both buttons reports btnNo rather than
   * btnYes.
   */
  @NonNull
  public final RelativeLayout btnNo;

  @NonNull
  public final RelativeLayout btnYes;

  /**
   * The five Guideline ids are required, the same as the visible views, so removing one from the
   * layout makes bind throw even though no code here reads them.
   */
  @NonNull
  public final Guideline guidelineHorizontal10Percent;

  @NonNull
  public final Guideline guidelineHorizontal30Percent;

  @NonNull
  public final Guideline guidelineHorizontal40Percent;

  @NonNull
  public final Guideline guidelineVertical1;

  @NonNull
  public final Guideline guidelineVertical2;

  @NonNull
  public final ImageView ivGeneralPublic;

  @NonNull
  public final ImageView ivGeneralPublicCheck;

  @NonNull
  public final ImageView ivLawyer;

  @NonNull
  public final ImageView ivLawyerCheck;

  /**
   * Must be an AppCompatImageView or a subclass in the layout, or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * Looked up under its own id in this layout's tree, so it refers to a different view object from
   * the LanguageBinding field with the same name.
   */
  @NonNull
  public final LinearLayout layoutLanguageGroup;

  @NonNull
  public final MyanTextView tvGeneralPublic;

  @NonNull
  public final MyanTextView tvGeneralPublicDescription;

  @NonNull
  public final MyanTextView tvLawyer;

  @NonNull
  public final MyanTextView tvLawyerDescription;

  @NonNull
  public final MyanTextView tvWhatBestDescribeYou;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private LawyerSetupBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout btnNo,
      @NonNull RelativeLayout btnYes, @NonNull Guideline guidelineHorizontal10Percent,
      @NonNull Guideline guidelineHorizontal30Percent,
      @NonNull Guideline guidelineHorizontal40Percent, @NonNull Guideline guidelineVertical1,
      @NonNull Guideline guidelineVertical2, @NonNull ImageView ivGeneralPublic,
      @NonNull ImageView ivGeneralPublicCheck, @NonNull ImageView ivLawyer,
      @NonNull ImageView ivLawyerCheck, @NonNull AppCompatImageView ivLogo,
      @NonNull LinearLayout layoutLanguageGroup, @NonNull MyanTextView tvGeneralPublic,
      @NonNull MyanTextView tvGeneralPublicDescription, @NonNull MyanTextView tvLawyer,
      @NonNull MyanTextView tvLawyerDescription, @NonNull MyanTextView tvWhatBestDescribeYou) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.guidelineHorizontal10Percent = guidelineHorizontal10Percent;
    this.guidelineHorizontal30Percent = guidelineHorizontal30Percent;
    this.guidelineHorizontal40Percent = guidelineHorizontal40Percent;
    this.guidelineVertical1 = guidelineVertical1;
    this.guidelineVertical2 = guidelineVertical2;
    this.ivGeneralPublic = ivGeneralPublic;
    this.ivGeneralPublicCheck = ivGeneralPublicCheck;
    this.ivLawyer = ivLawyer;
    this.ivLawyerCheck = ivLawyerCheck;
    this.ivLogo = ivLogo;
    this.layoutLanguageGroup = layoutLanguageGroup;
    this.tvGeneralPublic = tvGeneralPublic;
    this.tvGeneralPublicDescription = tvGeneralPublicDescription;
    this.tvLawyer = tvLawyer;
    this.tvLawyerDescription = tvLawyerDescription;
    this.tvWhatBestDescribeYou = tvWhatBestDescribeYou;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated top view, typed as ConstraintLayout through the private rootView field.
    return rootView;
  }

  @NonNull
  public static LawyerSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout_ attributes go unresolved until the
    // caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LawyerSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that inflate returns the layout's own root rather than the
    // parent, which bind then casts; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_lawyer_setup, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LawyerSetupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any break leaves the block with id set to the lookup that failed; a full pass returns from
    // inside the block and skips the throw.
    missingId: {
      id = R.id.btnNo;
      RelativeLayout btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      RelativeLayout btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal10Percent;
      Guideline guidelineHorizontal10Percent = rootView.findViewById(id);
      if (guidelineHorizontal10Percent == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal30Percent;
      Guideline guidelineHorizontal30Percent = rootView.findViewById(id);
      if (guidelineHorizontal30Percent == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal40Percent;
      Guideline guidelineHorizontal40Percent = rootView.findViewById(id);
      if (guidelineHorizontal40Percent == null) {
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

      id = R.id.ivGeneralPublic;
      ImageView ivGeneralPublic = rootView.findViewById(id);
      if (ivGeneralPublic == null) {
        break missingId;
      }

      id = R.id.ivGeneralPublicCheck;
      ImageView ivGeneralPublicCheck = rootView.findViewById(id);
      if (ivGeneralPublicCheck == null) {
        break missingId;
      }

      id = R.id.ivLawyer;
      ImageView ivLawyer = rootView.findViewById(id);
      if (ivLawyer == null) {
        break missingId;
      }

      id = R.id.ivLawyerCheck;
      ImageView ivLawyerCheck = rootView.findViewById(id);
      if (ivLawyerCheck == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layoutLanguageGroup;
      LinearLayout layoutLanguageGroup = rootView.findViewById(id);
      if (layoutLanguageGroup == null) {
        break missingId;
      }

      id = R.id.tvGeneralPublic;
      MyanTextView tvGeneralPublic = rootView.findViewById(id);
      if (tvGeneralPublic == null) {
        break missingId;
      }

      id = R.id.tvGeneralPublicDescription;
      MyanTextView tvGeneralPublicDescription = rootView.findViewById(id);
      if (tvGeneralPublicDescription == null) {
        break missingId;
      }

      id = R.id.tvLawyer;
      MyanTextView tvLawyer = rootView.findViewById(id);
      if (tvLawyer == null) {
        break missingId;
      }

      id = R.id.tvLawyerDescription;
      MyanTextView tvLawyerDescription = rootView.findViewById(id);
      if (tvLawyerDescription == null) {
        break missingId;
      }

      id = R.id.tvWhatBestDescribeYou;
      MyanTextView tvWhatBestDescribeYou = rootView.findViewById(id);
      if (tvWhatBestDescribeYou == null) {
        break missingId;
      }

      // Only reached once all 18 lookups are non-null; the cast throws ClassCastException if the
      // top view is not a ConstraintLayout.
      return new LawyerSetupBinding((ConstraintLayout) rootView, btnNo, btnYes,
          guidelineHorizontal10Percent, guidelineHorizontal30Percent, guidelineHorizontal40Percent,
          guidelineVertical1, guidelineVertical2, ivGeneralPublic, ivGeneralPublicCheck, ivLawyer,
          ivLawyerCheck, ivLogo, layoutLanguageGroup, tvGeneralPublic, tvGeneralPublicDescription,
          tvLawyer, tvLawyerDescription, tvWhatBestDescribeYou);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the message.
    // An id unknown to the resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it reaches the caller of inflate or bind without any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
