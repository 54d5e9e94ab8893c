/*
 * Settings screen that reports a screen view to analytics, fills a vertical list with three fixed
 * menu entries, and sets the toolbar heading in a way that depends on the stored language code.
 * initViews runs setupScreen first, which creates the preferences, tracker and adapter. It then
 * runs loadMenuItems, which needs that adapter, and only after that reads the language from the
 * preferences.
 */
package com.vellalor.myjustice.feature.setting;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.adapter.SettingAdapter;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseActivity;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.util.FontManager;
import com.vellalor.myjustice.util.TextResolver;
import com.vellalor.myjustice.model.DashboardIconModel;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    Context context;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_text)
    MyanTextView toolbar_text;
    private AppPreferences prefs;
    private SettingAdapter adapter;
    private Tracker tracker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setupScreen();
        loadMenuItems();

        // Only the "shn" code uses setMyanmarTextWithFont with the FontManager typeface. The codes
        // "my", "en", "mn" and "kar" use plain setMyanmarText, and any other code leaves the
        // toolbar text untouched. prefs is non-null here only because setupScreen ran above.
        if (prefs.getLanguageName().equals("my")) {
            toolbar_text.setMyanmarText(TextResolver.resolve(this, "TEXT_SETTING"));
        } else if (prefs.getLanguageName().equals("en")) {
            toolbar_text.setMyanmarText(TextResolver.resolve(this, "TEXT_SETTING"));
        } else if (prefs.getLanguageName().equals("shn")) {
            toolbar_text.setMyanmarTextWithFont(TextResolver.resolve(this, "TEXT_SETTING"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
        } else if (prefs.getLanguageName().equals("mn")) {
            toolbar_text.setMyanmarText(TextResolver.resolve(this, "TEXT_SETTING"));
        } else if (prefs.getLanguageName().equals("kar")) {
            toolbar_text.setMyanmarText(TextResolver.resolve(this, "TEXT_SETTING"));
        }

    }

    private void setupScreen() {
        context = this;
        setSupportActionBar(toolbar);
        // The title is blanked after setSupportActionBar, so getSupportActionBar returns this
        // toolbar and its own title does not show beside toolbar_text.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        prefs = new AppPreferences(this);
        // The cast requires the Application object to be a MyJusticeApp, or it throws
        // ClassCastException.
        tracker = ((MyJusticeApp) getApplication()).getTracker();
        // Report this screen to analytics.
        tracker.setScreenName("SettingScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        // The layout manager and adapter must be attached here because loadMenuItems adds items to
        // this adapter straight after.
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SettingAdapter();
        recyclerview.setAdapter(adapter);
    }

    private void loadMenuItems() {
        // Each entry is its own DashboardIconModel, given an id, icon and title before addItem,
        // and the ids go in as 2, 3 and 5. The first title comes from a string resource and the
        // other two from TextResolver keys.
        DashboardIconModel icon = new DashboardIconModel();
        icon.setId(2);
        icon.setIcon(R.mipmap.update_96);
        icon.setTitle(getString(R.string.choose_lawyer_or_public));
        adapter.addItem(icon);
        icon = new DashboardIconModel();
        icon.setId(3);
        icon.setIcon(R.mipmap.about_us_96);
        icon.setTitle(TextResolver.resolve(this, "TEXT_ABOUT_US"));
        adapter.addItem(icon);
        icon = new DashboardIconModel();
        icon.setId(5);
        icon.setIcon(R.mipmap.disclaimer_96);
        icon.setTitle(TextResolver.resolve(this, "TEXT_DISCLAIMER"));
        adapter.addItem(icon);

    }
}
