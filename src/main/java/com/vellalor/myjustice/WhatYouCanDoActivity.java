package com.vellalor.myjustice;

import android.os.Bundle;
import android.webkit.WebView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseActivity;
import com.vellalor.myjustice.util.TextResolver;

/**
 * "What you can do" of a help page: the HTML passed as the "data" extra, shown in a WebView with
 * the app's page style.
 */
public class WhatYouCanDoActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_html_content_detail_view;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setupToolbar(true);
        setToolbarTitle(TextResolver.getText(this, "TEXT_WHAT_YOU_CAN_DO_LINES"));
        Tracker tracker = ((MyJusticeApp) getApplication()).getTracker();
        tracker.setScreenName("WhatYouCanDoScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        WebView webView = findViewById(R.id.wv_content);
        webView.loadDataWithBaseURL("file:///android_asset/", "<link rel=\"stylesheet\" href=\"html/style.css\">"
                + getIntent().getStringExtra("data"), "text/html", "UTF-8", null);
    }
}
