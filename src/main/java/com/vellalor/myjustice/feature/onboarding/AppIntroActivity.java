/*
 * Runs the onboarding slider. If the intro is already complete, onCreate routes to the main screen
 * when the lawyer flag is set, and to lawyer setup otherwise. If not, it shows a four-slide pager
 * with a dot indicator. Next advances the slides, and pressing it past the last slide swaps in a
 * final page that back undoes. Skip, and Start on the final page, both lead to openLawyerSetup,
 * which marks the intro complete and finishes. attachBaseContext applies the saved language before
 * any resources load.
 */
package com.vellalor.myjustice.feature.onboarding;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.HitBuilders;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.binding.LayoutOnBoardingContentBinding;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.errors.ErrorReporter;
import com.vellalor.myjustice.feature.lawyersetup.LawyerSetupActivity;
import com.vellalor.myjustice.feature.main.MainActivity;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.base.locale.LocaleContextWrapper;

import timber.log.Timber;

public class AppIntroActivity extends AppCompatActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.layoutDots)
    LinearLayout dotsLayout;
    @BindView(R.id.btn_skip)
    MyanTextView btnSkip;
    @BindView(R.id.btn_next)
    MyanTextView btnNext;
    @BindView(R.id.btnStartApp)
    MyanButton btnStartApp;


    @BindView(R.id.tvIntroSliderFinalText)
    MyanTextView tvIntroSliderFinalText;


    /**
     * Created in onCreate before any path that shows it; onDestroy dismisses it if it is still
     * showing.
     */
    ProgressDialog progressDialog;
    /**
     * attachBaseContext runs before onCreate and may create this first from the base context;
     * onCreate then replaces it with one built on the activity.
     */
    AppPreferences prefs;
    private TextView[] dots;
    /**
     * Parallel arrays: index i pairs a slide image with its text. Their length sets the page
     * count, the dot count and the limit Next checks.
     */
    private int[] slideImages, slideTexts;
    private Tracker tracker;
    private IntroPagerAdapter introAdapter;
    /**
     * Set when Next passes the last slide, so that back returns to the slider instead of leaving.
     */
    private boolean isFinalPageShown = false;

    /**
     * Rebuilds every dot. All dots take inactiveColors[position] and the current dot takes
     * activeColors[position], so the whole row changes colour set per page. For example, at
     * position 2 every dot uses inactiveColors[2] and dot 2 uses activeColors[2]. Both resource
     * arrays need at least slideImages.length entries.
     */
    private void updateDots(int position) {

        dots = new TextView[slideImages.length];

        int[] activeColors = getResources().getIntArray(R.array.array_dot_active);
        int[] inactiveColors = getResources().getIntArray(R.array.array_dot_inactive);

        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(inactiveColors[position]);
            dotsLayout.addView(dots[i]);
        }

        // With zero slides the loop adds nothing, and this guard skips indexing an empty array.
        if (dots.length > 0) {
            dots[position].setTextColor(activeColors[position]);
        }
    }

    /**
     * Called after setStatusBarWhite in onCreate, so the transparent colour replaces the white one
     * on API 21 and above.
     */
    private void makeStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Adds an offset to the current item. For example, current 2 plus 1 gives 3, which is below 4,
     * so Next pages to 3. Current 3 plus 1 gives 4, which is not below 4, so Next shows the final
     * page.
     */
    private int getRelativePosition(int position) {
        return viewPager.getCurrentItem() + position;
    }

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            updateDots(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private void onStartAppClicked(View v) {
        openLawyerSetup();
    }

    private void openMainScreen() {
        Intent intent = MainActivity.Companion.createIntent(this);
        startActivity(intent);
        finishAffinity();
    }

    /**
     * Shows the loading dialog, and a background thread waits 500 ms before dismissing it. If the
     * sleep fails, the error is reported and logged, and the dismiss still runs. The preference
     * write, the activity start and finish below run at once, without waiting for that thread.
     */
    private void openLawyerSetup() {
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading ....");
        progressDialog.show();

        // Keeps the loading dialog up briefly, then dismisses it off the main thread
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(500);

                } catch (Exception e) {
                    ErrorReporter.INSTANCE.report(e);
                    Timber.e(e);
                }
                AppIntroActivity.this.progressDialog.dismiss();

            }
        }).start();

        // Once this is saved, the next onCreate routes straight past the slider.
        prefs.setAppIntroComplete(true);

        Intent it = LawyerSetupActivity.createIntent(this);
        startActivity(it);
        finish();
    }

    private void setStatusBarWhite() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorWhite));
    }

    /**
     * Exactly one of contentSlider and contentFinalPage is visible after each call.
     */
    private void showFinalPage(boolean show) {
        View slider = findViewById(R.id.contentSlider);
        View finalPage = findViewById(R.id.contentFinalPage);

        if (show) {
            slider.setVisibility(View.GONE);
            finalPage.setVisibility(View.VISIBLE);
        } else {
            slider.setVisibility(View.VISIBLE);
            finalPage.setVisibility(View.GONE);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        if (prefs == null) {
            prefs = new AppPreferences(newBase);
        }
        super.attachBaseContext(LocaleContextWrapper.Companion.wrapWithLocale(newBase, prefs.getLanguageName()));
    }

    @Override
    public void onBackPressed() {
        if (isFinalPageShown) {
            showFinalPage(false);
            isFinalPageShown = false;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite();
        MyJusticeApp application = (MyJusticeApp) getApplication();
        tracker = application.getTracker();
        tracker.setScreenName("OnBoardingScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());

        progressDialog = new ProgressDialog(this);

        prefs = new AppPreferences(this);
        Timber.d("is app intro %s", prefs.isAppIntroComplete());

        // The lawyer flag decides the route: the main screen if it is set, lawyer setup otherwise.
        if (prefs.isAppIntroComplete()) {

            if (prefs.hasLawyerFlag()) {
                openMainScreen();
            } else {
                openLawyerSetup();
            }

        }

        // Lets content lay out under the status bar, which makeStatusBarTransparent later makes
        // see-through.
        if (Build.VERSION.SDK_INT >= 21) {
            View view = getWindow().getDecorView();
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        setContentView(R.layout.activity_app_intro);

        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);

        btnSkip.setMyanmarText(getResources().getString(R.string.skip));
        btnNext.setMyanmarText(getResources().getString(R.string.next));
        slideImages = new int[]{R.drawable.ic_onboard1, R.drawable.ic_onboard2, R.drawable.ic_onboard3, R.drawable.ic_onboard4};
        slideTexts = new int[]{R.string.text_app_intro_one, R.string.text_app_intro_two, R.string.text_app_intro_three, R.string.text_app_intro_four};

        // Page 0 is current before the adapter is set, so the dots are drawn for it directly.
        updateDots(0);
        makeStatusBarTransparent();

        introAdapter = new IntroPagerAdapter();
        viewPager.setAdapter(introAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);

        tvIntroSliderFinalText.setMyanmarHtmlText("<b>" + getString(R.string.text_app_intro_five) + "</b>");

        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tracker.send(new HitBuilders.EventBuilder().setCategory("OnBoardingScreen").setAction("OnBoardingScreen.Skip.Click").build());
                // Skip bypasses the final page and goes straight to lawyer setup.
                openLawyerSetup();
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tracker.send(new HitBuilders.EventBuilder().setCategory("OnBoardingScreen").setAction("OnBoardingScreen.Forward.Click").build());

                int nextPage = getRelativePosition(1);

                if (nextPage < slideImages.length) {
                    viewPager.setCurrentItem(nextPage);
                } else {
                    isFinalPageShown = true;
                    showFinalPage(true);
                }
            }
        });

        // Start is only reachable on the final page and leads to the same lawyer setup as Skip.
        btnStartApp.setOnClickListener((View v) -> onStartAppClicked(v));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Gives one page per slide. The inflated root view is its own key, so isViewFromObject
     * compares identity and destroyItem casts the key back to a View.
     */
    public class IntroPagerAdapter extends PagerAdapter {

        private LayoutInflater inflater;

        IntroPagerAdapter() {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            LayoutOnBoardingContentBinding view = LayoutOnBoardingContentBinding.inflate(inflater, container, false);
            // The adapter adds the page to the container itself before returning it, as
            // PagerAdapter expects.
            container.addView(view.getRoot());
            view.onBoardingImage.setImageResource(slideImages[position]);
            view.contentText.setMyanmarHtmlText("<b>" + getResources().getString(slideTexts[position]) + "</b>");
            return view.getRoot();
        }

        @Override
        public int getCount() {
            return slideImages.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }
    }


}
