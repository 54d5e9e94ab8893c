/*
 * Screen that lets the user pick a state or division and then a township, both read from
 * LocationModel records in the default Realm, and returns the choice to the caller as an activity
 * result. initViews sets up the toolbar, then initComponents creates the preferences, the tracker
 * and both spinner adapters. Only after that does applyLocalizedText read the language setting, so
 * this order must hold. Choosing a state refills the township spinner from Realm. Pressing search
 * puts both choices in an Intent, turns the placeholder first entry into an empty string, returns
 * the Intent with RESULT_OK and closes the screen.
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
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.util.FontManager;
import com.vellalor.myjustice.util.TextResolver;
import com.vellalor.myjustice.model.LocationModel;

import io.realm.Realm;

import java.util.ArrayList;

public class GADSearchActivity extends BaseActivity {
  @BindView(R.id.btn_gad_search)
  MyanButton btn_gad_search;
  
  /**
   * Created in initComponents. applyLocalizedText dereferences it, so it must not run before then.
   */
  private AppPreferences languagePrefs;
  
  @BindView(R.id.state_spinner)
  Spinner state_spinner;
  
  private StateDivisionAdapter stateAdapter;
  
  @BindView(R.id.town_spinner)
  Spinner town_spinner;
  
  private StateDivisionSimpleAdapter townshipAdapter;
  
  /**
   * Application-wide analytics tracker. It gets a screen view at startup and an event on each
   * search click.
   */
  private Tracker tracker;
  
  @BindView(R.id.tv_gad_search_state_title)
  MyanTextView tv_gad_search_state_title;
  
  @BindView(R.id.tv_gad_search_title)
  MyanTextView tv_gad_search_title;
  
  @BindView(R.id.tv_gad_search_township_title)
  MyanTextView tv_gad_search_township_title;
  
  /**
   * Sets the title, both labels and the button from TextResolver keys, chosen by the stored
   * language code. "en", "mn", "my" and "kar" share plain setMyanmarText. "shn" uses the same keys
   * with the FontManager typeface. Any other code leaves the layout's own text unchanged.
   */
  private void applyLocalizedText() {
    String str = this.languagePrefs.getLanguageName();
    // A String switch throws NullPointerException on null, so getLanguageName must return a
    // non-null code here.
    switch (str) {
      case "en":
      case "mn":
      case "my":
      case "kar":
        this.tv_gad_search_title.setMyanmarText(TextResolver.getText(this, "TEXT_GAD_SEARCH"));
        this.tv_gad_search_state_title.setMyanmarText(TextResolver.getText(this, "TEXT_STATE_SEARCH"));
        this.tv_gad_search_township_title.setMyanmarText(TextResolver.getText(this, "TEXT_TOWNSHIP_SEARCH"));
        this.btn_gad_search.setMyanmarText(TextResolver.getText(this, "TEXT_BUTTON_SEARCH"));
        break;
      case "shn":
        this.tv_gad_search_title.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_GAD_SEARCH"), true,
            FontManager.getInstance(getApplicationContext()).getTypeface());
        this.tv_gad_search_state_title.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_STATE_SEARCH"), true,
            FontManager.getInstance(getApplicationContext()).getTypeface());
        this.tv_gad_search_township_title.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_TOWNSHIP_SEARCH"), true,
            FontManager.getInstance(getApplicationContext()).getTypeface());
        this.btn_gad_search.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_BUTTON_SEARCH"), true,
            FontManager.getInstance(getApplicationContext()).getTypeface());
        break;
      default:
        break;
    }
  }
  
  private void initComponents() {
    this.languagePrefs = new AppPreferences(this);
    this.tracker = ((MyJusticeApp)getApplication()).getTracker();
    // Reports a screen view under a fixed screen name each time the screen is built.
    this.tracker.setScreenName("GADSearchScreen");
    this.tracker.send(new HitBuilders.ScreenViewBuilder().build());
    this.stateAdapter = new StateDivisionAdapter(this, R.layout.item_state_township);
    this.state_spinner.setAdapter(this.stateAdapter);
    // States are loaded at once. The township adapter starts empty and is filled by the state
    // spinner's selection listener.
    this.stateAdapter.addAll(loadStates());
    this.townshipAdapter = new StateDivisionSimpleAdapter(this, R.layout.item_state_township);
    this.town_spinner.setAdapter(this.townshipAdapter);
  }
  
  /**
   * Builds the state list: the placeholder at index 0, then one entry for each distinct
   * StateDivision_Unicode value among LocationModel rows. An empty table gives a list holding only
   * the placeholder.
   */
  private ArrayList<String> loadStates() {
    ArrayList<String> arrayList = new ArrayList<String>();
    // First entry stands for "no filter"
    arrayList.add("\u1021\u102c\u1038\u101c\u102f\u1036\u1038");
    Realm realm = Realm.getDefaultInstance();
    try {
      // Values are copied out inside the loop because Realm results cannot be read once the
      // instance is closed in finally.
      for (LocationModel locationModel : realm.where(LocationModel.class).distinct("StateDivision_Unicode").findAll())
        arrayList.add(locationModel.getStateDivision_Unicode()); 
    } finally {
      realm.close();
    }
    return arrayList;
  }
  
  /**
   * Lists the Township_Unicode of every LocationModel row whose StateDivision_Unicode equals
   * state, after the placeholder. There is no distinct here, so a township stored in three rows
   * appears three times.
   */
  private ArrayList<String> loadTownships(String state) {
    ArrayList<String> arrayList = new ArrayList<String>();
    arrayList.add("\u1021\u102c\u1038\u101c\u102f\u1036\u1038");
    Realm realm = Realm.getDefaultInstance();
    try {
      for (LocationModel locationModel : realm.where(LocationModel.class).equalTo("StateDivision_Unicode", state).findAll())
        arrayList.add(locationModel.getTownship_Unicode()); 
    } finally {
      realm.close();
    }
    return arrayList;
  }
  
  /**
   * Returns the selected state text, or "" when the placeholder is selected. The receiving screen
   * therefore gets an empty string instead of the placeholder text.
   */
  private String selectedState() {
    return this.state_spinner.getSelectedItem().toString().equals("\u1021\u102c\u1038\u101c\u102f\u1036\u1038") ? "" : this.state_spinner.getSelectedItem().toString();
  }
  
  /**
   * Same mapping for the township spinner, whose contents depend on the current state selection.
   */
  private String selectedTownship() {
    return this.town_spinner.getSelectedItem().toString().equals("\u1021\u102c\u1038\u101c\u102f\u1036\u1038") ? "" : this.town_spinner.getSelectedItem().toString();
  }
  
  @Override
  protected int getLayoutId() { return R.layout.activity_gad_search; }
  
  @Override
  protected void initViews(Bundle savedInstanceState) {
    setupToolbar(true);
    setToolbarTitle("");
    // Must come before applyLocalizedText, which reads the languagePrefs that initComponents
    // creates.
    initComponents();
    applyLocalizedText();
    // Every state selection, the placeholder included, replaces the township list with the rows
    // for the newly selected text.
    this.state_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Clearing first keeps townships from the earlier state out of the new list.
            GADSearchActivity.this.townshipAdapter.clear();
            GADSearchActivity.this.townshipAdapter.addAll(GADSearchActivity.this.loadTownships(GADSearchActivity.this.state_spinner.getSelectedItem().toString()));
          }
          
          @Override
          public void onNothingSelected(AdapterView<?> parent) {}
        });
    this.btn_gad_search.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            GADSearchActivity.this.tracker.send(new HitBuilders.EventBuilder().setCategory("GADSearchScreen").setAction("GADSearch.SearchButtonClick").build());
            // The Intent names GADActivity, but it goes to setResult and is never started. Only
            // its extras reach the caller through onActivityResult.
            Intent intent = new Intent(GADSearchActivity.this, GADActivity.class);
            intent.putExtra("township", GADSearchActivity.this.selectedTownship());
            intent.putExtra("state", GADSearchActivity.this.selectedState());
            // -1 is the value of Activity.RESULT_OK. finish then returns control to the activity
            // that started this one for a result.
            GADSearchActivity.this.setResult(-1, intent);
            GADSearchActivity.this.finish();
          }
        });
  }
}
