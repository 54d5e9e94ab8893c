/*
 * Shows the terms-and-conditions layout with a toolbar set up by the base class and a localized
 * title, and sends one analytics screen view when the base activity calls initViews. All other
 * content comes from the layout itself.
 */
package com.vellalor.myjustice;

import android.os.Bundle;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseActivity;
import com.vellalor.myjustice.util.TextResolver;

public class TermAndConditionReadActivity extends BaseActivity {
    private Tracker tracker;

    private void setupViews() {
        setupToolbar(true);
        setToolbarTitle(TextResolver.resolve(this, "TEXT_TERMS_AND_CONDITION_AGREE"));
        tracker = ((MyJusticeApp) getApplication()).getTracker();
        tracker.setScreenName("TermsAndConditionReadScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_terms_and_condition_read;
    }

    @Override
    protected void initViews(Bundle b) {
        setupViews();
    }
}
