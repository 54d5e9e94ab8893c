/*
 * Gives typed access to every view with an id in the activity_language layout, so callers need no
 * repeated lookups or casts. The inflate overloads inflate the layout and pass the root to bind,
 * which is the only place an instance is created. bind looks up 24 ids in a fixed order and throws
 * on the first one that is absent, so a returned object never holds a null field. The root must be
 * a ConstraintLayout, because bind casts it and also stores that same object as rootLayout. Every
 * reference points into one view tree, so all of them stay valid only as long as that tree does.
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
 * Immutable holder: every field is final and set once by the private constructor, so the bound
 * views cannot be replaced after bind returns.
 */
public final class LanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnLangEng;

  @NonNull
  public final RelativeLayout btnLangKayin;

  @NonNull
  public final RelativeLayout btnLangMM;

  @NonNull
  public final RelativeLayout btnLangMon;

  @NonNull
  public final RelativeLayout btnLangShan;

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
  public final ImageView ivFlagEng;

  @NonNull
  public final ImageView ivFlagKayin;

  @NonNull
  public final ImageView ivFlagMM;

  /**
   * Declared as AppCompatImageView, unlike the other flag fields, so the view behind this id must
   * be an AppCompatImageView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivFlagMon;

  @NonNull
  public final ImageView ivFlagShan;

  @NonNull
  public final ImageView ivLangEngCheck;

  @NonNull
  public final ImageView ivLangKayinCheck;

  @NonNull
  public final ImageView ivLangMMCheck;

  @NonNull
  public final ImageView ivLangMonCheck;

  @NonNull
  public final ImageView ivLangShanCheck;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout layoutLanguageGroup;

  /**
   * This field is not found by id; bind fills it by casting the root, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MyanTextView tvChooseLanguageYouWant;

  @NonNull
  public final MyanTextView tvYouCanChangeItLater;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already passed
   * its null check.
   */
  private LanguageBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout btnLangEng,
      @NonNull RelativeLayout btnLangKayin, @NonNull RelativeLayout btnLangMM,
      @NonNull RelativeLayout btnLangMon, @NonNull RelativeLayout btnLangShan,
      @NonNull Guideline guidelineHorizontal10Percent, @NonNull Guideline guidelineHorizontal30Percent,
      @NonNull Guideline guidelineHorizontal40Percent, @NonNull Guideline guidelineVertical1,
      @NonNull Guideline guidelineVertical2, @NonNull ImageView ivFlagEng,
      @NonNull ImageView ivFlagKayin, @NonNull ImageView ivFlagMM,
      @NonNull AppCompatImageView ivFlagMon, @NonNull ImageView ivFlagShan,
      @NonNull ImageView ivLangEngCheck, @NonNull ImageView ivLangKayinCheck,
      @NonNull ImageView ivLangMMCheck, @NonNull ImageView ivLangMonCheck,
      @NonNull ImageView ivLangShanCheck, @NonNull AppCompatImageView ivLogo,
      @NonNull LinearLayout layoutLanguageGroup, @NonNull ConstraintLayout rootLayout,
      @NonNull MyanTextView tvChooseLanguageYouWant, @NonNull MyanTextView tvYouCanChangeItLater) {
    this.rootView = rootView;
    this.btnLangEng = btnLangEng;
    this.btnLangKayin = btnLangKayin;
    this.btnLangMM = btnLangMM;
    this.btnLangMon = btnLangMon;
    this.btnLangShan = btnLangShan;
    this.guidelineHorizontal10Percent = guidelineHorizontal10Percent;
    this.guidelineHorizontal30Percent = guidelineHorizontal30Percent;
    this.guidelineHorizontal40Percent = guidelineHorizontal40Percent;
    this.guidelineVertical1 = guidelineVertical1;
    this.guidelineVertical2 = guidelineVertical2;
    this.ivFlagEng = ivFlagEng;
    this.ivFlagKayin = ivFlagKayin;
    this.ivFlagMM = ivFlagMM;
    this.ivFlagMon = ivFlagMon;
    this.ivFlagShan = ivFlagShan;
    this.ivLangEngCheck = ivLangEngCheck;
    this.ivLangKayinCheck = ivLangKayinCheck;
    this.ivLangMMCheck = ivLangMMCheck;
    this.ivLangMonCheck = ivLangMonCheck;
    this.ivLangShanCheck = ivLangShanCheck;
    this.ivLogo = ivLogo;
    this.layoutLanguageGroup = layoutLanguageGroup;
    this.rootLayout = rootLayout;
    this.tvChooseLanguageYouWant = tvChooseLanguageYouWant;
    this.tvYouCanChangeItLater = tvYouCanChangeItLater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top of the inflated tree; each public field is a descendant of it or, for
    // rootLayout, the root itself.
    return rootView;
  }

  @NonNull
  public static LanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes have no parent
    // to resolve against and the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root afterwards if asked. Inflating with true
    // would return the parent instead of the layout's own top view, and bind needs the top view to
    // cast it. Passing the parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the code after this block with id still set to the failing id. A
    // full pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.btnLangEng;
      RelativeLayout btnLangEng = rootView.findViewById(id);
      if (btnLangEng == null) {
        break missingId;
      }

      id = R.id.btnLangKayin;
      RelativeLayout btnLangKayin = rootView.findViewById(id);
      if (btnLangKayin == null) {
        break missingId;
      }

      id = R.id.btnLangMM;
      RelativeLayout btnLangMM = rootView.findViewById(id);
      if (btnLangMM == null) {
        break missingId;
      }

      id = R.id.btnLangMon;
      RelativeLayout btnLangMon = rootView.findViewById(id);
      if (btnLangMon == null) {
        break missingId;
      }

      id = R.id.btnLangShan;
      RelativeLayout btnLangShan = rootView.findViewById(id);
      if (btnLangShan == null) {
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

      id = R.id.ivFlagEng;
      ImageView ivFlagEng = rootView.findViewById(id);
      if (ivFlagEng == null) {
        break missingId;
      }

      id = R.id.ivFlagKayin;
      ImageView ivFlagKayin = rootView.findViewById(id);
      if (ivFlagKayin == null) {
        break missingId;
      }

      id = R.id.ivFlagMM;
      ImageView ivFlagMM = rootView.findViewById(id);
      if (ivFlagMM == null) {
        break missingId;
      }

      id = R.id.ivFlagMon;
      AppCompatImageView ivFlagMon = rootView.findViewById(id);
      if (ivFlagMon == null) {
        break missingId;
      }

      id = R.id.ivFlagShan;
      ImageView ivFlagShan = rootView.findViewById(id);
      if (ivFlagShan == null) {
        break missingId;
      }

      id = R.id.ivLangEngCheck;
      ImageView ivLangEngCheck = rootView.findViewById(id);
      if (ivLangEngCheck == null) {
        break missingId;
      }

      id = R.id.ivLangKayinCheck;
      ImageView ivLangKayinCheck = rootView.findViewById(id);
      if (ivLangKayinCheck == null) {
        break missingId;
      }

      id = R.id.ivLangMMCheck;
      ImageView ivLangMMCheck = rootView.findViewById(id);
      if (ivLangMMCheck == null) {
        break missingId;
      }

      id = R.id.ivLangMonCheck;
      ImageView ivLangMonCheck = rootView.findViewById(id);
      if (ivLangMonCheck == null) {
        break missingId;
      }

      id = R.id.ivLangShanCheck;
      ImageView ivLangShanCheck = rootView.findViewById(id);
      if (ivLangShanCheck == null) {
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

      // Needs no null check because the root exists already. The cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvChooseLanguageYouWant;
      MyanTextView tvChooseLanguageYouWant = rootView.findViewById(id);
      if (tvChooseLanguageYouWant == null) {
        break missingId;
      }

      id = R.id.tvYouCanChangeItLater;
      MyanTextView tvYouCanChangeItLater = rootView.findViewById(id);
      if (tvYouCanChangeItLater == null) {
        break missingId;
      }

      // Only reached when all 24 lookups have succeeded; the root is cast once more here for the
      // private rootView field.
      return new LanguageBinding((ConstraintLayout) rootView, btnLangEng, btnLangKayin, btnLangMM,
          btnLangMon, btnLangShan, guidelineHorizontal10Percent, guidelineHorizontal30Percent,
          guidelineHorizontal40Percent, guidelineVertical1, guidelineVertical2, ivFlagEng,
          ivFlagKayin, ivFlagMM, ivFlagMon, ivFlagShan, ivLangEngCheck, ivLangKayinCheck,
          ivLangMMCheck, ivLangMonCheck, ivLangShanCheck, ivLogo, layoutLanguageGroup, rootLayout,
          tvChooseLanguageYouWant, tvYouCanChangeItLater);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of a bare integer. It throws Resources.NotFoundException for an id
    // the root's resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither bind nor inflate declares it, and it reaches whoever
    // called inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
