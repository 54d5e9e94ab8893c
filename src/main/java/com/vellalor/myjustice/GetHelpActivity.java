/*
 * Shows a screen with two cards, one opening the lawyer search and one opening the organization
 * search, with their labels in the user's stored language. `initViews` prepares the toolbar and
 * then calls `setupScreen`. `setupScreen` records a screen view with the app's analytics tracker
 * and fills the three text views from `TextResolver`. It then attaches click listeners that log an
 * event and start the next activity. Every language uses the same text keys; only "shn" also
 * applies a typeface from `FontManager`.
 */
package com.vellalor.myjustice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseActivity;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.util.FontManager;
import com.vellalor.myjustice.util.TextResolver;

public class GetHelpActivity extends BaseActivity {
    /**
     * The bound view fields are assigned by `GetHelpActivity_ViewBinding` from the inflated
     * layout, so they hold views only after binding has run.
     */
    @BindView(R.id.cv_card_lawyer)
    CardView cv_card_lawyer;

    @BindView(R.id.lawyer_image)
    ImageView lawyer_image;

    @BindView(R.id.tv_lawyer_title)
    MyanTextView tv_lawyer_title;

    @BindView(R.id.cv_card_cso)
    CardView cv_card_cso;

    @BindView(R.id.cso_image)
    ImageView cso_image;

    @BindView(R.id.tv_cso_title)
    MyanTextView tv_cso_title;

    @BindView(R.id.search_for)
    MyanTextView search_for;

    /**
     * Shared by `setupScreen` and both click listeners; it is assigned in `setupScreen` before the
     * listeners are attached, so a click never sees it null.
     */
    private Tracker tracker;

    private AppPreferences languagePrefs;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The built-in title is left empty because the screen's labels come from the localized
        // text views below.
        setupToolbar(true);
        setToolbarTitle("");
        setupScreen();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_help;
    }

    private void setupScreen(){
        // The cast only succeeds when the application class declared for the app is
        // `MyJusticeApp`; otherwise it throws `ClassCastException`.
        MyJusticeApp application = (MyJusticeApp) getApplication();
        tracker = application.getTracker();
        // The screen name is set before sending so the screen-view hit is recorded under
        // "GetHelpScreen".
        tracker.setScreenName("GetHelpScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());

        languagePrefs = new AppPreferences(this);

        // A Java switch on a null string throws `NullPointerException`. Any code other than the
        // five listed matches no case and leaves the three text views with their layout text.
        switch (languagePrefs.getLanguageName()) {
            case "my":
                search_for.setMyanmarText(TextResolver.getLocalizedText(getApplicationContext(), "TEXT_SEARCH_FOR"));
                tv_lawyer_title.setMyanmarText(TextResolver.getLocalizedText(getApplicationContext(), "TEXT_LAWYER_DIRECTORY"));
                tv_cso_title.setMyanmarText(TextResolver.getLocalizedText(getApplicationContext(), "TEXT_ORGANIZATION_DIRECTORY"));
                break;
            case "en":
                search_for.setMyanmarText(TextResolver.getLocalizedText(getApplicationContext(), "TEXT_SEARCH_FOR"));
                tv_lawyer_title.setMyanmarText(TextResolver.getLocalizedText(getApplicationContext(), "TEXT_LAWYER_DIRECTORY"));
                tv_cso_title.setMyanmarText(TextResolver.getLocalizedText(getApplicationContext(), "TEXT_ORGANIZATION_DIRECTORY"));
                break;
            case "kar":
                search_for.setMyanmarText(TextResolver.getLocalizedText(getApplicationContext(), "TEXT_SEARCH_FOR"));
                tv_lawyer_title.setMyanmarText(TextResolver.getLocalizedText(getApplicationContext(), "TEXT_LAWYER_DIRECTORY"));
                tv_cso_title.setMyanmarText(TextResolver.getLocalizedText(getApplicationContext(), "TEXT_ORGANIZATION_DIRECTORY"));
                break;
            case "mn":
                search_for.setMyanmarText(TextResolver.getLocalizedText(getApplicationContext(), "TEXT_SEARCH_FOR"));
                tv_lawyer_title.setMyanmarText(TextResolver.getLocalizedText(getApplicationContext(), "TEXT_LAWYER_DIRECTORY"));
                tv_cso_title.setMyanmarText(TextResolver.getLocalizedText(getApplicationContext(), "TEXT_ORGANIZATION_DIRECTORY"));
                break;
            case "shn":
                // Only the "shn" case passes `true` and the shared `FontManager` typeface, so Shan
                // text gets its own font while the other languages use plain `setMyanmarText`.
                search_for.setMyanmarTextWithFont(TextResolver.getLocalizedText(getApplicationContext(), "TEXT_SEARCH_FOR"), true,
                        FontManager.getInstance(getApplicationContext()).getTypeface());
                tv_lawyer_title.setMyanmarTextWithFont(TextResolver.getLocalizedText(getApplicationContext(), "TEXT_LAWYER_DIRECTORY"), true,
                        FontManager.getInstance(getApplicationContext()).getTypeface());
                tv_cso_title.setMyanmarTextWithFont(TextResolver.getLocalizedText(getApplicationContext(), "TEXT_ORGANIZATION_DIRECTORY"), true,
                        FontManager.getInstance(getApplicationContext()).getTypeface());
                break;
        }
        cv_card_lawyer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is sent before navigation; category, action and label together
                // identify the lawyer-card tap in analytics.
                tracker.send(new HitBuilders.EventBuilder().setCategory("GetHelpScreen").setAction("GetHelp.LawyerSearch.Click").setLabel("Lawyer").build());
                // `startActivity` is called on this activity, so the application-context intent
                // needs no new-task flag.
                Intent intent = new Intent(getApplicationContext(), LawyerStateTownshipActivity.class);
                startActivity(intent);
            }
        });
        cv_card_cso.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the lawyer card, with an action and label that mark the
                // organization-card tap.
                tracker.send(new HitBuilders.EventBuilder().setCategory("GetHelpScreen").setAction("GetHelp.organizationSearch.Click").setLabel("Organization").build());
                Intent intent = new Intent(getApplicationContext(), OrganizationStateTownshipActivity.class);
                startActivity(intent);
            }
        });
    }
}
