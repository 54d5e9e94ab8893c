/*
 * Gives typed access to the contact screen's views: a toolbar inside an app bar, a scrolling form
 * with phone, email and message inputs, their text-input layouts and labels, a submit button, and
 * a submitted panel with its own text views and a second button. The binding comes either from
 * inflating activity_contact_us or from an existing root. bind checks all nineteen required views
 * in declaration order and stores them with the root if every one exists; otherwise it throws for
 * the first missing id.
 */
package com.vellalor.myjustice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanEditText;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.custom_control.NoChangingBackgroundTextInputLayout;

public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * The root must be a CoordinatorLayout; bind casts to it once all lookups succeed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MyanButton goToHomeButton;

  @NonNull
  public final MyanButton submitButton;

  @NonNull
  public final MyanEditText emailInput;

  @NonNull
  public final MyanEditText messageInput;

  @NonNull
  public final MyanEditText phoneInput;

  /**
   * Guideline is a zero-size ConstraintLayout helper, but it is bound like any other view, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MyanTextView emailLabel;

  @NonNull
  public final MyanTextView messageLabel;

  @NonNull
  public final MyanTextView phoneLabel;

  @NonNull
  public final ConstraintLayout submittedLayout;

  /**
   * Field names differ from the XML ids: formLayout comes from layoutToSubmit, submittedLayout
   * from layoutSubmitted, and the inputs from the edt ids.
   */
  @NonNull
  public final NestedScrollView formLayout;

  /**
   * The layout must declare this class, or one that extends it, at these ids: findViewById's
   * result is assigned without a check, so a different type fails with ClassCastException instead
   * of breaking out.
   */
  @NonNull
  public final NoChangingBackgroundTextInputLayout emailInputLayout;

  @NonNull
  public final NoChangingBackgroundTextInputLayout messageInputLayout;

  @NonNull
  public final NoChangingBackgroundTextInputLayout phoneInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MyanTextView getInTouchText;

  @NonNull
  public final MyanTextView thankYouText;

  @NonNull
  public final MyanTextView touchInShortyText;

  /**
   * Only bind calls this, after confirming that none of the nineteen views is null; the argument
   * order follows the field order.
   */
  private ActivityContactUsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MyanButton goToHomeButton,
      @NonNull MyanButton submitButton, @NonNull MyanEditText emailInput,
      @NonNull MyanEditText messageInput, @NonNull MyanEditText phoneInput,
      @NonNull Guideline guideline, @NonNull MyanTextView emailLabel,
      @NonNull MyanTextView messageLabel, @NonNull MyanTextView phoneLabel,
      @NonNull ConstraintLayout submittedLayout, @NonNull NestedScrollView formLayout,
      @NonNull NoChangingBackgroundTextInputLayout emailInputLayout,
      @NonNull NoChangingBackgroundTextInputLayout messageInputLayout,
      @NonNull NoChangingBackgroundTextInputLayout phoneInputLayout,
      @NonNull MaterialToolbar toolbar, @NonNull MyanTextView getInTouchText,
      @NonNull MyanTextView thankYouText, @NonNull MyanTextView touchInShortyText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.goToHomeButton = goToHomeButton;
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.messageInput = messageInput;
    this.phoneInput = phoneInput;
    this.guideline = guideline;
    this.emailLabel = emailLabel;
    this.messageLabel = messageLabel;
    this.phoneLabel = phoneLabel;
    this.submittedLayout = submittedLayout;
    this.formLayout = formLayout;
    this.emailInputLayout = emailInputLayout;
    this.messageInputLayout = messageInputLayout;
    this.phoneInputLayout = phoneInputLayout;
    this.toolbar = toolbar;
    this.getInTouchText = getInTouchText;
    this.thankYouText = thankYouText;
    this.touchInShortyText = touchInShortyText;
  }

  /**
   * Returns the CoordinatorLayout that bind received, which is the inflated layout's root.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and not attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling inflate with attachToRoot set to true would return the parent instead of the root.
    // So false is fixed here, the root is added by hand when attachToParent is true, and bind
    // still receives the root itself.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can read the id that failed.
    int id;
    missingId: {
      // Each step sets id before its lookup, and a null result breaks out with that id still set,
      // skipping the remaining lookups. For example, if edtEmail is absent, appBarLayout,
      // btnGoToHome and btnSubmit are found, the break happens at edtEmail, and the message names
      // that id.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnGoToHome;
      MyanButton goToHomeButton = rootView.findViewById(id);
      if (goToHomeButton == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MyanButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      MyanEditText emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.edtMessage;
      MyanEditText messageInput = rootView.findViewById(id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      MyanEditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.labelEmail;
      MyanTextView emailLabel = rootView.findViewById(id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.labelMessage;
      MyanTextView messageLabel = rootView.findViewById(id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.labelPhone;
      MyanTextView phoneLabel = rootView.findViewById(id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.layoutSubmitted;
      ConstraintLayout submittedLayout = rootView.findViewById(id);
      if (submittedLayout == null) {
        break missingId;
      }

      id = R.id.layoutToSubmit;
      NestedScrollView formLayout = rootView.findViewById(id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.textInputEmail;
      NoChangingBackgroundTextInputLayout emailInputLayout = rootView.findViewById(id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputMessage;
      NoChangingBackgroundTextInputLayout messageInputLayout = rootView.findViewById(id);
      if (messageInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputPhone;
      NoChangingBackgroundTextInputLayout phoneInputLayout = rootView.findViewById(id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvGetInTouch;
      MyanTextView getInTouchText = rootView.findViewById(id);
      if (getInTouchText == null) {
        break missingId;
      }

      id = R.id.tvThankYou;
      MyanTextView thankYouText = rootView.findViewById(id);
      if (thankYouText == null) {
        break missingId;
      }

      id = R.id.tvTouchInShorty;
      MyanTextView touchInShortyText = rootView.findViewById(id);
      if (touchInShortyText == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views.
      return new ActivityContactUsBinding((CoordinatorLayout) rootView, appBarLayout,
          goToHomeButton, submitButton, emailInput, messageInput, phoneInput, guideline, emailLabel,
          messageLabel, phoneLabel, submittedLayout, formLayout, emailInputLayout,
          messageInputLayout, phoneInputLayout, toolbar, getInTouchText, thankYouText,
          touchInShortyText);
    }
    // getResourceName turns the id into package:type/name form for the message, e.g.
    // com.vellalor.myjustice:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
