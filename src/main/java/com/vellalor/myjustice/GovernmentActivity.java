/*
 * Shows a grid of five fixed government-directory entries with icons and localized titles.
 * `initViews` makes the toolbar the action bar and calls `setupViews`. `setupViews` logs a screen
 * view and builds the grid, taking the column count from `ScreenSizeHelper`. `loadDashboardIcons`
 * then fills the adapter, and finally the toolbar text is set for the stored language. The calls
 * must run in that order, because `loadDashboardIcons` and the language switch use the `adapter`
 * and `languagePrefs` that `setupViews` creates.
 */
package com.vellalor.myjustice;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.adapter.GovernmentAdapter;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseActivity;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.util.FontManager;
import com.vellalor.myjustice.util.ScreenSizeHelper;
import com.vellalor.myjustice.util.TextResolver;
import com.vellalor.myjustice.model.DashboardIconModel;

public class GovernmentActivity extends BaseActivity {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.toolbar_text)
    MyanTextView toolbar_text;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Set to this activity in `setupViews`.
     */
    Context context;
    /**
     * Created in `setupViews` and filled by `loadDashboardIcons`; it is null before `setupViews`
     * runs.
     */
    private GovernmentAdapter adapter;

    private Tracker tracker;

    private AppPreferences languagePrefs;
    private void setupViews() {
        context = this;
        setSupportActionBar(toolbar);
        // The built-in title is left empty; the localized title goes into `toolbar_text` instead.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        languagePrefs = new AppPreferences(this);
        MyJusticeApp application = (MyJusticeApp) getApplication();
        tracker = application.getTracker();
        tracker.setScreenName("GovernmentScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        // Grid column count depends on the screen size category
        int screenSize = ScreenSizeHelper.getScreenSizeCategory(getWindowManager());
        // The category value is used directly as the span count; for example, a category of 3
        // gives three columns.
        recyclerview.setLayoutManager(new GridLayoutManager(this, screenSize));
        adapter = new GovernmentAdapter();
        recyclerview.setAdapter(adapter);
    }

    /**
     * Adds entries with ids 1 to 5 in display order, each with an icon and a title looked up by
     * key. Titles are resolved once, when the items are added.
     */
    private void loadDashboardIcons(){
        DashboardIconModel dashboardIconModel1 = new DashboardIconModel();
        dashboardIconModel1.setId(1);
        dashboardIconModel1.setIcon(R.mipmap.lawoffice_96);
        dashboardIconModel1.setTitle(TextResolver.getLocalizedText(this,"TEXT_LAWOFFICE_DIRECTORY"));
        adapter.addItem(dashboardIconModel1);

        DashboardIconModel dashboardIconModel2 = new DashboardIconModel();
        dashboardIconModel2.setId(2);
        dashboardIconModel2.setIcon(R.mipmap.courtjustice_96);
        dashboardIconModel2.setTitle(TextResolver.getLocalizedText(this,"TEXT_COURT_DIRECTORY"));
        adapter.addItem(dashboardIconModel2);

        DashboardIconModel dashboardIconModel3 = new DashboardIconModel();
        dashboardIconModel3.setId(3);
        dashboardIconModel3.setIcon(R.mipmap.police);
        dashboardIconModel3.setTitle(TextResolver.getLocalizedText(this,"TEXT_POLICE_STATION_DIRECTORY"));
        adapter.addItem(dashboardIconModel3);

        DashboardIconModel dashboardIconModel4 = new DashboardIconModel();
        dashboardIconModel4.setId(4);
        dashboardIconModel4.setIcon(R.mipmap.gad_directory_96);
        dashboardIconModel4.setTitle(TextResolver.getLocalizedText(this,"TEXT_GAD_DIRECTORY"));
        adapter.addItem(dashboardIconModel4);

        DashboardIconModel dashboardIconModel5 = new DashboardIconModel();
        dashboardIconModel5.setId(5);
        dashboardIconModel5.setIcon(R.mipmap.socialwelfare_96);
        dashboardIconModel5.setTitle(TextResolver.getLocalizedText(this,"TEXT_SOCIAL_WELFARE_DIRECTORY"));
        adapter.addItem(dashboardIconModel5);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // `setupViews` must come before `loadDashboardIcons`, because it creates the adapter that
        // receives the items.
        setupViews();
        loadDashboardIcons();
        // A Java switch on a null code throws `NullPointerException`; a code outside the five
        // cases leaves `toolbar_text` with its layout text.
        switch (languagePrefs.getLanguageName()) {
            case "my":
                toolbar_text.setMyanmarText(TextResolver.getLocalizedText(this, "TEXT_GOVERNMENT_INSTITUTION"));
                break;
            case "en":
                toolbar_text.setMyanmarText(TextResolver.getLocalizedText(this, "TEXT_GOVERNMENT_INSTITUTION"));
                break;
                case "kar":
                toolbar_text.setMyanmarText(TextResolver.getLocalizedText(this, "TEXT_GOVERNMENT_INSTITUTION"));
                break;
            case "mn":
                toolbar_text.setMyanmarText(TextResolver.getLocalizedText(this, "TEXT_GOVERNMENT_INSTITUTION"));
                break;
            case "shn":
                // Only Shan passes `true` and the shared `FontManager` typeface; the other
                // languages use plain `setMyanmarText`.
                toolbar_text.setMyanmarTextWithFont(TextResolver.getLocalizedText(this, "TEXT_GOVERNMENT_INSTITUTION"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_government;
    }
}
