/*
 * Dialog that asks the user to accept the terms and conditions, with a Read button and a Continue
 * button. onCreateView binds the views with ButterKnife, then wires the click listener and sets
 * the localized texts. Each click sends an analytics event, stores the agreed flag in
 * AppPreferences and dismisses the dialog, and Read also opens TermsAndConditionsActivity.
 */
package com.vellalor.myjustice.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.feature.termsandconditions.TermsAndConditionsActivity;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.util.TextResolver;

public class TermsAndConditionAgreeDialog extends DialogFragment implements View.OnClickListener {

  @BindView(R.id.text_terms_and_condition)
  MyanTextView text_terms_and_condition;

  @BindView(R.id.text_terms_and_condition_content)
  MyanTextView text_terms_and_condition_content;

  @BindView(R.id.dialog_btn_read)
  MyanButton dialog_btn_read;

  @BindView(R.id.dialog_btn_continue)
  MyanButton dialog_btn_continue;

  private Tracker analyticsTracker;

  /**
   * Created in initViews; onClick writes the agreed flag through it.
   */
  AppPreferences termsPreferences;

  /**
   * Uses the bound button fields, so it must run after ButterKnife.bind. The tracker comes from
   * the application object, which is cast to MyJusticeApp.
   */
  private void initViews() {
    analyticsTracker = ((MyJusticeApp) getActivity().getApplication()).getTracker();
    termsPreferences = new AppPreferences(getContext());

    dialog_btn_read.setOnClickListener(this);
    dialog_btn_continue.setOnClickListener(this);
  }

  /**
   * Each label is looked up by its key through TextResolver with the application context, then set
   * with setMyanmarText on the bound custom views.
   */
  private void bindLocalizedText() {
    text_terms_and_condition.setMyanmarText(
            TextResolver.getText(getContext().getApplicationContext(), "TEXT_TERMS_AND_CONDITION_AGREE"));

    text_terms_and_condition_content.setMyanmarText(
            TextResolver.getText(getContext().getApplicationContext(), "TEXT_TERMS_AND_CONDITION_AGREE_CONTENT"));

    dialog_btn_continue.setMyanmarText(
            TextResolver.getText(getContext().getApplicationContext(), "TEXT_BUTTON_CONTINUE"));

    dialog_btn_read.setMyanmarText(
            TextResolver.getText(getContext().getApplicationContext(), "TEXT_BUTTON_READ"));
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.dialog_terms_and_condition_agree, container);
    ButterKnife.bind(this, rootView);
    initViews();
    bindLocalizedText();

    // getDialog() is null when the fragment is embedded rather than shown as a dialog, and window
    // styling is skipped in that case.
    if (getDialog() != null && getDialog().getWindow() != null) {
      getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }
    return rootView;
  }

  @Override
  public void onClick(View v) {
    // Buttons are matched by reference against the bound fields, and clicks from any other view do
    // nothing. Both branches set the agreed flag, so choosing Read also counts as agreeing.
    if (v == dialog_btn_read) {
      analyticsTracker.send(new HitBuilders.EventBuilder().setCategory("MainScreen").setAction("Main.terms_and_condition_dialog.read.click").build());
      termsPreferences.setTermsAndConditionAgreed(true);
      dismiss();
      Intent termsIntent = TermsAndConditionsActivity.createIntent(requireContext());
      startActivity(termsIntent);
    } else if (v == dialog_btn_continue) {
      analyticsTracker.send(new HitBuilders.EventBuilder().setCategory("MainScreen").setAction("Main.terms_and_condition_dialog.agree.click").build());
      termsPreferences.setTermsAndConditionAgreed(true);
      dismiss();

    }
  }
}
