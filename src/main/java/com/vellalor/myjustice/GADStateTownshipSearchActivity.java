/*
 * State-and-township picker that loads its lists from LocationModel records in the default Realm.
 * Pressing search starts GADActivity directly with the choices as extras, and this screen stays on
 * the back stack. initViews calls initComponents first, which creates the preferences, tracker and
 * spinner adapters, then applyLocalizedText, which needs those preferences. Selecting a state
 * refills the township adapter, and the placeholder first entry is sent on as an empty string for
 * either choice.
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

public class GADStateTownshipSearchActivity extends BaseActivity {
  @BindView(R.id.btn_gad_search)
  MyanButton btn_gad_search;
  
  /**
   * Created in initComponents and read only by applyLocalizedText, which runs after it.
   */
  private AppPreferences languagePrefs;
  
  @BindView(R.id.state_spinner)
  Spinner state_spinner;
  
  private StateDivisionAdapter stateAdapter;
  
  @BindView(R.id.town_spinner)
  Spinner town_spinner;
  
  private StateDivisionSimpleAdapter townshipAdapter;
  
  /**
   * Shared application tracker. This screen reports its views and clicks under its own names.
   */
  private Tracker tracker;
  
  @BindView(R.id.tv_gad_search_state_title)
  MyanTextView tv_gad_search_state_title;
  
  @BindView(R.id.tv_gad_search_title)
  MyanTextView tv_gad_search_title;
  
  @BindView(R.id.tv_gad_search_township_title)
  MyanTextView tv_gad_search_township_title;
  
  /**
   * Calls getLanguageName again for each branch it tests. "my", "en", "mn" and "kar" set all four
   * texts with setMyanmarText, while "shn" passes the FontManager typeface too. Any other code, or
   * none matching, leaves the layout's inflated text. A null name throws at the first equals call.
   */
  private void applyLocalizedText() {
    if (this.languagePrefs.getLanguageName().equals("my")) {
      this.tv_gad_search_title.setMyanmarText(TextResolver.getText(this, "TEXT_GAD_SEARCH"));
      this.tv_gad_search_state_title.setMyanmarText(TextResolver.getText(this, "TEXT_STATE_SEARCH"));
      this.tv_gad_search_township_title.setMyanmarText(TextResolver.getText(this, "TEXT_TOWNSHIP_SEARCH"));
      this.btn_gad_search.setMyanmarText(TextResolver.getText(this, "TEXT_BUTTON_SEARCH"));
    } else if (this.languagePrefs.getLanguageName().equals("en")) {
      this.tv_gad_search_title.setMyanmarText(TextResolver.getText(this, "TEXT_GAD_SEARCH"));
      this.tv_gad_search_state_title.setMyanmarText(TextResolver.getText(this, "TEXT_STATE_SEARCH"));
      this.tv_gad_search_township_title.setMyanmarText(TextResolver.getText(this, "TEXT_TOWNSHIP_SEARCH"));
      this.btn_gad_search.setMyanmarText(TextResolver.getText(this, "TEXT_BUTTON_SEARCH"));
    } else if (this.languagePrefs.getLanguageName().equals("shn")) {
      this.tv_gad_search_title.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_GAD_SEARCH"), true,
          FontManager.getInstance(getApplicationContext()).getTypeface());
      this.tv_gad_search_state_title.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_STATE_SEARCH"), true,
          FontManager.getInstance(getApplicationContext()).getTypeface());
      this.tv_gad_search_township_title.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_TOWNSHIP_SEARCH"), true,
          FontManager.getInstance(getApplicationContext()).getTypeface());
      this.btn_gad_search.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_BUTTON_SEARCH"), true,
          FontManager.getInstance(getApplicationContext()).getTypeface());
    } else if (this.languagePrefs.getLanguageName().equals("mn")) {
      this.tv_gad_search_title.setMyanmarText(TextResolver.getText(this, "TEXT_GAD_SEARCH"));
      this.tv_gad_search_state_title.setMyanmarText(TextResolver.getText(this, "TEXT_STATE_SEARCH"));
      this.tv_gad_search_township_title.setMyanmarText(TextResolver.getText(this, "TEXT_TOWNSHIP_SEARCH"));
      this.btn_gad_search.setMyanmarText(TextResolver.getText(this, "TEXT_BUTTON_SEARCH"));
    } else if (this.languagePrefs.getLanguageName().equals("kar")) {
      this.tv_gad_search_title.setMyanmarText(TextResolver.getText(this, "TEXT_GAD_SEARCH"));
      this.tv_gad_search_state_title.setMyanmarText(TextResolver.getText(this, "TEXT_STATE_SEARCH"));
      this.tv_gad_search_township_title.setMyanmarText(TextResolver.getText(this, "TEXT_TOWNSHIP_SEARCH"));
      this.btn_gad_search.setMyanmarText(TextResolver.getText(this, "TEXT_BUTTON_SEARCH"));
    } 
  }
  
  private void initComponents() {
    this.languagePrefs = new AppPreferences(this);
    this.tracker = ((MyJusticeApp)getApplication()).getTracker();
    // Screen name differs from the result-returning search screen, so the two are reported apart.
    this.tracker.setScreenName("GADStateTownShipSearchScreen");
    this.tracker.send(new HitBuilders.ScreenViewBuilder().build());
    this.stateAdapter = new StateDivisionAdapter(this, R.layout.item_state_township);
    this.state_spinner.setAdapter(this.stateAdapter);
    // Only the state list is filled here. The township list waits for the first state selection
    // event.
    this.stateAdapter.addAll(loadStates());
    this.townshipAdapter = new StateDivisionSimpleAdapter(this, R.layout.item_state_township);
    this.town_spinner.setAdapter(this.townshipAdapter);
  }
  
  /**
   * Placeholder at index 0, then each distinct StateDivision_Unicode value. With no LocationModel
   * rows the list holds just the placeholder.
   */
  private ArrayList<String> loadStates() {
    ArrayList<String> arrayList = new ArrayList<String>();
    // First entry stands for "no filter"
    arrayList.add("\u1021\u102c\u1038\u101c\u102f\u1036\u1038");
    Realm realm = Realm.getDefaultInstance();
    try {
      // Strings are copied out before finally closes the Realm, since results cannot be read after
      // close.
      for (LocationModel locationModel : realm.where(LocationModel.class).distinct("StateDivision_Unicode").findAll())
        arrayList.add(locationModel.getStateDivision_Unicode()); 
    } finally {
      realm.close();
    }
    return arrayList;
  }
  
  /**
   * Returns the placeholder followed by the Township_Unicode of each row matching state exactly.
   * Duplicate townships across rows are kept, because the query has no distinct.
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
   * Turns the placeholder into "" so GADActivity receives an empty state instead of the
   * placeholder text. Any other selection is passed through as shown.
   */
  private String selectedState() {
    return this.state_spinner.getSelectedItem().toString().equals("\u1021\u102c\u1038\u101c\u102f\u1036\u1038") ? "" : this.state_spinner.getSelectedItem().toString();
  }
  
  /**
   * Same placeholder-to-empty mapping for the township choice.
   */
  private String selectedTownship() {
    return this.town_spinner.getSelectedItem().toString().equals("\u1021\u102c\u1038\u101c\u102f\u1036\u1038") ? "" : this.town_spinner.getSelectedItem().toString();
  }
  
  @Override
  protected int getLayoutId() { return R.layout.activity_gad_state_township_search; }
  
  @Override
  protected void initViews(Bundle savedInstanceState) {
    setupToolbar(true);
    setToolbarTitle("");
    // Runs before applyLocalizedText because that method dereferences languagePrefs.
    initComponents();
    applyLocalizedText();
    // On each state choice, the township list is rebuilt from the spinner's current item, so a
    // township from an earlier state cannot be left behind.
    this.state_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            GADStateTownshipSearchActivity.this.townshipAdapter.clear();
            GADStateTownshipSearchActivity.this.townshipAdapter.addAll(GADStateTownshipSearchActivity.this.loadTownships(GADStateTownshipSearchActivity.this.state_spinner.getSelectedItem().toString()));
          }
          
          @Override
          public void onNothingSelected(AdapterView<?> parent) {}
        });
    this.btn_gad_search.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // Logs the click under this screen's own category and action.
            GADStateTownshipSearchActivity.this.tracker.send(new HitBuilders.EventBuilder().setCategory("GADStateTownShipSearchScreen").setAction("GADStateTownshipSearch.SearchButton.click").build());
            Intent intent = new Intent(GADStateTownshipSearchActivity.this, GADActivity.class);
            intent.putExtra("township", GADStateTownshipSearchActivity.this.selectedTownship());
            intent.putExtra("state", GADStateTownshipSearchActivity.this.selectedState());
            // Starts GADActivity as a new screen. finish is not called, so this picker stays below
            // it and no result is sent back.
            GADStateTownshipSearchActivity.this.startActivity(intent);
          }
        });
  }
}
