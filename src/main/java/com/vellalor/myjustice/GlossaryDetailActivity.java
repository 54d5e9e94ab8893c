/*
 * Shows one glossary entry's title and definition in the user's stored language. The entry arrives
 * as the serializable intent extra "glossaryModel". `setupViews` reads it and logs a screen view.
 * For the stored language code it then picks the matching title and definition getters. It sets
 * the toolbar title from that title and fills both text views after passing the text through
 * `orDash`. Only "shn" also applies the `FontManager` typeface.
 */
package com.vellalor.myjustice;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseActivity;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.util.FontManager;
import com.vellalor.myjustice.model.GlossaryModel;

public class GlossaryDetailActivity extends BaseActivity {
    @BindView(R.id.tv_glossary_title)
    MyanTextView tv_glossary_title;

    @BindView(R.id.tv_glossary_definition)
    MyanTextView tv_glossary_definition;

    /**
     * Comes from the intent; a missing extra leaves it null, and any matching language case below
     * then throws when it reads a getter.
     */
    GlossaryModel glossaryModel;
    Tracker tracker;
    AppPreferences languagePrefs;


    private void setupViews() {
        // `getSerializableExtra` returns null when no extra has this key, and the cast accepts
        // null.
        glossaryModel = (GlossaryModel) getIntent().getSerializableExtra("glossaryModel");
        languagePrefs = new AppPreferences(getApplicationContext());
        MyJusticeApp application = (MyJusticeApp) getApplication();
        tracker = application.getTracker();
        tracker.setScreenName("GlossaryDetailScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        // A code outside the five cases leaves the toolbar title and both text views unchanged.
        switch (languagePrefs.getLanguageName()) {
            case "my":
                // `TextUtils.isEmpty` treats both null and "" as empty, so a missing title gives
                // the toolbar an empty title rather than null.
                if (!TextUtils.isEmpty(glossaryModel.getMyanTitle())) {
                    setToolbarTitle(glossaryModel.getMyanTitle());
                } else {
                    setToolbarTitle("");
                }
                tv_glossary_title.setMyanmarText(tv_glossary_title.orDash(glossaryModel.getMyanTitle()));
                tv_glossary_definition.setMyanmarText(tv_glossary_definition.orDash(glossaryModel.getMyanDefinition()));
                break;
            case "en":
                if (!TextUtils.isEmpty(glossaryModel.getEngTitle())) {
                    setToolbarTitle(glossaryModel.getEngTitle());
                } else {
                    setToolbarTitle("");
                }
                tv_glossary_title.setMyanmarText(tv_glossary_title.orDash(glossaryModel.getEngTitle()));
                tv_glossary_definition.setMyanmarText(tv_glossary_definition.orDash(glossaryModel.getEngDefinition()));
                break;
            case "mn":
                if (!TextUtils.isEmpty(glossaryModel.getMonTitle())) {
                    setToolbarTitle(glossaryModel.getMonTitle());
                } else {
                    setToolbarTitle("");
                }
                tv_glossary_title.setMyanmarText(tv_glossary_title.orDash(glossaryModel.getMonTitle()));
                tv_glossary_definition.setMyanmarText(tv_glossary_definition.orDash(glossaryModel.getMonDefinition()));
                break;
            case "kar":
                if (!TextUtils.isEmpty(glossaryModel.getKarenTitle())) {
                    setToolbarTitle(glossaryModel.getKarenTitle());
                } else {
                    setToolbarTitle("");
                }
                tv_glossary_title.setMyanmarText(tv_glossary_title.orDash(glossaryModel.getKarenTitle()));
                tv_glossary_definition.setMyanmarText(tv_glossary_definition.orDash(glossaryModel.getKarenDefinition()));
                break;
            case "shn":
                // Shan follows the same title rule as the other cases; it differs only in passing
                // `true` and the typeface when filling the text views.
                if (!TextUtils.isEmpty(glossaryModel.getShanTitle())) {
                    setToolbarTitle(glossaryModel.getShanTitle());
                } else {
                    setToolbarTitle("");
                }
                tv_glossary_title.setMyanmarTextWithFont(tv_glossary_title.orDash(glossaryModel.getShanTitle()), true,
                        FontManager.getInstance(getApplicationContext()).getTypeface());
                tv_glossary_definition.setMyanmarTextWithFont(tv_glossary_definition.orDash(glossaryModel.getShanDefinition()), true,
                        FontManager.getInstance(getApplicationContext()).getTypeface());
                break;
        }

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The toolbar is set up first, so the titles `setupViews` sets go onto a configured
        // toolbar.
        setupToolbar(true);
        setupViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_glossary_detail;
    }

}
