/*
 * Configures the process when it starts: Facebook SDK flags, Realm's default configuration at
 * schema version 5 with a migration, an ExoPlayer user agent, Google Analytics and stored
 * preferences. attachBaseContext runs before onCreate, so it creates preferences early to apply
 * the saved language. initPreferences later replaces them and probes how Myanmar text renders to
 * store a font choice. Media code asks createCacheDataSourceFactory for ExoPlayer data sources
 * that either read straight from the source or go through one disk cache shared by all sources.
 */
package com.vellalor.myjustice.application;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import androidx.multidex.MultiDexApplication;

import com.facebook.FacebookSdk;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.util.LocalizationMap;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.base.locale.LocaleContextWrapper;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;

import com.vellalor.myjustice.util.AppRealmMigration;

public class MyJusticeApp extends MultiDexApplication {

/**
 * Static and filled lazily: analytics is set in onCreate and getTracker builds tracker from it, so
 * getTracker needs onCreate to have run.
 */
private static Tracker tracker;
private static GoogleAnalytics analytics;
private AppPreferences preferences;

protected String userAgent;
private SimpleCache mediaCache;
/**
 * Set after the first probe, so later calls to checkMyanmarFont return without measuring.
 */
private boolean fontChecked = false;

private HttpDataSource.Factory buildHttpDataSourceFactory(TransferListener bandwidthMeter) {
    return new DefaultHttpDataSource.Factory().setUserAgent(userAgent).setTransferListener(bandwidthMeter);
}

/**
 * Wraps the HTTP factory in a DefaultDataSourceFactory, which also serves local file, asset and
 * content URIs.
 */
private DataSource.Factory buildDataSourceFactory(TransferListener bandwidthMeter) {
    return new DefaultDataSourceFactory(this, bandwidthMeter, buildHttpDataSourceFactory(bandwidthMeter));
}

/**
 * Both branches set fontChecked, so the probe runs once per application object; the stored value
 * is "mm3" when the two widths match and "zg" otherwise.
 */
private void checkMyanmarFont(Context context) {

    if (fontChecked) return;

    TextView textView = new TextView(context, null);

    textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    //measure with one character
    textView.setText("က");
    int width;
    textView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    width = textView.getMeasuredWidth();
    //measure with two character
    textView.setText("က္က");
    textView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    // a Unicode font stacks the second consonant, so the width stays the same
    if (width == textView.getMeasuredWidth()) {
        saveFontPreference("mm3");
        fontChecked = true;
    } else {
        saveFontPreference("zg");
        fontChecked = true;
    }
}

private void initPreferences() {
    preferences = new AppPreferences(this);
    checkMyanmarFont(getApplicationContext());
}

/**
 * preferences is still null here because attachBaseContext precedes onCreate, so it is built from
 * the raw base context; the context is then wrapped with the saved language so resources resolve
 * in that locale.
 */
@Override
protected void attachBaseContext(Context base) {
    if (preferences == null) {
        preferences = new AppPreferences(base);
    }

    super.attachBaseContext(LocaleContextWrapper.Companion.wrapWithLocale(base, preferences.getLanguageName()));
}

public void saveFontPreference(String fontType) {
    preferences.setFontName(fontType);
}

public void saveAppPreference(String appType) {
    preferences.setLanguageName(appType);
}

/**
 * synchronized keeps concurrent first calls from creating two trackers; the tracker's user id
 * field is set to the value LocalizationMap.getAndroidId returns.
 */
public synchronized Tracker getTracker() {
    if (tracker == null) {
        tracker = analytics.newTracker(R.xml.global_tracker);
        tracker.set("&uid", LocalizationMap.getAndroidId(getApplicationContext()));
    }
    return tracker;
}

public String getFontName() {
    return preferences.getLanguageName();
}

public String getLanguage() {
    return preferences.getFontName();
}

public String getFontSetting() {
    return preferences.getLanguageName();
}

@Override
public void onCreate() {

    super.onCreate();

    FacebookSdk.setAutoInitEnabled(true);
    FacebookSdk.setAdvertiserIDCollectionEnabled(true);
    FacebookSdk.fullyInitialize();
    FacebookSdk.setAutoLogAppEventsEnabled(false);

    // Realm must be initialised before the configuration is built; with AppRealmMigration,
    // databases at lower schema versions are migrated up to 5 when opened.
    Realm.init(this);
    RealmConfiguration realmConfig = new RealmConfiguration.Builder()
            .schemaVersion(5)
            .migration(new AppRealmMigration())
            .build();
    Realm.setDefaultConfiguration(realmConfig);

    // buildHttpDataSourceFactory reads this value, so data source factories should be created only
    // after onCreate.
    this.userAgent = Util.getUserAgent(this, "MyJustice");

    analytics = GoogleAnalytics.getInstance(this);

    initPreferences();
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
}

/**
 * With isCache false, each source reads straight through. Otherwise every created DataSource goes
 * through a SimpleCache in the media_cache folder of the cache directory, capped at 100 MiB (100 *
 * 1024 * 1024 bytes) with least-recently-used eviction.
 */
public DataSource.Factory createCacheDataSourceFactory(final TransferListener bandwidthMeter, boolean isCache) {
    if (!isCache) {
        return new DefaultDataSourceFactory(this, bandwidthMeter, buildHttpDataSourceFactory(bandwidthMeter));
    }

    return new DataSource.Factory() {
        @Override
        public DataSource createDataSource() {
            LeastRecentlyUsedCacheEvictor leastRecentlyUsedCacheEvictor =
                    new LeastRecentlyUsedCacheEvictor(100 * 1024 * 1024);

            // One cache for the process: SimpleCache refuses a second instance on the same folder.
            if (mediaCache == null) {
                mediaCache =
                    new SimpleCache(
                            new File(MyJusticeApp.this.getCacheDir(), "media_cache"),
                            leastRecentlyUsedCacheEvictor,
                            new StandaloneDatabaseProvider(MyJusticeApp.this));
            }
            SimpleCache simpleCache = mediaCache;

            // Reads check the cache first and fall back to the network source; FileDataSource
            // reads cached files back, and CacheDataSink writes new data in fragments of at most
            // 10 MiB.
            return new CacheDataSource(
                    simpleCache,
                    MyJusticeApp.this.buildDataSourceFactory(bandwidthMeter).createDataSource(),
                    new FileDataSource(),
                    new CacheDataSink(simpleCache, 10 * 1024 * 1024L),
                    3,
                    null);
        }
    };
}
}
