/*
 * Robolectric tests of SplashActivity's start-up: each test builds the activity through setup,
 * then checks the default Realm, AppPreferences and which activity was started. A fresh install
 * must seed locations and exactly two lessons, store the expected app version and open the
 * language screen. A later launch, with language, font and intro already stored, must leave the
 * edited lesson data alone and open lawyer setup only after queued main-looper work has run.
 */
package com.vellalor.myjustice.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.vellalor.myjustice.feature.language.LanguageActivity;
import com.vellalor.myjustice.feature.lawyersetup.LawyerSetupActivity;
import com.vellalor.myjustice.feature.splash.SplashActivity;
import com.vellalor.myjustice.model.LessonModel;
import com.vellalor.myjustice.model.LocationModel;
import com.vellalor.myjustice.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void freshInstallSeedsSavesVersionAndOpensLanguage() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Realm realm = Realm.getDefaultInstance();
        assertTrue(realm.where(LocationModel.class).count() > 0);
        assertEquals(2, realm.where(LessonModel.class).count());
        assertEquals(2000006, new AppPreferences(splash).getAppVersion());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void secondLaunchKeepsDataAndGoesOnByTheStoredFlags() {
        // The first launch seeds the data; reading its started intent here takes it off the queue,
        // so the checks below see only the second launch's intent.
        shadowOf(Robolectric.buildActivity(SplashActivity.class).setup().get()).getNextStartedActivity();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Leaves one of the two seeded lessons, so a second launch that seeded again would show up
        // in the count checked below.
        realm.where(LessonModel.class).findFirst().deleteFromRealm();
        realm.commitTransaction();
        AppPreferences prefs = new AppPreferences(org.robolectric.RuntimeEnvironment.getApplication());
        prefs.setLanguageName("en");
        prefs.setFontName("mm3");
        prefs.setAppIntroComplete(true);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        // Nothing was started during setup, so the move to the next screen is queued on the main
        // looper; advancing its clock 1.5 s runs it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        assertEquals(1, realm.where(LessonModel.class).count());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LawyerSetupActivity.class.getName(), next.getComponent().getClassName());
    }
}
