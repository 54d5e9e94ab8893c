/*
 * Lets the user pick a state or division and a township from LocationModel rows in the default
 * Realm, then returns both choices to the activity that started it and closes. initViews calls
 * initScreen, which creates the preference reader, the analytics tracker and both spinner adapters
 * and fills the states. It then calls applyLocalizedText, and then wires the state listener that
 * refills townships and the search button that builds the result. The leading entry of either list
 * is returned as an empty string.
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

public class CourtSearchActivity extends BaseActivity {

    /**
     * Assigned by CourtSearchActivity_ViewBinding and nulled by its unbind.
     */
    @BindView(R.id.tv_court_directory)
    MyanTextView tv_court_directory;
    @BindView(R.id.tv_court_statetext)
    MyanTextView tv_court_state_text;
    @BindView(R.id.tv_court_townshiptext)
    MyanTextView tv_court_township_text;

    @BindView(R.id.state_spinner)
    Spinner state_spinner;
    @BindView(R.id.town_spinner)
    Spinner town_spinner;
    @BindView(R.id.btn_search)
    MyanButton btn_search;

    private StateDivisionAdapter stateAdapter;
    /**
     * Starts empty; only the state spinner's listener fills it, clearing it first.
     */
    private StateDivisionSimpleAdapter townshipAdapter;

    /**
     * Created in initScreen and read by applyLocalizedText, so initScreen must run first.
     */
    private AppPreferences languagePreference;
    private Tracker analyticsTracker;

    private void initScreen() {
        languagePreference = new AppPreferences(this);

        MyJusticeApp application = (MyJusticeApp) getApplication();
        analyticsTracker = application.getTracker();
        // The screen name is set before sending so this hit is reported under CourtSearchScreen.
        analyticsTracker.setScreenName("CourtSearchScreen");
        analyticsTracker.send(new HitBuilders.ScreenViewBuilder().build());

        stateAdapter = new StateDivisionAdapter(this, R.layout.item_state_township);
        state_spinner.setAdapter(stateAdapter);

        // The leading entry is at position 0, which a Spinner selects by default.
        stateAdapter.addAll(loadStates());

        townshipAdapter = new StateDivisionSimpleAdapter(this, R.layout.item_state_township);
        town_spinner.setAdapter(townshipAdapter);

    }

    /**
     * Leading entry, then one StateDivision_Unicode per distinct value across LocationModel rows,
     * in the order the query returns them.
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
        // Names were copied out as Strings during the loop because managed Realm objects cannot be
        // read after close; each getDefaultInstance is paired with a close.
        realm.close();

        return states;
    }

    /**
     * Every LocationModel row whose StateDivision_Unicode equals stateName adds its
     * Township_Unicode, with no de-duplication. When stateName is the leading entry itself, no row
     * matches unless one stores that text, so the result holds just the leading entry.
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
     * The leading entry maps to an empty string and any other choice to its own text, so a state
     * picked from the data comes back as its exact StateDivision_Unicode value.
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
     * Same rule for the township spinner: the leading entry becomes an empty string.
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
     * Only the shn case passes true and the FontManager typeface through setMyanmarTextWithFont;
     * en, mn, kar and my use setMyanmarText with the same four TextResolver keys. A language name
     * matching no case sets no text, leaving what the layout holds.
     */
    private void applyLocalizedText() {
        switch (languagePreference.getLanguageName()) {
            case "en":
                tv_court_directory.setMyanmarText(TextResolver.getText(this, "TEXT_COURT_SEARCH"));
                tv_court_state_text.setMyanmarText(TextResolver.getText(this, "TEXT_STATE_SEARCH"));
                tv_court_township_text.setMyanmarText(TextResolver.getText(this, "TEXT_TOWNSHIP_SEARCH"));
                btn_search.setMyanmarText(TextResolver.getText(this, "TEXT_BUTTON_SEARCH"));
                break;
            case "shn":
                tv_court_directory.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_COURT_SEARCH"), true,
                        FontManager.getInstance(getApplicationContext()).getTypeface());
                tv_court_state_text.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_STATE_SEARCH"), true,
                        FontManager.getInstance(getApplicationContext()).getTypeface());
                tv_court_township_text.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_TOWNSHIP_SEARCH"), true,
                        FontManager.getInstance(getApplicationContext()).getTypeface());
                btn_search.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_BUTTON_SEARCH"), true,
                        FontManager.getInstance(getApplicationContext()).getTypeface());
                break;
            case "mn":
                tv_court_directory.setMyanmarText(TextResolver.getText(this, "TEXT_COURT_SEARCH"));
                tv_court_state_text.setMyanmarText(TextResolver.getText(this, "TEXT_STATE_SEARCH"));
                tv_court_township_text.setMyanmarText(TextResolver.getText(this, "TEXT_TOWNSHIP_SEARCH"));
                btn_search.setMyanmarText(TextResolver.getText(this, "TEXT_BUTTON_SEARCH"));
                break;
            case "kar":
                tv_court_directory.setMyanmarText(TextResolver.getText(this, "TEXT_COURT_SEARCH"));
                tv_court_state_text.setMyanmarText(TextResolver.getText(this, "TEXT_STATE_SEARCH"));
                tv_court_township_text.setMyanmarText(TextResolver.getText(this, "TEXT_TOWNSHIP_SEARCH"));
                btn_search.setMyanmarText(TextResolver.getText(this, "TEXT_BUTTON_SEARCH"));
                break;
            case "my":
                tv_court_directory.setMyanmarText(TextResolver.getText(this, "TEXT_COURT_SEARCH"));
                tv_court_state_text.setMyanmarText(TextResolver.getText(this, "TEXT_STATE_SEARCH"));
                tv_court_township_text.setMyanmarText(TextResolver.getText(this, "TEXT_TOWNSHIP_SEARCH"));
                btn_search.setMyanmarText(TextResolver.getText(this, "TEXT_BUTTON_SEARCH"));
                break;
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setupToolbar(true);
        setToolbarTitle("");

        // Must run before applyLocalizedText and the listener setup, which use the preference
        // reader and adapters it creates.
        initScreen();

        applyLocalizedText();


        state_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                townshipAdapter.clear();
                // The raw selected text is passed rather than getSelectedState's result, so the
                // leading entry is looked up as a literal state name.
                townshipAdapter.addAll(loadTownships(state_spinner.getSelectedItem().toString()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("CourtSearchScreen")
                        .setAction("CourtSearch.SearchButton.click")
                        .build());

                // The Intent goes to setResult, not startActivity, so CourtActivity is not
                // launched from here: the caller gets the 'township' and 'state' extras as result
                // data with RESULT_OK once finish closes this screen.
                Intent intent = new Intent(CourtSearchActivity.this, CourtActivity.class);
                intent.putExtra("township", getSelectedTownship());
                intent.putExtra("state", getSelectedState());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    /**
     * Supplies the layout whose ids CourtSearchActivity_ViewBinding looks up, including the
     * statetext and townshiptext label ids.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_court_search;
    }
}
