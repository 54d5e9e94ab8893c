/*
 * Launch screen that chooses between a short logo pause and a database seeding step, then routes
 * to the first screen the stored preferences call for. attachBaseContext builds a preferences
 * object early so it can wrap the context in the saved language. initViews replaces that object,
 * shows the version label and checks the seeder. When seed data exists and the stored app version
 * matches the constant in hasVersionChanged, the logo shows for 1500 ms before launchNextScreen
 * runs. Otherwise the card shows, seedDatabase runs on the calling thread, the version is saved
 * and the next screen opens.
 */
package com.vellalor.myjustice.feature.splash;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.common.BaseActivity;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.feature.language.LanguageActivity;
import com.vellalor.myjustice.feature.lawyersetup.LawyerSetupActivity;
import com.vellalor.myjustice.feature.main.MainActivity;
import com.vellalor.myjustice.feature.onboarding.AppIntroActivity;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.util.DatabaseSeeder;
import com.vellalor.myjustice.util.TextResolver;
import com.vellalor.myjustice.base.locale.LocaleContextWrapper;

import java.io.IOException;

public class SplashActivity extends BaseActivity {
    @BindView(R.id.linear_logo)
    LinearLayout linear_logo;

    @BindView(R.id.cv_item)
    CardView cv_item;

    @BindView(R.id.tv_version)
    MyanTextView tv_version;

    private SplashViewModel viewModel;
    private DatabaseSeeder installer;
    private AppPreferences prefs;

    private String getVersionName() throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        return packageInfo.versionName;
    }

    /**
     * Checks run in order. Without font and language it goes to LanguageActivity, then an
     * unfinished intro goes to AppIntroActivity, then a missing lawyer flag goes to
     * LawyerSetupActivity, and otherwise it goes to MainActivity. NEW_TASK with CLEAR_TASK empties
     * the task, so Back does not return here.
     */
    private void launchNextScreen() {
        if (prefs.hasFontAndLanguage()) {
            if (prefs.isAppIntroComplete()) {
                if (prefs.hasLawyerFlag()) {
                    Intent intent = MainActivity.Companion.createIntent(this);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    Intent in = LawyerSetupActivity.createIntent(this);
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(in);
                }
            } else {
                Intent intent = new Intent(this, AppIntroActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

        } else {
            Intent intent = LanguageActivity.createIntent(this);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /**
     * With no stored version the result is true; otherwise the stored value is compared against
     * 2000006. For example, a stored 2000005 gives true and a stored 2000006 gives false.
     */
    public static boolean hasVersionChanged(AppPreferences prefs) {
        if (prefs.hasAppVersion())
            return 2000006 != prefs.getAppVersion();
        else
            return true;
    }

    public static void saveCurrentVersion(AppPreferences prefs) {
        // Writing the same constant that hasVersionChanged compares against makes that check
        // return false on later launches.
        prefs.setAppVersion(2000006);
    }

    private void configureStatusBar() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // translucent status cleared.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorWhite));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so on first creation prefs is still null here
        // and is built from newBase to read the language code.
        if (prefs == null) {
            prefs = new AppPreferences(newBase);
        }
        super.attachBaseContext(LocaleContextWrapper.Companion.wrapWithLocale(newBase, prefs.getLanguageName()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureStatusBar();
    }

    @Override
    protected void initViews(Bundle current) {
        viewModel = new ViewModelProvider(this).get(SplashViewModel.class);

        setupToolbar(false);
        getSupportActionBar().hide();

        prefs = new AppPreferences(this);

        installer = new DatabaseSeeder(this);

        try {
            // The label is the resolved TEXT_VERSION text, a space, then the package versionName.
            // If the package lookup fails, the label is left unset.
            String currentVersion = TextResolver.resolve(this, "TEXT_VERSION") + " " + getVersionName();
            tv_version.setMyanmarText(currentVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (installer.hasSeedData()) {
            if (hasVersionChanged(prefs)) {
                cv_item.setVisibility(View.VISIBLE);
                linear_logo.setVisibility(View.GONE);
                try {
                    installer.seedDatabase();
                    // The version is saved only after seedDatabase returns, so an IOException
                    // leaves hasVersionChanged true and seeding is tried again on the next start.
                    saveCurrentVersion(prefs);
                    launchNextScreen();
                } catch (IOException e) {
                    e.printStackTrace();
                    launchNextScreen();
                }
            } else {
                cv_item.setVisibility(View.GONE);
                linear_logo.setVisibility(View.VISIBLE);
                // A Handler created on the main thread posts launchNextScreen to that thread after
                // 1500 ms.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        launchNextScreen();
                    }
                }, 1500);
            }
        } else {
            cv_item.setVisibility(View.VISIBLE);
            linear_logo.setVisibility(View.GONE);
            try {
                installer.seedDatabase();
                saveCurrentVersion(prefs);
                launchNextScreen();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
