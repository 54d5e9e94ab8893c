/*
 * Lets the user pick a state/division and a township from LocationModel rows stored in Realm, then
 * hands that choice back to the screen that opened it. initViews first builds the tracker,
 * preferences and both adapters in setupViews, then sets localized labels, and only then wires the
 * listeners that use them. Choosing a state reloads the township spinner from Realm. Pressing
 * search turns both selections into filter strings, returns them as result extras and closes the
 * screen. Both lists begin with the same fixed leading entry, which the selection helpers map to
 * an empty string.
 */
package com.vellalor.myjustice;

import android.app.Activity;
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

public class PoliceStationSearchActivity extends BaseActivity {

    /**
     * The bound view fields are package-private so the matching binding class in this package can
     * assign them directly.
     */
    @BindView(R.id.state_spinner)
    Spinner state_spinner;

    @BindView(R.id.town_spinner)
    Spinner town_spinner;

    @BindView(R.id.btn_search)
    MyanButton btn_search;

    @BindView(R.id.tv_police_directory)
    MyanTextView tv_police_directory;

    @BindView(R.id.tv_statetext)
    MyanTextView tv_statetext;

    @BindView(R.id.tv_townshiptext)
    MyanTextView tv_townshiptext;

    /**
     * Filled once in setupViews with the output of loadStates and not refilled elsewhere in this
     * class.
     */
    private StateDivisionAdapter stateAdapter;

    /**
     * Starts empty and is cleared and refilled each time the state spinner reports a selection.
     */
    private StateDivisionSimpleAdapter townshipAdapter;
    /**
     * Read only by applyLocalizedText, so it must be created in setupViews before that runs.
     */
    private AppPreferences languagePref;
    /**
     * Shared by setupViews, which sends the screen view, and the search click handler, which sends
     * the button event.
     */
    private Tracker tracker;

    /**
     * Sends one screen-view hit each time it runs. The state adapter is filled immediately. The
     * township adapter is attached empty, because its contents depend on the state selection.
     */
    private void setupViews() {
        languagePref = new AppPreferences(this);
        MyJusticeApp application = (MyJusticeApp) getApplication();
        tracker = application.getTracker();
        tracker.setScreenName("PoliceStationSearchScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        stateAdapter = new StateDivisionAdapter(this, R.layout.item_state_township);
        state_spinner.setAdapter(stateAdapter);
        stateAdapter.addAll(loadStates());

        townshipAdapter = new StateDivisionSimpleAdapter(this, R.layout.item_state_township);
        town_spinner.setAdapter(townshipAdapter);
    }

    /**
     * Returns the fixed leading entry, then one entry per distinct StateDivision_Unicode value
     * among LocationModel rows, in the order Realm returns them. Each value is read before
     * realm.close(), since managed Realm objects cannot be used once their instance is closed.
     * With no rows the list holds only the leading entry, so the state spinner always has at least
     * one item.
     */
    private ArrayList<String> loadStates() {
        ArrayList<String> stateList = new ArrayList<>();
        stateList.add("အားလုံး");
        Realm realm = Realm.getDefaultInstance();
        for (Iterator iterator = realm.where
                (LocationModel.class).distinct("StateDivision_Unicode").findAll().iterator(); iterator.hasNext(); ) {
            LocationModel order = (LocationModel) iterator.next();
            stateList.add(order.getStateDivision_Unicode());
        }
        realm.close();
        return stateList;
    }

    /**
     * Returns the leading entry, then the Township_Unicode of every row whose
     * StateDivision_Unicode equals state. There is no distinct step here, so two rows naming the
     * same township give two entries. If state is the leading entry itself, no row matches unless
     * one stores that exact text, and the list is just that entry.
     */
    private ArrayList<String> loadTownships(String state) {
        ArrayList<String> townList = new ArrayList<>();
        townList.add("အားလုံး");
        Realm realm = Realm.getDefaultInstance();
        for (Iterator iterator = realm.where
                (LocationModel.class).equalTo("StateDivision_Unicode", state).findAll().iterator(); iterator.hasNext(); ) {
            LocationModel order = (LocationModel) iterator.next();
            townList.add(order.getTownship_Unicode());
        }
        realm.close();
        return townList;
    }

    // the "all" entry means no filter
    private String selectedState() {
        // For example, when the leading entry is selected the result is an empty string. Any other
        // state name is returned unchanged.
        return state_spinner.getSelectedItem().toString().equals("အားလုံး") ?
                "" : state_spinner.getSelectedItem().toString();
    }

    /**
     * Same mapping as selectedState, applied to whatever item the township spinner currently
     * shows.
     */
    private String selectedTownship() {
        return town_spinner.getSelectedItem().toString().equals("အားလုံး") ?
                "" : town_spinner.getSelectedItem().toString();
    }

    /**
     * Sets the four labels from TextResolver keys according to the stored language code. Only
     * "shn" passes the FontManager typeface with the true flag. "my", "kar", "mn" and "en" all use
     * setMyanmarText, and any other code leaves the layout's own text in place. A null language
     * name would throw at this switch, because switching on a String calls its hashCode.
     */
    private void applyLocalizedText() {
        String languageName = languagePref.getLanguageName();
        switch (languageName) {
            case "my":
                tv_police_directory.setMyanmarText(TextResolver.resolve(this, "TEXT_POLICE_SEARCH"));
                tv_statetext.setMyanmarText(TextResolver.resolve(this, "TEXT_STATE_SEARCH"));
                tv_townshiptext.setMyanmarText(TextResolver.resolve(this, "TEXT_TOWNSHIP_SEARCH"));
                btn_search.setMyanmarText(TextResolver.resolve(this, "TEXT_BUTTON_SEARCH"));
                break;
            case "shn":
                tv_police_directory.setMyanmarTextWithFont
                        (TextResolver.resolve(this, "TEXT_POLICE_SEARCH"), true,
                                FontManager.getInstance(getApplicationContext()).getTypeface());
                tv_statetext.setMyanmarTextWithFont
                        (TextResolver.resolve(this, "TEXT_STATE_SEARCH"), true,
                                FontManager.getInstance(getApplicationContext()).getTypeface());
                tv_townshiptext.setMyanmarTextWithFont
                        (TextResolver.resolve(this, "TEXT_TOWNSHIP_SEARCH"), true,
                                FontManager.getInstance(getApplicationContext()).getTypeface());
                btn_search.setMyanmarTextWithFont(
                        TextResolver.resolve(this, "TEXT_BUTTON_SEARCH"), true,
                        FontManager.getInstance(getApplicationContext()).getTypeface());
                break;
            case "kar":
                tv_police_directory.setMyanmarText(TextResolver.resolve(this, "TEXT_POLICE_SEARCH"));
                tv_statetext.setMyanmarText(TextResolver.resolve(this, "TEXT_STATE_SEARCH"));
                tv_townshiptext.setMyanmarText(TextResolver.resolve(this, "TEXT_TOWNSHIP_SEARCH"));
                btn_search.setMyanmarText(TextResolver.resolve(this, "TEXT_BUTTON_SEARCH"));
                break;
            case "mn":
                tv_police_directory.setMyanmarText(TextResolver.resolve(this, "TEXT_POLICE_SEARCH"));
                tv_statetext.setMyanmarText(TextResolver.resolve(this, "TEXT_STATE_SEARCH"));
                tv_townshiptext.setMyanmarText(TextResolver.resolve(this, "TEXT_TOWNSHIP_SEARCH"));
                btn_search.setMyanmarText(TextResolver.resolve(this, "TEXT_BUTTON_SEARCH"));
                break;
            case "en":
                tv_police_directory.setMyanmarText(TextResolver.resolve(this, "TEXT_POLICE_SEARCH"));
                tv_statetext.setMyanmarText(TextResolver.resolve(this, "TEXT_STATE_SEARCH"));
                tv_townshiptext.setMyanmarText(TextResolver.resolve(this, "TEXT_TOWNSHIP_SEARCH"));
                btn_search.setMyanmarText(TextResolver.resolve(this, "TEXT_BUTTON_SEARCH"));
                break;
            default:
                break;
        }

    }

    /**
     * Every id listed in the binding class must exist in this layout, or binding fails.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_police_station_search;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Order matters: setupViews creates languagePref and the adapters, which
        // applyLocalizedText and the listeners below then rely on.
        setupToolbar(true);
        setToolbarTitle("");
        setupViews();
        applyLocalizedText();

        state_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Clearing first keeps the previous state's townships out of the list. Android
                // also reports the initial selection after layout, and that first report is what
                // fills the township spinner. The raw item text is passed rather than
                // selectedState(), so picking the leading entry queries with that text and leaves
                // only the leading entry.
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
                //GA Event : PoliceStationSearch.SearchButton.click
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PoliceStationSearchScreen")
                        .setAction("PoliceStationSearch.SearchButton.click")
                        .build());
                // The explicit class is never started from here. setResult passes this intent back
                // to the activity that started this one for a result, and finish then closes this
                // screen. Both extras are always set, and an empty string means no filter on that
                // field.
                Intent data = new Intent(PoliceStationSearchActivity.this, PoliceStationActivity.class);
                data.putExtra("state", selectedState());
                data.putExtra("township", selectedTownship());
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        });
    }
}
