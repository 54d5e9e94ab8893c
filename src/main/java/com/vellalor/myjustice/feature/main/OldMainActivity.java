/*
 * Runs the main tabbed screen. On init it records a screen view, reseeds the local database when
 * SplashActivity reports a version change, and shows a non-cancelable terms dialog if the terms
 * are not yet agreed. It then attaches a DashboardPagerAdapter to the pager and builds one custom
 * view per tab. Tab 3 carries a badge showing how many NotificationModel records in Realm are
 * unseen, and selecting that page sets the badge to zero. The tabs and pager fields are filled in
 * by OldMainActivity_ViewBinding, and setupMainScreen reads both.
 */
package com.vellalor.myjustice.feature.main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.material.tabs.TabLayout;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.adapter.DashboardPagerAdapter;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.badge.BadgeView;
import com.vellalor.myjustice.badge.BadgeViewFactory;
import com.vellalor.myjustice.badge.ShapeUtils;
import com.vellalor.myjustice.common.BaseActivity;
import com.vellalor.myjustice.dialog.TermsAndConditionAgreeDialog;
import com.vellalor.myjustice.feature.setting.SettingActivity;
import com.vellalor.myjustice.feature.splash.SplashActivity;
import com.vellalor.myjustice.model.NotificationModel;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.util.DatabaseSeeder;
import com.vellalor.myjustice.util.LocalizationMap;

import io.realm.Realm;
import io.realm.Sort;

import java.io.IOException;

public class OldMainActivity extends BaseActivity {

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.pager)
    ViewPager pager;
    TermsAndConditionAgreeDialog termsDialog;
    AppPreferences prefs;
    /**
     * Gets the position of a tab only when that tab is reselected; the call is skipped while this
     * is null.
     */
    private OnTabSelectedListener tabListener;
    private DashboardPagerAdapter pagerAdapter;
    private Tracker tracker;
    /**
     * Replaced on every updateBadge call; the page listener uses it to zero the count.
     */
    private BadgeView badgeView;
    /**
     * Stays 0 until loadUnseenCount runs, which happens after setTabIcons, so tab 3 is first built
     * with a count of 0 and then updated.
     */
    private int unseenCount = 0;

    /**
     * Order matters: the tracker is ready before any click handler uses it, seeding happens before
     * the pages load data, and the adapter must be set before setupTabs, because
     * setupWithViewPager makes one tab per adapter page.
     */
    private void setupMainScreen() {
        MyJusticeApp application = (MyJusticeApp) getApplication();
        tracker = application.getTracker();

        tracker.setScreenName("MainScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());

        prefs = new AppPreferences(this);
        // Opened before the first entry on a fresh install: seed the store as SplashActivity does.
        if (SplashActivity.hasVersionChanged(prefs)) {
            // saveCurrentVersion runs only after seeding succeeds. If an IOException occurs, the
            // old version stays stored, so the version check fires again on the next launch and
            // seeding is retried.
            try {
                new DatabaseSeeder(this).seedDatabase();
                SplashActivity.saveCurrentVersion(prefs);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (!prefs.isTermsAndConditionAgreed()) {
            termsDialog = new TermsAndConditionAgreeDialog();
            // Non-cancelable, so back and outside taps cannot dismiss the dialog without an
            // answer.
            termsDialog.setCancelable(false);
            termsDialog.show(getSupportFragmentManager(), termsDialog.getClass().getName());
        }
        pagerAdapter = new DashboardPagerAdapter(getSupportFragmentManager(), this);

        pager.setAdapter(pagerAdapter);
        // With four pages, a limit of 4 keeps every page alive once it is created, since no page
        // is more than three away from any other.
        pager.setOffscreenPageLimit(4);
        setupTabs();
    }

    /**
     * Looks up the badge view inside tab 3's custom view, wraps it in a new BadgeView with a null
     * config and sets the count. setTabIcons must have run first, or getCustomView has nothing to
     * search.
     */
    private void updateBadge(int count) {
        badgeView = BadgeViewFactory.create(tabs.getTabAt(3).getCustomView().findViewById(R.id.tab_badge), null);
        badgeView.setCount(count);
    }

    /**
     * Counts NotificationModel rows whose isSeen is false. The long count is cast to int. The
     * Realm instance is closed in finally, so a failing query still releases it.
     */
    private void loadUnseenCount() {
        Realm realm = Realm.getDefaultInstance();
        try {
            unseenCount = (int) realm.where(NotificationModel.class)
                    .equalTo("isSeen", false)
                    .sort("datetime", Sort.DESCENDING)
                    .count();
        } finally {
            realm.close();
        }

        updateBadge(unseenCount);
    }

    /**
     * Inflates custom_tab with no parent, sets the icon, and gives the badge a centred shape at
     * scale 0.8 showing the given count.
     */
    private View createTabView(@DrawableRes int iconRes, int unseenCount) {
        FrameLayout tabLayout = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        ImageView tabImage = tabLayout.findViewById(R.id.tab_image);
        ImageView tabBadge = tabLayout.findViewById(R.id.tab_badge);

        Drawable icon = ContextCompat.getDrawable(this, iconRes);
        tabImage.setImageDrawable(icon);

        BadgeViewFactory.create(tabBadge, new BadgeView.BadgeViewConfig(this, ShapeUtils.createShape(0.8f, Gravity.CENTER)))
                .setCount(unseenCount);

        return tabLayout;
    }

    /**
     * Tabs 0 to 3 are used below, so the adapter must supply at least four pages.
     */
    private void setupTabs() {
        if (tabs != null) {
            tabs.setupWithViewPager(pager);
            tabs.setSmoothScrollingEnabled(true);
            setTabIcons(unseenCount);
            // Tinting and the later badge lookup both read the custom views, so they must come
            // after setTabIcons.
            tintTabIcons();
            setupTabListener();
        }
        loadUnseenCount();
        setupPageListener();
    }

    /**
     * Tab 0 gets the selected colour and the rest get the unselected colour, matching the pager's
     * start at item 0.
     */
    private void tintTabIcons() {
        ImageView articleIcon = tabs.getTabAt(0).getCustomView().findViewById(R.id.tab_image);
        articleIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorTabSelected));

        ImageView lawRefIcon = tabs.getTabAt(1).getCustomView().findViewById(R.id.tab_image);
        lawRefIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorTabUnselected));

        ImageView lawyerIcon = tabs.getTabAt(2).getCustomView().findViewById(R.id.tab_image);
        lawyerIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorTabUnselected));

        ImageView notification = tabs.getTabAt(3).getCustomView().findViewById(R.id.tab_image);
        notification.setColorFilter(ContextCompat.getColor(this, R.color.colorTabUnselected));
    }

    /**
     * Only tab 3 shows a count; the other three badges are created with 0.
     */
    private void setTabIcons(int count) {
        tabs.getTabAt(0).setCustomView(createTabView(R.mipmap.article_96, 0));
        tabs.getTabAt(1).setCustomView(createTabView(R.mipmap.reference_96, 0));
        tabs.getTabAt(2).setCustomView(createTabView(R.mipmap.explorer_96, 0));
        tabs.getTabAt(3).setCustomView(createTabView(R.mipmap.notification_select, count));
    }

    private void setupTabListener() {
        // The base class moves the pager to the tapped tab; each override calls super first so
        // paging still happens and then retints the icon.
        tabs.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pager) {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                super.onTabReselected(tab);
                if (OldMainActivity.this.tabListener != null) {
                    OldMainActivity.this.tabListener.onTabSelected(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                super.onTabUnselected(tab);
                ImageView tabIcon = tab.getCustomView().findViewById(R.id.tab_image);
                tabIcon.setColorFilter(ContextCompat.getColor(OldMainActivity.this, R.color.colorTabUnselected));
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                ImageView tabIcon = tab.getCustomView().findViewById(R.id.tab_image);
                tabIcon.setColorFilter(ContextCompat.getColor(OldMainActivity.this, R.color.colorTabSelected));
            }
        });
    }

    /**
     * Listening to page changes rather than tab taps means a swipe to page 3 also clears the
     * badge.
     */
    private void setupPageListener() {
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Opening the notification tab clears the unseen badge
                if (position == 3) {
                    // Only the in-memory count is reset. The stored isSeen flags are left
                    // unchanged, so the next loadUnseenCount counts them again from Realm.
                    badgeView.setCount(0);
                    unseenCount = 0;
                    updateBadge(unseenCount);
                }
            }
        });
    }

    /**
     * OK runs the given listener; Cancel only closes the dialog.
     */
    private void showPermissionDialog(String message, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", onClickListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_old;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setupToolbar(false);
        setupMainScreen();
        Log.d("MainActivity", "Result : " + LocalizationMap.getMyanmarText("cat"));

    }

    @Override
    public void onBackPressed() {
        // Pages 1 to 3 go back to page 0, and page 0 finishes the activity. Any other index does
        // nothing. super is never called, so the default back handling never runs.
        int tabIndex = pager.getCurrentItem();
        System.out.println("Current Fragment is " + tabIndex);
        switch (tabIndex) {
            case 3:
                pager.setCurrentItem(0);
                break;
            case 2:
                pager.setCurrentItem(0);
                break;
            case 1:
                pager.setCurrentItem(0);
                break;
            case 0:
                finish();
                break;
            default:
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.setting) {
            // The analytics hit is sent before SettingActivity starts.
            tracker.send(new HitBuilders.EventBuilder().setCategory("MainScreen").setAction("Main.menu.setting.click").build());
            startActivity(new Intent(this, SettingActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 100 matches the re-request below. If the first result is denied, the dialog
        // appears, and OK asks for CAMERA again with code 100. A further denial therefore shows
        // the dialog again.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    showPermissionDialog("You need to allow access to both the permissions", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (Build.VERSION.SDK_INT >= 23) {
                                OldMainActivity.this.requestPermissions(new String[]{"android.permission.CAMERA"}, 100);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Implemented by whoever sets tabListener; it receives the position of a reselected tab.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }


}
