/*
 * Lets the user pick a state/division and a township from LocationModel rows in Realm and opens
 * PoliceStationActivity with that choice as extras. This screen stays beneath the new one on the
 * back stack. setupViews prepares the tracker, preferences and adapters, applyLocalizedText sets
 * the labels, and the listeners added last reload townships when the state changes and launch the
 * search. Both spinner lists start with a fixed leading entry, which the selection helpers send on
 * as an empty string.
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

public class PoliceStationStateTownshipSearchActivity extends BaseActivity {

    /**
     * The bound view fields are package-private because the binding class in this package assigns
     * them directly.
     */
    @BindView(R.id.state_spinner)
    Spinner state_spinner;

    @BindView(R.id.town_spinner)
    Spinner town_spinner;

    @BindView(R.id.btn_search)
    MyanButton btn_search;

    @BindView(R.id.tv_police_directory)
    MyanTextView tv_police_directory;

    @BindView(R.id.tv_state_text)
    MyanTextView tv_state_text;

    @BindView(R.id.tv_township_text)
    MyanTextView tv_township_text;

    /**
     * Filled once in setupViews from loadStates.
     */
    private StateDivisionAdapter stateAdapter;

    /**
     * Attached empty, then cleared and refilled on every state selection.
     */
    private StateDivisionSimpleAdapter townshipAdapter;
    /**
     * Must exist before applyLocalizedText runs, which initViews guarantees by calling setupViews
     * first.
     */
    private AppPreferences languagePref;
    /**
     * Used once for the screen view and again for each search-button press.
     */
    private Tracker tracker;

    /**
     * Sends a screen-view hit each time it runs. The state spinner is filled right away, while the
     * township spinner waits for a state selection.
     */
    private void setupViews() {
        languagePref = new AppPreferences(this);
        MyJusticeApp application = (MyJusticeApp) getApplication();
        tracker = application.getTracker();
        tracker.setScreenName("PoliceStationStateTownshipSearchScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        stateAdapter = new StateDivisionAdapter(this, R.layout.item_state_township);
        state_spinner.setAdapter(stateAdapter);
        stateAdapter.addAll(loadStates());

        townshipAdapter = new StateDivisionSimpleAdapter(this, R.layout.item_state_township);
        town_spinner.setAdapter(townshipAdapter);
    }

    /**
     * Returns the leading entry followed by each distinct StateDivision_Unicode among
     * LocationModel rows, in Realm's result order. With no rows only the leading entry remains, so
     * the spinner is never empty.
     */
    private ArrayList<String> loadStates() {
        ArrayList<String> stateList = new ArrayList<>();
        stateList.add("အားလုံး");
        Realm realm = Realm.getDefaultInstance();
        // The finally block closes the Realm instance even when the query or a getter throws. All
        // values are read before it closes.
        try {
            for (Iterator iterator = realm.where
                    (LocationModel.class).distinct("StateDivision_Unicode").findAll().iterator(); iterator.hasNext(); ) {
                LocationModel order = (LocationModel) iterator.next();
                stateList.add(order.getStateDivision_Unicode());
            }
        } finally {
            realm.close();
        }
        return stateList;
    }

    /**
     * Returns the leading entry plus one Township_Unicode per row whose StateDivision_Unicode
     * equals state. Rows are not deduplicated, so repeated townships appear repeatedly. Passing
     * the leading entry as state normally matches nothing, which leaves a one-item list.
     */
    private ArrayList<String> loadTownships(String state) {
        ArrayList<String> townList = new ArrayList<>();
        townList.add("အားလုံး");
        Realm realm = Realm.getDefaultInstance();
        try {
            for (Iterator iterator = realm.where
                    (LocationModel.class).equalTo("StateDivision_Unicode", state).findAll().iterator(); iterator.hasNext(); ) {
                LocationModel order = (LocationModel) iterator.next();
                townList.add(order.getTownship_Unicode());
            }
        } finally {
            realm.close();
        }
        return townList;
    }

    // the "all" entry means no filter
    private String selectedState() {
        // For example, selecting the leading entry produces an empty string, while selecting any
        // real state produces that state's text.
        return state_spinner.getSelectedItem().toString().equals("အားလုံး") ?
                "" : state_spinner.getSelectedItem().toString();
    }

    /**
     * Applies the same leading-entry-to-empty-string mapping to the township spinner.
     */
    private String selectedTownship() {
        return town_spinner.getSelectedItem().toString().equals("အားလုံး") ?
                "" : town_spinner.getSelectedItem().toString();
    }

    /**
     * Sets the heading, both field labels and the button text from TextResolver keys. "shn" also
     * passes the FontManager typeface and the true flag. "my", "kar", "mn" and "en" use
     * setMyanmarText alone, and unknown codes leave the layout text unchanged. A null code throws
     * at the String switch.
     */
    private void applyLocalizedText() {
        String languageName = languagePref.getLanguageName();
        switch (languageName) {
            case "my":
                tv_police_directory.setMyanmarText(TextResolver.resolve(this, "TEXT_POLICE_SEARCH"));
                tv_state_text.setMyanmarText(TextResolver.resolve(this, "TEXT_STATE_SEARCH"));
                tv_township_text.setMyanmarText(TextResolver.resolve(this, "TEXT_TOWNSHIP_SEARCH"));
                btn_search.setMyanmarText(TextResolver.resolve(this, "TEXT_BUTTON_SEARCH"));
                break;
            case "shn":
                tv_police_directory.setMyanmarTextWithFont
                        (TextResolver.resolve(this, "TEXT_POLICE_SEARCH"), true,
                                FontManager.getInstance(getApplicationContext()).getTypeface());
                tv_state_text.setMyanmarTextWithFont
                        (TextResolver.resolve(this, "TEXT_STATE_SEARCH"), true,
                                FontManager.getInstance(getApplicationContext()).getTypeface());
                tv_township_text.setMyanmarTextWithFont
                        (TextResolver.resolve(this, "TEXT_TOWNSHIP_SEARCH"), true,
                                FontManager.getInstance(getApplicationContext()).getTypeface());
                btn_search.setMyanmarTextWithFont(
                        TextResolver.resolve(this, "TEXT_BUTTON_SEARCH"), true,
                        FontManager.getInstance(getApplicationContext()).getTypeface());
                break;
            case "kar":
                tv_police_directory.setMyanmarText(TextResolver.resolve(this, "TEXT_POLICE_SEARCH"));
                tv_state_text.setMyanmarText(TextResolver.resolve(this, "TEXT_STATE_SEARCH"));
                tv_township_text.setMyanmarText(TextResolver.resolve(this, "TEXT_TOWNSHIP_SEARCH"));
                btn_search.setMyanmarText(TextResolver.resolve(this, "TEXT_BUTTON_SEARCH"));
                break;
            case "mn":
                tv_police_directory.setMyanmarText(TextResolver.resolve(this, "TEXT_POLICE_SEARCH"));
                tv_state_text.setMyanmarText(TextResolver.resolve(this, "TEXT_STATE_SEARCH"));
                tv_township_text.setMyanmarText(TextResolver.resolve(this, "TEXT_TOWNSHIP_SEARCH"));
                btn_search.setMyanmarText(TextResolver.resolve(this, "TEXT_BUTTON_SEARCH"));
                break;
            case "en":
                tv_police_directory.setMyanmarText(TextResolver.resolve(this, "TEXT_POLICE_SEARCH"));
                tv_state_text.setMyanmarText(TextResolver.resolve(this, "TEXT_STATE_SEARCH"));
                tv_township_text.setMyanmarText(TextResolver.resolve(this, "TEXT_TOWNSHIP_SEARCH"));
                btn_search.setMyanmarText(TextResolver.resolve(this, "TEXT_BUTTON_SEARCH"));
                break;
            default:
                break;
        }

    }

    /**
     * The layout must provide every id that the binding class requires.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_police_station_state_township_search;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // setupViews must precede applyLocalizedText and the listener setup, since they read the
        // fields it assigns.
        setupToolbar(true);
        setToolbarTitle("");
        setupViews();
        applyLocalizedText();

        state_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Android delivers the initial selection after layout, which first populates the
                // township spinner. Clearing prevents townships from an earlier state from
                // lingering. The raw text is passed, so choosing the leading entry queries with
                // that text itself.
                townshipAdapter.clear();
                townshipAdapter.addAll(loadTownships(state_spinner.getSelectedItem().toString()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //GA Event : PoliceStationTownshipSearch.SearchButton.click
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PoliceStationStateTownshipSearchScreen")
                        .setAction("PoliceStationTownshipSearch.SearchButton.click")
                        .build());
                // Both extras are always present, and an empty string tells the receiving screen
                // not to filter on that field.
                Intent data = new Intent(PoliceStationStateTownshipSearchActivity.this, PoliceStationActivity.class);
                data.putExtra("state", selectedState());
                data.putExtra("township", selectedTownship());
                // Unlike PoliceStationSearchActivity, which returns its choice as a result, this
                // starts the next screen directly and does not finish. Going back therefore
                // returns to this screen.
                startActivity(data);
            }
        });
    }
}
