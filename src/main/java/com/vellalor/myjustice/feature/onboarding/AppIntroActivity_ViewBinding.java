/*
 * Binds AppIntroActivity's six view fields to views found by ID in the source view: the pager, the
 * dot container, the Skip, Next and Start buttons, and the final-page text. unbind clears all six.
 * It implements Unbinder directly, with no base binding to chain to. findRequiredViewAsType fails
 * when a view is missing or of the wrong type.
 */
package com.vellalor.myjustice.feature.onboarding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class AppIntroActivity_ViewBinding implements Unbinder {
  private AppIntroActivity target;

  public AppIntroActivity_ViewBinding(AppIntroActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.dotsLayout = Utils.findRequiredViewAsType(source, R.id.layoutDots, "field 'dotsLayout'", LinearLayout.class);
    target.btnSkip = Utils.findRequiredViewAsType(source, R.id.btn_skip, "field 'btnSkip'", MyanTextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", MyanTextView.class);
    target.btnStartApp = Utils.findRequiredViewAsType(source, R.id.btnStartApp, "field 'btnStartApp'", MyanButton.class);
    target.tvIntroSliderFinalText = Utils.findRequiredViewAsType(source, R.id.tvIntroSliderFinalText, "field 'tvIntroSliderFinalText'", MyanTextView.class);
  }

  @Override
  public void unbind() {
    AppIntroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call finds null and throws instead
    // of clearing twice.
    this.target = null;

    target.viewPager = null;
    target.dotsLayout = null;
    target.btnSkip = null;
    target.btnNext = null;
    target.btnStartApp = null;
    target.tvIntroSliderFinalText = null;
  }
}
