/*
 * Lets the user choose a state or division and a township from LocationModel rows in the default
 * Realm, then opens CourtActivity with both choices as extras while this screen stays underneath
 * it. initViews calls initScreen to set up preferences, analytics and the two spinner adapters,
 * then applyLocalizedText to relabel the views. It then wires the state listener that refills
 * townships and the search button that launches the next screen. The leading entry of either list
 * is sent as an empty string.
 */
package com.vellalor.myjustice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.BindView;

import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.HitBuilders;
import com.vellalor.myjustice.adapter.StateDivisionAdapter;
import com.vellalor.myjustice.adapter.StateDivisionSimpleAdapter;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseActivity;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.model.LocationModel;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.util.FontManager;
import com.vellalor.myjustice.util.TextResolver;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Iterator;

public class CourtStateTownshipSearchActivity extends BaseActivity {

    @BindView(R.id.tv_court_directory)
    MyanTextView tv_court_directory;
    @BindView(R.id.tv_court_state_text)
    MyanTextView tv_court_state_text;
    @BindView(R.id.tv_court_township_text)
    MyanTextView tv_court_township_text;

    @BindView(R.id.state_spinner)
    Spinner state_spinner;
    @BindView(R.id.town_spinner)
    Spinner town_spinner;
    @BindView(R.id.btn_search)
    MyanButton btn_search;

    /**
     * Created once in initScreen; townshipAdapter starts empty and is refilled on every state
     * selection.
     */
    private StateDivisionAdapter stateAdapter;
    private StateDivisionSimpleAdapter townshipAdapter;
    /**
     * Created in initScreen and read by applyLocalizedText, which therefore must run second.
     */
    private AppPreferences languagePreference;
    private Tracker analyticsTracker;

    private void initScreen() {
        languagePreference = new AppPreferences(this);

        MyJusticeApp application = (MyJusticeApp) getApplication();
        analyticsTracker = application.getTracker();
        analyticsTracker.setScreenName("CourtStateTownshipSearchScreen");
        analyticsTracker.send(new HitBuilders.ScreenViewBuilder().build());

        stateAdapter = new StateDivisionAdapter(this, R.layout.item_state_township);
        state_spinner.setAdapter(stateAdapter);

        stateAdapter.addAll(loadStates());

        townshipAdapter = new StateDivisionSimpleAdapter(this, R.layout.item_state_township);
        town_spinner.setAdapter(townshipAdapter);

    }

    /**
     * Leading entry first, then one StateDivision_Unicode per distinct value across LocationModel
     * rows, in query order; names are copied into the list before realm.close because managed
     * objects cannot be read afterwards.
     */
    private ArrayList<String> loadStates() {
        ArrayList<String> states = new ArrayList<>();
        // The first entry stands for "all" and means no filter.
        states.add("အားလုံး");

        Realm realm = Realm.getDefaultInstance();
        for (Iterator iterator = realm.where(LocationModel.class).distinct("StateDivision_Unicode").findAll().iterator(); iterator.hasNext(); ) {
            LocationModel state = (LocationModel) iterator.next();
            states.add(state.getStateDivision_Unicode());
        }
        realm.close();

        return states;
    }

    /**
     * Each LocationModel row whose state equals stateName adds its Township_Unicode, without
     * de-duplication. Passing the leading entry as stateName matches no row unless one stores that
     * same text, leaving a list holding just the leading entry.
     */
    private ArrayList<String> loadTownships(String stateName) {
        ArrayList<String> townships = new ArrayList<>();
        townships.add("အားလုံး");

        Realm realm = Realm.getDefaultInstance();
        for (Iterator iterator = realm.where(LocationModel.class).equalTo("StateDivision_Unicode", stateName).findAll().iterator(); iterator.hasNext(); ) {
            LocationModel township = (LocationModel) iterator.next();
            townships.add(township.getTownship_Unicode());
        }
        realm.close();

        return townships;
    }

    /**
     * Returns an empty string when the leading entry is selected, otherwise the selected text; for
     * example, choosing a state taken from the data returns that exact name.
     */
    private String getSelectedState() {
        String state = "";
        String selectedState = state_spinner.getSelectedItem().toString();
        if (selectedState.equals("အားလုံး")) {
            state = "";
        } else {
            state = state_spinner.getSelectedItem().toString();
        }
        return state;
    }

    /**
     * Township counterpart of getSelectedState, with the same empty-string rule for the leading
     * entry.
     */
    private String getSelectedTownship() {
        String township = "";
        String selectedTownship = town_spinner.getSelectedItem().toString();
        if (selectedTownship.equals("အားလုံး")) {
            township = "";
        } else {
            township = town_spinner.getSelectedItem().toString();
        }
        return township;
    }

    /**
     * Each branch calls getLanguageName again. Only shn uses setMyanmarTextWithFont with true and
     * the FontManager typeface; my, en, mn and kar use setMyanmarText with the same four keys. Any
     * other name changes no text.
     */
    private void applyLocalizedText() {
        if (languagePreference.getLanguageName().equals("my")) {
            tv_court_directory.setMyanmarText(TextResolver.getText(this, "TEXT_COURT_SEARCH"));
            tv_court_state_text.setMyanmarText(TextResolver.getText(this, "TEXT_STATE_SEARCH"));
            tv_court_township_text.setMyanmarText(TextResolver.getText(this, "TEXT_TOWNSHIP_SEARCH"));
            btn_search.setMyanmarText(TextResolver.getText(this, "TEXT_BUTTON_SEARCH"));
        } else if (languagePreference.getLanguageName().equals("en")) {
            tv_court_directory.setMyanmarText(TextResolver.getText(this, "TEXT_COURT_SEARCH"));
            tv_court_state_text.setMyanmarText(TextResolver.getText(this, "TEXT_STATE_SEARCH"));
            tv_court_township_text.setMyanmarText(TextResolver.getText(this, "TEXT_TOWNSHIP_SEARCH"));
            btn_search.setMyanmarText(TextResolver.getText(this, "TEXT_BUTTON_SEARCH"));
        } else if (languagePreference.getLanguageName().equals("shn")) {
            tv_court_directory.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_COURT_SEARCH"), true,
                    FontManager.getInstance(getApplicationContext()).getTypeface());
            tv_court_state_text.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_STATE_SEARCH"), true,
                    FontManager.getInstance(getApplicationContext()).getTypeface());
            tv_court_township_text.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_TOWNSHIP_SEARCH"), true,
                    FontManager.getInstance(getApplicationContext()).getTypeface());
            btn_search.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_BUTTON_SEARCH"), true,
                    FontManager.getInstance(getApplicationContext()).getTypeface());
        } else if (languagePreference.getLanguageName().equals("mn")) {
            tv_court_directory.setMyanmarText(TextResolver.getText(this, "TEXT_COURT_SEARCH"));
            tv_court_state_text.setMyanmarText(TextResolver.getText(this, "TEXT_STATE_SEARCH"));
            tv_court_township_text.setMyanmarText(TextResolver.getText(this, "TEXT_TOWNSHIP_SEARCH"));
            btn_search.setMyanmarText(TextResolver.getText(this, "TEXT_BUTTON_SEARCH"));
        } else if (languagePreference.getLanguageName().equals("kar")) {
            tv_court_directory.setMyanmarText(TextResolver.getText(this, "TEXT_COURT_SEARCH"));
            tv_court_state_text.setMyanmarText(TextResolver.getText(this, "TEXT_STATE_SEARCH"));
            tv_court_township_text.setMyanmarText(TextResolver.getText(this, "TEXT_TOWNSHIP_SEARCH"));
            btn_search.setMyanmarText(TextResolver.getText(this, "TEXT_BUTTON_SEARCH"));
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setupToolbar(true);
        setToolbarTitle("");

        // Runs before applyLocalizedText and the listeners because it creates languagePreference
        // and both adapters.
        initScreen();

        applyLocalizedText();


        // The only place townships are loaded: clear drops the previous state's townships, then
        // the raw selected text is used as the state to look up.
        state_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                townshipAdapter.clear();
                townshipAdapter.addAll(loadTownships(state_spinner.getSelectedItem().toString()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sent before navigating, with a category and action naming this screen rather
                // than CourtSearchScreen.
                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("CourtStateTownshipSearchScreen")
                        .setAction("CourtStateTownshipSearch.SearchButton.click")
                        .build());

                // Starts CourtActivity with 'township' and 'state' extras, which are empty when
                // the leading entry is chosen. No finish follows, so this screen stays on the back
                // stack beneath it.
                Intent intent = new Intent(CourtStateTownshipSearchActivity.this, CourtActivity.class);
                intent.putExtra("township", getSelectedTownship());
                intent.putExtra("state", getSelectedState());
                startActivity(intent);
            }
        });

    }

    /**
     * Layout holding the ids its ViewBinding looks up; its label ids differ from
     * CourtSearchActivity's.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_court_state_township_search;
    }
}
