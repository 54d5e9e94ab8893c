/*
 * Builds a screen with two cards, each opening a different web form through a view intent, and
 * labels its toolbar and cards in the language stored in app preferences. initViews first calls
 * applyLocalizedTexts, which sets up the toolbar, creates the preference helper, takes the
 * app-wide analytics tracker, logs a screen view and then fills the three text views from
 * localized string keys. Both card click handlers reuse that tracker to log an event before
 * launching their intent, so applyLocalizedTexts has to run before either card can be clicked.
 */
package com.vellalor.myjustice;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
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

public class LawyerRegistrationActivity extends BaseActivity {

    /**
     * These bound fields are filled by the view binding class from layout ids, and its unbind sets
     * them back to null.
     */
    @BindView(R.id.cv_zawgyi)
    CardView cv_zawgyi;
    @BindView(R.id.cv_unicode)
    CardView cv_unicode;
    @BindView(R.id.txt_zawgyi)
    MyanTextView txt_zawgyi;
    @BindView(R.id.txt_unicode)
    MyanTextView txt_unicode;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_text)
    MyanTextView toolbar_text;

    /**
     * Read only inside applyLocalizedTexts, to pick the language branch.
     */
    private AppPreferences languagePrefs;
    /**
     * Assigned in applyLocalizedTexts and shared with both click handlers, so it is null until
     * that method has run.
     */
    private Tracker analyticsTracker;

    @Override
    protected int getLayoutId() {
        // This layout has to contain every id bound here, because each binding is required.
        return R.layout.activity_lawyer_registration;
    }

    public void applyLocalizedTexts() {

        setSupportActionBar(toolbar);
        // The default title is blanked so that the screen name shows only through toolbar_text.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        languagePrefs = new AppPreferences(this);

        analyticsTracker = ((MyJusticeApp) getApplication()).getTracker();
        analyticsTracker.setScreenName("LawyerRegistrationScreen");
        analyticsTracker.send(new HitBuilders.ScreenViewBuilder().build());

        // Dispatches on the stored language code, and each case reads the same three keys through
        // TextResolver. A code that matches no case sets no text, so the views keep whatever text
        // the layout gave them.
        switch (languagePrefs.getLanguageName()) {
            case "my":

                toolbar_text.setMyanmarText(
                        TextResolver.getLocalizedText(getApplicationContext(), "TEXT_LAWYER_REGISTRATION")
                );
                txt_zawgyi.setMyanmarText(
                        TextResolver.getLocalizedText(getApplicationContext(), "TEXT_ZAWGYI_USER")
                );
                txt_unicode.setMyanmarText(
                        TextResolver.getLocalizedText(getApplicationContext(), "TEXT_UNICODE_USER")
                );

                break;
            case "kar":

                toolbar_text.setMyanmarText(
                        TextResolver.getLocalizedText(getApplicationContext(), "TEXT_LAWYER_REGISTRATION")
                );
                txt_zawgyi.setMyanmarText(
                        TextResolver.getLocalizedText(getApplicationContext(), "TEXT_ZAWGYI_USER")
                );
                txt_unicode.setMyanmarText(
                        TextResolver.getLocalizedText(getApplicationContext(), "TEXT_UNICODE_USER")
                );

                break;
            case "shn":

                // Only the "shn" branch passes an explicit typeface, taken from the FontManager
                // singleton, together with a true flag. The other four codes use the plain
                // setMyanmarText path.
                toolbar_text.setMyanmarTextWithFont(
                        TextResolver.getLocalizedText(getApplicationContext(), "TEXT_LAWYER_REGISTRATION"), true,
                        FontManager.getInstance(getApplicationContext()).getTypeface()
                );
                txt_zawgyi.setMyanmarTextWithFont(
                        TextResolver.getLocalizedText(getApplicationContext(), "TEXT_ZAWGYI_USER"), true,
                        FontManager.getInstance(getApplicationContext()).getTypeface()
                );
                txt_unicode.setMyanmarTextWithFont(
                        TextResolver.getLocalizedText(getApplicationContext(), "TEXT_UNICODE_USER"), true,
                        FontManager.getInstance(getApplicationContext()).getTypeface()
                );

                break;
            case "mn":

                toolbar_text.setMyanmarText(
                        TextResolver.getLocalizedText(getApplicationContext(), "TEXT_LAWYER_REGISTRATION")
                );
                txt_zawgyi.setMyanmarText(
                        TextResolver.getLocalizedText(getApplicationContext(), "TEXT_ZAWGYI_USER")
                );
                txt_unicode.setMyanmarText(
                        TextResolver.getLocalizedText(getApplicationContext(), "TEXT_UNICODE_USER")
                );

                break;
            case "en":

                toolbar_text.setMyanmarText(
                        TextResolver.getLocalizedText(getApplicationContext(), "TEXT_LAWYER_REGISTRATION")
                );
                txt_zawgyi.setMyanmarText(
                        TextResolver.getLocalizedText(getApplicationContext(), "TEXT_ZAWGYI_USER")
                );
                txt_unicode.setMyanmarText(
                        TextResolver.getLocalizedText(getApplicationContext(), "TEXT_UNICODE_USER")
                );

                break;

        }
    }

    @Override
    protected void initViews(Bundle bundle) {
        // This call has to come first, because it assigns analyticsTracker, which both listeners
        // below dereference on click.
        applyLocalizedTexts();

        cv_zawgyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event uses the same screen name as its category as the screen view logged
                // earlier, and its action names the card.
                analyticsTracker.send(new HitBuilders.EventBuilder().setCategory("LawyerRegistrationScreen").setAction("Lawyer.Registration.zawgyi.card.Click").build());
                // ACTION_VIEW with an http URI lets the system choose an app that can open the
                // form.
                Intent androidFormOnWebIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://forms.gle/2JhpFeyyGc1MR46n8"));
                startActivity(androidFormOnWebIntent);
            }
        });

        cv_unicode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same sequence as the zawgyi card, differing only in the action name and the form
                // address.
                analyticsTracker.send(new HitBuilders.EventBuilder().setCategory("LawyerRegistrationScreen").setAction("Lawyer.Registration.unicode.card.Click").build());
                Intent androidFormOnWebIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://forms.gle/Yis5YL13MzFfrcDF9"));
                startActivity(androidFormOnWebIntent);
            }
        });
    }
}
