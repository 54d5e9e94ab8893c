/*
 * Builds the page at runtime. For each index it appends an image and then its text to the
 * how_to_use_pages layout, so the order of the two arrays is the order on screen.
 */
package com.vellalor.myjustice;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseActivity;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.util.DimenUtils;
import com.vellalor.myjustice.util.TextResolver;

/**
 * How to use the app: the steps of the app introduction, each a picture over its text, one under
 * the other.
 */
public class HowToUseAppActivity extends BaseActivity {
    /**
     * IMAGES and TEXTS are paired by index. The loop runs over IMAGES.length, so TEXTS needs at
     * least as many entries; there are four of each.
     */
    private static final int[] IMAGES = {R.drawable.ic_onboard1, R.drawable.ic_onboard2, R.drawable.ic_onboard3, R.drawable.ic_onboard4};
    private static final int[] TEXTS = {R.string.text_app_intro_one, R.string.text_app_intro_two, R.string.text_app_intro_three, R.string.text_app_intro_four};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_how_to_use_app;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setupToolbar(true);
        setToolbarTitle(TextResolver.getText(this, "TEXT_HOW_TO_USE_APP"));
        Tracker tracker = ((MyJusticeApp) getApplication()).getTracker();
        tracker.setScreenName("HowToUseAppScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        LinearLayout pages = findViewById(R.id.how_to_use_pages);
        for (int i = 0; i < IMAGES.length; i++) {
            ImageView image = new ImageView(this);
            image.setImageResource(IMAGES[i]);
            // Each image fills the width at a fixed height of 160 dp, converted to pixels for this
            // screen's density.
            pages.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.dpToPx(this, 160)));
            // Built with null attributes, so the text view takes no XML styling and is added with
            // the layout's default params.
            MyanTextView text = new MyanTextView(this, null);
            // The intro string is wrapped in <b> tags so it renders bold as HTML.
            text.setMyanmarHtmlText("<b>" + getString(TEXTS[i]) + "</b>");
            pages.addView(text);
        }
    }
}
