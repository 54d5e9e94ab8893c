/*
 * Lets the user pick a state or division and a township from two spinners filled from
 * LocationModel rows in the default Realm, then opens SocialWelfareActivity with that choice.
 * initViews runs initData, which logs a screen view and fills the state spinner, then sets the
 * labels for the stored language and wires the listeners. Each state selection reloads the
 * township spinner. The search button logs an event and starts the next screen while this one
 * stays open. Both lists begin with the same fixed string, which the getSelected methods turn into
 * an empty string.
 */
package com.vellalor.myjustice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.BindView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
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

public class SocialWelfareStateTownshipSearchActivity extends BaseActivity {

	/**
	 * Fields marked with BindView are written by the generated binding class before initViews
	 * reads them, so they must stay non-private.
	 */
	@BindView(R.id.tv_social_welfare_name)
	MyanTextView tv_social_welfare_name;

	@BindView(R.id.tv_state_text)
	MyanTextView tv_state_text;

	@BindView(R.id.tv_township_text)
	MyanTextView tv_township_text;

	@BindView(R.id.state_spinner)
	Spinner state_spinner;

	@BindView(R.id.town_spinner)
	Spinner town_spinner;

	@BindView(R.id.btn_search)
	MyanButton btn_search;

	/**
	 * Set in initData and reused by the search button for its click event.
	 */
	private Tracker tracker;
	/**
	 * Consulted only by applyLocalizedText to decide how the labels are drawn.
	 */
	private AppPreferences languageManager;
	private StateDivisionAdapter stateAdapter;
	/**
	 * Belongs to the town spinner; it is empty until the first state selection event and is
	 * rebuilt on every later one.
	 */
	private StateDivisionSimpleAdapter townshipAdapter;


	/**
	 * Has to run before applyLocalizedText and the listeners, which rely on languageManager,
	 * tracker and townshipAdapter being set.
	 */
	private void initData() {
		languageManager = new AppPreferences(this);
		MyJusticeApp application = (MyJusticeApp) getApplication();
		tracker = application.getTracker();
		tracker.setScreenName("SocialWelfareStateTownshipSearchScreen");
		tracker.send(new HitBuilders.ScreenViewBuilder().build());

		// State names are read from Realm on the calling thread while the screen is being set up.
		this.stateAdapter = new StateDivisionAdapter(this, R.layout.item_state_township);
		state_spinner.setAdapter(stateAdapter);
		stateAdapter.addAll(loadStateNames());

		this.townshipAdapter = new StateDivisionSimpleAdapter(this, R.layout.item_state_township);
		town_spinner.setAdapter(townshipAdapter);
	}

	/**
	 * Produces the fixed first entry followed by one value per distinct StateDivision_Unicode, so
	 * rows for states A, B and B give [fixed, A, B]. An empty database yields just the fixed
	 * entry.
	 */
	private ArrayList<String> loadStateNames() {
		ArrayList<String> result = new ArrayList<>();
		result.add("\u1021\u102c\u1038\u101c\u102f\u1036\u1038");

		// A fresh Realm instance is opened per call and closed once every string has been copied
		// into the plain list, so nothing managed is used after the close.
		Realm realm = Realm.getDefaultInstance();
		Iterator iterator = realm.where(LocationModel.class)
				.distinct("StateDivision_Unicode").findAll().iterator();

		while (iterator.hasNext()) {
			LocationModel locationModel = (LocationModel) iterator.next();
			result.add(locationModel.getStateDivision_Unicode());
		}
		realm.close();

		return result;
	}

	/**
	 * Lists the fixed entry, then the Township_Unicode of each row whose state equals stateName
	 * exactly. Without a distinct step, repeated townships appear repeatedly. Called with the
	 * fixed entry, it matches only rows stored with that value.
	 */
	private ArrayList<String> loadTownshipNames(String stateName) {
		ArrayList<String> result = new ArrayList<>();
		result.add("\u1021\u102c\u1038\u101c\u102f\u1036\u1038");

		Realm realm = Realm.getDefaultInstance();
		Iterator iterator = realm.where(LocationModel.class).equalTo
				("StateDivision_Unicode", stateName).findAll().iterator();
		while (iterator.hasNext()) {
			LocationModel model = (LocationModel) iterator.next();
			result.add(model.getTownship_Unicode());
		}
		realm.close();

		return result;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		setupToolbar(true);
		setToolbarTitle("");
		initData();

		applyLocalizedText();

		// The spinner reports its first selection after layout, so the township list is filled for
		// entry 0 before the user touches anything.
		state_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The list is emptied before refilling, so townships from the previous state never
				// remain, and the fixed entry returns to position 0.
				townshipAdapter.clear();
				townshipAdapter.addAll(loadTownshipNames(state_spinner.getSelectedItem().toString
						()));
			}

			// Losing the selection changes nothing; the township list keeps what it had.
			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		btn_search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tracker.send(new HitBuilders.EventBuilder()
						.setCategory("SocialWelfareStateTownshipSearchScreen")
						.setAction("SocialWelfareStateTownshipSearch.SearchButton.click")
						.build());

				Intent intent = new Intent(SocialWelfareStateTownshipSearchActivity.this, SocialWelfareActivity.class);
				// 'state' and 'township' carry the selected names, or empty strings where the
				// fixed first entry is chosen.
				intent.putExtra("state", getSelectedState());
				intent.putExtra("township", getSelectedTownship());
				// This screen is not finished, so it remains on the back stack beneath the started
				// activity.
				startActivity(intent);
			}
		});
	}

	/**
	 * Empty string for the fixed first entry, the shown state otherwise; with [fixed, A, B] and
	 * position 1 selected, it returns A.
	 */
	private String getSelectedState() {
		return state_spinner.getSelectedItem().toString().equals("\u1021\u102c\u1038\u101c\u102f\u1036\u1038") ? "" : state_spinner.getSelectedItem().toString();
	}

	/**
	 * Same rule for the township spinner, which has at least the fixed entry once a state
	 * selection has been handled.
	 */
	private String getSelectedTownship() {
		return town_spinner.getSelectedItem().toString().equals("\u1021\u102c\u1038\u101c\u102f\u1036\u1038") ? "" : town_spinner.getSelectedItem().toString();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_social_welfare_town_ship_search;
	}

	/**
	 * Fills the heading, both labels and the button from TextResolver keys. Only the shn case adds
	 * true and the FontManager typeface; the other four pass plain text. Language names outside
	 * the five cases keep the layout's own text.
	 */
	private void applyLocalizedText() {
		switch (languageManager.getLanguageName()) {
			case "my":
				tv_social_welfare_name.setMyanmarText(TextResolver.resolve(this,
						"TEXT_WELFARE_SEARCH"));
				tv_state_text.setMyanmarText(TextResolver.resolve(this,
						"TEXT_STATE_SEARCH"));
				tv_township_text.setMyanmarText(TextResolver.resolve(this,
						"TEXT_TOWNSHIP_SEARCH"));
				btn_search.setMyanmarText(TextResolver.resolve(this,
						"TEXT_BUTTON_SEARCH"));
				break;
			case "mn":
				tv_social_welfare_name.setMyanmarText(TextResolver.resolve(this,
						"TEXT_WELFARE_SEARCH"));
				tv_state_text.setMyanmarText(TextResolver.resolve(this,
						"TEXT_STATE_SEARCH"));
				tv_township_text.setMyanmarText(TextResolver.resolve(this,
						"TEXT_TOWNSHIP_SEARCH"));
				btn_search.setMyanmarText(TextResolver.resolve(this,
						"TEXT_BUTTON_SEARCH"));
				break;
			case "kar":
				tv_social_welfare_name.setMyanmarText(TextResolver.resolve(this,
						"TEXT_WELFARE_SEARCH"));
				tv_state_text.setMyanmarText(TextResolver.resolve(this,
						"TEXT_STATE_SEARCH"));
				tv_township_text.setMyanmarText(TextResolver.resolve(this,
						"TEXT_TOWNSHIP_SEARCH"));
				btn_search.setMyanmarText(TextResolver.resolve(this,
						"TEXT_BUTTON_SEARCH"));
				break;
			case "en":
				tv_social_welfare_name.setMyanmarText(TextResolver.resolve(this,
						"TEXT_WELFARE_SEARCH"));
				tv_state_text.setMyanmarText(TextResolver.resolve(this,
						"TEXT_STATE_SEARCH"));
				tv_township_text.setMyanmarText(TextResolver.resolve(this,
						"TEXT_TOWNSHIP_SEARCH"));
				btn_search.setMyanmarText(TextResolver.resolve(this,
						"TEXT_BUTTON_SEARCH"));
				break;
			case "shn":
				tv_social_welfare_name.setMyanmarTextWithFont(TextResolver.resolve(this,
						"TEXT_WELFARE_SEARCH"),
						true, FontManager.getInstance(getApplicationContext()).getTypeface());
				tv_state_text.setMyanmarTextWithFont(TextResolver.resolve(this,
						"TEXT_STATE_SEARCH"),
						true, FontManager.getInstance(getApplicationContext()).getTypeface());
				tv_township_text.setMyanmarTextWithFont(TextResolver.resolve(this,
						"TEXT_TOWNSHIP_SEARCH"),
						true, FontManager.getInstance(getApplicationContext()).getTypeface());
				btn_search.setMyanmarTextWithFont(TextResolver.resolve(this,
						"TEXT_BUTTON_SEARCH"),
						true, FontManager.getInstance(getApplicationContext()).getTypeface());
				break;
			default:
				break;
		}
	}

}
