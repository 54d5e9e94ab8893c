/*
 * Lets the user choose a state/division and a township from the location data stored in Realm, and
 * returns the choice to the caller as an activity result. initAdapters fills the state spinner
 * once, and each state selection refills the township spinner with that state's townships; both
 * lists start with the "All" entry. On Search, the selections become extras in which "All" turns
 * into an empty string, and the activity reports RESULT_OK and finishes. initViews must call
 * initAdapters before applyLocalizedText, since the latter reads the localeHelper that the former
 * creates.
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

/*
 * LawOfficeSearchActivity - picks a state and township to filter law offices
 */
public class LawOfficeSearchActivity extends BaseActivity {

    @BindView(R.id.tv_lawoffice_directory) MyanTextView tv_lawoffice_directory;
    @BindView(R.id.tv_statet_title) MyanTextView tv_statet_title;
    @BindView(R.id.tv_township_title) MyanTextView tv_township_title;
    @BindView(R.id.state_spinner) Spinner state_spinner;
    @BindView(R.id.town_spinner) Spinner town_spinner;
    @BindView(R.id.btn_search) MyanButton btn_search;

    /**
     * Both spinners use the same item layout. The state adapter is filled once; the township
     * adapter is refilled on every state selection.
     */
    private StateDivisionAdapter stateAdapter;
    private StateDivisionSimpleAdapter townshipAdapter;
    private Tracker tracker;
    /**
     * Created in initAdapters and read only by applyLocalizedText to pick how the labels are set.
     */
    private AppPreferences localeHelper;

    @Override
    protected int getLayoutId() { return R.layout.activity_lawoffice_search; }

    /**
     * Also sends the screen-view hit. townshipAdapter is left empty here; the state spinner's
     * selection listener fills it.
     */
    private void initAdapters() {
        localeHelper = new AppPreferences(this);
        tracker = ((MyJusticeApp) getApplication()).getTracker();
        tracker.setScreenName("LawOfficeSearchScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());

        stateAdapter = new StateDivisionAdapter(this, R.layout.item_state_township);
        state_spinner.setAdapter(stateAdapter);
        stateAdapter.addAll(loadStates());

        townshipAdapter = new StateDivisionSimpleAdapter(this, R.layout.item_state_township);
        town_spinner.setAdapter(townshipAdapter);
    }

    /**
     * Builds the state list as "All" followed by one entry per distinct StateDivision_Unicode
     * value in LocationModel. The strings are copied out inside the try, before the finally closes
     * the Realm, because managed results can't be read after close.
     */
    private ArrayList<String> loadStates() {
        ArrayList<String> spinnerArray = new ArrayList<String>();
        spinnerArray.add("အားလုံး"); // "All"

        Realm realm = Realm.getDefaultInstance();
        try {
            for (Iterator iterator = realm.where(LocationModel.class)
                    .distinct("StateDivision_Unicode").findAll().iterator(); iterator.hasNext(); ) {
                LocationModel statetown = (LocationModel) iterator.next();
                spinnerArray.add(statetown.getStateDivision_Unicode());
            }
        } finally {
            realm.close();
        }
        return spinnerArray;
    }

    /**
     * Unlike loadStates there is no distinct here, so each matching LocationModel row adds its
     * township, and a township stored in several rows appears several times. The spinner text is
     * passed in unchanged, including the "All" entry, and compared by exact equality.
     */
    private ArrayList<String> loadTownships(String statedivision) {
        ArrayList<String> spinnerArray = new ArrayList<String>();
        spinnerArray.add("အားလုံး"); // "All"

        Realm realm = Realm.getDefaultInstance();
        try {
            for (Iterator iterator = realm.where(LocationModel.class)
                    .equalTo("StateDivision_Unicode", statedivision).findAll().iterator(); iterator.hasNext(); ) {
                LocationModel statetown = (LocationModel) iterator.next();
                spinnerArray.add(statetown.getTownship_Unicode());
            }
        } finally {
            realm.close();
        }
        return spinnerArray;
    }

    /**
     * Maps the "All" entry to "" so the caller gets an empty string for no state filter; any other
     * choice is returned as its displayed text.
     */
    private String getSelectedState() {
        if (state_spinner.getSelectedItem().toString().equals("အားလုံး"))
            return "";
        return state_spinner.getSelectedItem().toString();
    }

    /**
     * Same rule for the township spinner: "All" gives "", and a named township gives that name.
     */
    private String getSelectedTownship() {
        if (town_spinner.getSelectedItem().toString().equals("အားလုံး"))
            return "";
        return town_spinner.getSelectedItem().toString();
    }

    /**
     * Sets the four labels by the stored language name. en, mn, my and kar set the resolved text
     * plainly, and shn also applies FontManager's typeface through setMyanmarTextWithFont. Any
     * other value leaves the layout's own text in place.
     */
    private void applyLocalizedText() {
        switch (localeHelper.getLanguageName()) {
            case "en":
                tv_lawoffice_directory.setMyanmarText(TextResolver.getText(this, "TEXT_LAWOFFICE_DIRECTORY_SEARCH"));
                tv_statet_title.setMyanmarText(TextResolver.getText(this, "TEXT_STATE_SEARCH"));
                tv_township_title.setMyanmarText(TextResolver.getText(this, "TEXT_TOWNSHIP_SEARCH"));
                btn_search.setMyanmarText(TextResolver.getText(this, "TEXT_BUTTON_SEARCH"));
                break;
            case "mn":
                tv_lawoffice_directory.setMyanmarText(TextResolver.getText(this, "TEXT_LAWOFFICE_DIRECTORY_SEARCH"));
                tv_statet_title.setMyanmarText(TextResolver.getText(this, "TEXT_STATE_SEARCH"));
                tv_township_title.setMyanmarText(TextResolver.getText(this, "TEXT_TOWNSHIP_SEARCH"));
                btn_search.setMyanmarText(TextResolver.getText(this, "TEXT_BUTTON_SEARCH"));
                break;
            case "my":
                tv_lawoffice_directory.setMyanmarText(TextResolver.getText(this, "TEXT_LAWOFFICE_DIRECTORY_SEARCH"));
                tv_statet_title.setMyanmarText(TextResolver.getText(this, "TEXT_STATE_SEARCH"));
                tv_township_title.setMyanmarText(TextResolver.getText(this, "TEXT_TOWNSHIP_SEARCH"));
                btn_search.setMyanmarText(TextResolver.getText(this, "TEXT_BUTTON_SEARCH"));
                break;
            case "kar":
                tv_lawoffice_directory.setMyanmarText(TextResolver.getText(this, "TEXT_LAWOFFICE_DIRECTORY_SEARCH"));
                tv_statet_title.setMyanmarText(TextResolver.getText(this, "TEXT_STATE_SEARCH"));
                tv_township_title.setMyanmarText(TextResolver.getText(this, "TEXT_TOWNSHIP_SEARCH"));
                btn_search.setMyanmarText(TextResolver.getText(this, "TEXT_BUTTON_SEARCH"));
                break;
            case "shn":
                tv_lawoffice_directory.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_LAWOFFICE_DIRECTORY_SEARCH"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                tv_statet_title.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_STATE_SEARCH"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                tv_township_title.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_TOWNSHIP_SEARCH"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                btn_search.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_BUTTON_SEARCH"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setupToolbar(true);
        setToolbarTitle("");
        // Must come before applyLocalizedText and before any search tap, since it creates
        // localeHelper and tracker.
        initAdapters();
        applyLocalizedText();

        // A Spinner also reports its initial selection after layout, so this first fills the
        // township list for the "All" entry at position 0.
        state_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Clearing first keeps townships from an earlier state from piling up; the new
                // list starts again with "All".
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

                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("LawOfficeSearchScreen")
                        .setAction("LawOfficeSearch.SearchButton.click")
                        .build());

                // The extras carry "" for an "All" choice. The caller reads them from the result,
                // since setResult with RESULT_OK is followed straight away by finish.
                Intent result = new Intent(LawOfficeSearchActivity.this, LawOfficeActivity.class);
                result.putExtra("township", getSelectedTownship());
                result.putExtra("state", getSelectedState());
                setResult(RESULT_OK, result);
                finish();
            }
        });

    }

}
