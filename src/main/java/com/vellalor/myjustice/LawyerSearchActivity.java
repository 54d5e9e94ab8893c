/*
 * Lets the user pick a state or division, a township and a speciality, and hands those choices
 * back to the activity that launched this screen as a result. The base class calls initViews,
 * which builds dialogs, adapters and the analytics tracker in setupViews, applies texts for the
 * stored language, and then fetches the speciality list over the network. States and townships
 * come from the local Realm database and specialities come from the API. Each list starts with a
 * catch-all label, which the getSelected methods turn into an empty string. Pressing search packs
 * the three values into an Intent, sets RESULT_OK and finishes.
 */
package com.vellalor.myjustice;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.BindView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.adapter.LocalizedSpinnerAdapterAlt;
import com.vellalor.myjustice.adapter.StateDivisionAdapter;
import com.vellalor.myjustice.adapter.StateDivisionSimpleAdapter;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseActivity;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanRadioButton;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.model.LocationModel;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.util.DampedCosineInterpolator;
import com.vellalor.myjustice.util.FontManager;
import com.vellalor.myjustice.util.RetrofitClient;
import com.vellalor.myjustice.util.TextResolver;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LawyerSearchActivity extends BaseActivity {

    /**
     * Shown non-cancelable while the speciality request runs, and dismissed in both the success
     * and the failure callback.
     */
    private ProgressDialog loadingDialog;
    private StateDivisionAdapter stateAdapter;
    private StateDivisionSimpleAdapter townshipAdapter;
    private LocalizedSpinnerAdapterAlt specialityAdapter;

    @BindView(R.id.tv_lawyer_directory)
    MyanTextView tv_lawyer_directory;
    @BindView(R.id.tv_state)
    MyanTextView tv_state;
    @BindView(R.id.tv_town)
    MyanTextView tv_town;
    @BindView(R.id.tv_specialized)
    MyanTextView tv_specialized;
    @BindView(R.id.state_spinner)
    Spinner state_spinner;
    @BindView(R.id.town_spinner)
    Spinner town_spinner;
    @BindView(R.id.field_spinner)
    Spinner field_spinner;
    @BindView(R.id.rd_gp)
    RadioGroup rd_gp;
    @BindView(R.id.rd_all)
    MyanRadioButton rd_all;
    @BindView(R.id.rd_foc)
    MyanRadioButton rd_foc;
    @BindView(R.id.btn_search)
    MyanButton btn_search;
    @BindView(R.id.txt_search_directory)
    MyanTextView txt_search_directory;
    /**
     * Collects every speciality name received across requests; populateSpecialityAdapter removes
     * duplicates before anything is displayed.
     */
    private ArrayList<String> specialities;
    private RetrofitClient.ApiService lawyerRepository;
    /**
     * Replaced on each loadSpecialities call, because a Retrofit Call can be enqueued only once.
     */
    private Call<ArrayList<String>> specialityCall;
    /**
     * Created once in setupViews but given a layout only when a request fails, so the same dialog
     * is reused on repeated failures.
     */
    private Dialog confirmDialog;
    /**
     * Created in setupViews and read by applyLocalizedTexts and the hint dialog, so both must run
     * after setupViews.
     */
    private AppPreferences languagePreference;
    private Animation bounceAnimation;
    private Tracker tracker;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_lawyersearch;
    }


    /**
     * Sets the eight on-screen labels from TextResolver keys according to the stored language
     * name. The en, mn, my and kar branches make identical calls; only shn also passes the
     * FontManager typeface with each text. Any other language name matches no case, so the labels
     * keep whatever text the layout gave them.
     */
    private void applyLocalizedTexts() {

        String language = languagePreference.getLanguageName();

        switch (language) {

            case "en": // English

                tv_lawyer_directory.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_LAWYER_DIRECTORY"));
                tv_state.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_STATE_SEARCH"));
                tv_town.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_TOWNSHIP_SEARCH"));
                tv_specialized.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_SPECIALIZED"));
                rd_all.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "RADIO_TEXT_ALL"));
                rd_foc.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_FOC"));
                btn_search.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_BUTTON_SEARCH"));
                txt_search_directory.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_HOW_TO_SEARCH_LAWYER_DIRECTORY"));



                break;
            case "mn":

                tv_lawyer_directory.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_LAWYER_DIRECTORY"));
                tv_state.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_STATE_SEARCH"));
                tv_town.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_TOWNSHIP_SEARCH"));
                tv_specialized.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_SPECIALIZED"));
                rd_all.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "RADIO_TEXT_ALL"));
                rd_foc.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_FOC"));
                btn_search.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_BUTTON_SEARCH"));
                txt_search_directory.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_HOW_TO_SEARCH_LAWYER_DIRECTORY"));


                break;
            case "my": // Burmese

                tv_lawyer_directory.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_LAWYER_DIRECTORY"));
                tv_state.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_STATE_SEARCH"));
                tv_town.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_TOWNSHIP_SEARCH"));
                tv_specialized.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_SPECIALIZED"));
                rd_all.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "RADIO_TEXT_ALL"));
                rd_foc.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_FOC"));
                btn_search.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_BUTTON_SEARCH"));
                txt_search_directory.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_HOW_TO_SEARCH_LAWYER_DIRECTORY"));


                break;
            case "kar": // Kayin
                tv_lawyer_directory.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_LAWYER_DIRECTORY"));
                tv_state.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_STATE_SEARCH"));
                tv_town.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_TOWNSHIP_SEARCH"));
                tv_specialized.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_SPECIALIZED"));
                rd_all.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "RADIO_TEXT_ALL"));
                rd_foc.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_FOC"));
                btn_search.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_BUTTON_SEARCH"));
                txt_search_directory.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_HOW_TO_SEARCH_LAWYER_DIRECTORY"));


                break;
            case "shn": // Shan

                // Shan text goes through setMyanmarTextWithFont with the shared FontManager
                // typeface, which is looked up again for each view.
                tv_lawyer_directory.setMyanmarTextWithFont(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_LAWYER_DIRECTORY"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                tv_state.setMyanmarTextWithFont(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_STATE_SEARCH"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                tv_town.setMyanmarTextWithFont(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_TOWNSHIP_SEARCH"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                tv_specialized.setMyanmarTextWithFont(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_SPECIALIZED"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                rd_all.setMyanmarTextWithFont(TextResolver.resolve(LawyerSearchActivity.this, "RADIO_TEXT_ALL"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                rd_foc.setMyanmarTextWithFont(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_FOC"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                btn_search.setMyanmarTextWithFont(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_BUTTON_SEARCH"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                txt_search_directory.setMyanmarTextWithFont(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_HOW_TO_SEARCH_LAWYER_DIRECTORY"), true, FontManager.getInstance(getApplicationContext()).getTypeface());


                break;
        }
    }



    /**
     * Builds a fresh title-less dialog on every call that explains how to search the directory.
     * Its labels follow the same per-language rules as applyLocalizedTexts.
     */
    private void showPathOfTheCaseDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_dialog_path_of_the_case);
        // Not cancelable, so neither a back press nor a touch outside closes it; only the dismiss
        // button does.
        dialog.setCancelable(false);
        // The transparent window background leaves only the layout's own drawing visible instead
        // of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final MyanTextView headingText = (MyanTextView) dialog.findViewById(R.id.heading_text);
        final MyanTextView contentText = (MyanTextView) dialog.findViewById(R.id.content_text);
        final ImageView dialogImage = (ImageView) dialog.findViewById(R.id.dialog_image);
        final MyanButton dismissButton = (MyanButton) dialog.findViewById(R.id.btn_dismiss);

        // get language type
        String lang = languagePreference.getLanguageName();

        switch (lang) {

            case "en": // English

                headingText.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_HEADING_HINT_LAWYER_DIRECTORY"));
                contentText.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_CONTENT_HINT_LAWYER_DIRECTORY"));
                dismissButton.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_BUTTON_DISMISS"));

                break;
            case "mn":


                headingText.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_HEADING_HINT_LAWYER_DIRECTORY"));
                contentText.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_CONTENT_HINT_LAWYER_DIRECTORY"));
                dismissButton.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_BUTTON_DISMISS"));


                break;
            case "my": // Burmese


                headingText.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_HEADING_HINT_LAWYER_DIRECTORY"));
                contentText.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_CONTENT_HINT_LAWYER_DIRECTORY"));
                dismissButton.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_BUTTON_DISMISS"));


                break;
            case "kar": // Kayin


                headingText.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_HEADING_HINT_LAWYER_DIRECTORY"));
                contentText.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_CONTENT_HINT_LAWYER_DIRECTORY"));
                dismissButton.setMyanmarText(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_BUTTON_DISMISS"));


                break;
            case "shn": // Shan


                headingText.setMyanmarTextWithFont(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_HEADING_HINT_LAWYER_DIRECTORY"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                contentText.setMyanmarTextWithFont(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_CONTENT_HINT_LAWYER_DIRECTORY"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                dismissButton.setMyanmarTextWithFont(TextResolver.resolve(LawyerSearchActivity.this, "TEXT_BUTTON_DISMISS"), true, FontManager.getInstance(getApplicationContext()).getTypeface());


                break;
        }


        // set image
        dialogImage.setImageResource((R.mipmap.lawyer_searchdirectory));

        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dismiss click is logged to analytics before the dialog closes.
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.dismissButton.click")
                        .build());
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Creates every object the rest of the activity depends on: the loading and confirm dialogs,
     * the API service, the language preference, the tracker and the three spinner adapters.
     * initViews calls it first because applyLocalizedTexts needs languagePreference, and
     * loadSpecialities needs loadingDialog, lawyerRepository, specialities and specialityAdapter.
     */
    private void setupViews() {
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("Loading ....");
        lawyerRepository = RetrofitClient.getService(this);

        // No content is set here; onFailure sets the layout each time a request fails.
        confirmDialog = new Dialog(this);
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        languagePreference = new AppPreferences(getApplicationContext());

        //bounce animation
        bounceAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_bounce);

        // bounce interpolator for the search hint text
        DampedCosineInterpolator interpolator = new DampedCosineInterpolator(0.2d, 20.d);
        // The interpolator reshapes the timing of the bounce animation, which then starts at once
        // on the hint text that opens the explanatory dialog when tapped.
        bounceAnimation.setInterpolator(interpolator);
        txt_search_directory.startAnimation(bounceAnimation);


        MyJusticeApp application = (MyJusticeApp) getApplication();
        // The cast requires MyJusticeApp to be the application class; otherwise it throws before
        // any tracking happens.
        tracker = application.getTracker();


        // One screen-view hit is sent each time the views are set up.
        tracker.setScreenName("LawyerSearchScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        stateAdapter = new StateDivisionAdapter(this, R.layout.item_state_township);
        state_spinner.setAdapter(stateAdapter);
        // States are filled synchronously from Realm. The township spinner starts empty and is
        // filled by the state spinner's selection listener set in initViews.
        stateAdapter.addAll(loadStates());
        townshipAdapter = new StateDivisionSimpleAdapter(this, R.layout.item_state_township);
        town_spinner.setAdapter(townshipAdapter);

        specialities = new ArrayList<>();
        specialityAdapter = new LocalizedSpinnerAdapterAlt(this, R.layout.item_custom_spinner);
        field_spinner.setAdapter(specialityAdapter);

    }

    /**
     * Returns the catch-all label followed by one entry per distinct StateDivision_Unicode value
     * in Realm; rows with states A, A and B give [label, A, B]. The names are Strings read out
     * before the Realm instance is closed, so the returned list stays usable afterwards.
     */
    private ArrayList<String> loadStates() {
        ArrayList<String> states = new ArrayList<>();
        String allState = "အားလုံး";
        states.add(allState);
        Realm defaultRealm = Realm.getDefaultInstance();
        RealmResults<LocationModel> stateModels = defaultRealm.where(LocationModel.class).distinct("StateDivision_Unicode").findAll();

        for (LocationModel location : stateModels) {
            states.add(location.getStateDivision_Unicode());
        }
        defaultRealm.close();

        return states;
    }

    /**
     * Returns the catch-all label followed by the township of every Realm row whose
     * StateDivision_Unicode equals the given state. The query has no distinct step, so each
     * matching row adds one entry. A state that matches no row, such as the catch-all label
     * itself, yields a list holding only the label.
     */
    private ArrayList<String> loadTownships(String state) {
        ArrayList<String> townships = new ArrayList<>();
        String allTown = "အားလုံး";
        townships.add(allTown);
        Realm defaultRealm = Realm.getDefaultInstance();
        RealmResults<LocationModel> townshipModels = defaultRealm.where(LocationModel.class).equalTo("StateDivision_Unicode", state).findAll();

        for (LocationModel location : townshipModels) {
            townships.add(location.getTownship_Unicode());
        }
        defaultRealm.close();

        return townships;
    }

    /**
     * Maps the spinner's current item to the value sent back to the caller: the catch-all label
     * becomes an empty string and any other name is returned as shown. The spinner must have a
     * selected item, because toString is called on it.
     */
    private String getSelectedState() {
        String state = state_spinner.getSelectedItem().toString();
        String allType = "အားလုံး";
        if (state.equals(allType)) {
            state = "";
        } else {
            state = state_spinner.getSelectedItem().toString();
        }
        return state;
    }

    /**
     * Applies the same mapping as getSelectedState to the township spinner.
     */
    private String getSelectedTownship() {
        String town = town_spinner.getSelectedItem().toString();
        String allType = "အားလုံး";
        if (town.equals(allType)) {
            town = "";
        } else {
            town = town_spinner.getSelectedItem().toString();
        }
        return town;
    }

    /**
     * Builds the display list for the speciality spinner: the catch-all label first, then each
     * distinct entry of data. Duplicates are dropped through a HashSet, so after the first entry
     * the order follows the set's iteration order rather than the server's order. For data [X, Y,
     * X] the adapter receives either [label, X, Y] or [label, Y, X].
     */
    private void populateSpecialityAdapter(ArrayList<String> data) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            list.add(data.get(i));
        }

       Set<String> uniqueSpeciality = new HashSet<>();
       uniqueSpeciality.addAll(list);
       // The copy is cleared so the label can take index 0, ahead of the unique entries.
       list.clear();

        String allField = "အားလုံး";
        list.add(allField);
        list.addAll(uniqueSpeciality);

        specialityAdapter.addAll(list);
    }
    /**
     * Applies the same mapping as getSelectedState to the speciality spinner; an empty string
     * stands for the catch-all choice.
     */
    private String getSelectedSpeciality() {
        String speciality = field_spinner.getSelectedItem().toString();
        String allType = "အားလုံး";
        if (speciality.equals(allType)) {
            speciality = "";
        } else {
            speciality = field_spinner.getSelectedItem().toString();
        }
        return speciality;
    }
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setupToolbar(true);

        // set toolbar title to empty
        setToolbarTitle("");


        setupViews();


        applyLocalizedTexts();


        loadSpecialities();
        // Fires whenever the state selection changes and refills the township list for the newly
        // selected state.
        state_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Clearing first keeps the townships of a previously chosen state out of the list;
                // the new list again starts with the catch-all label.
                townshipAdapter.clear();
                townshipAdapter.addAll(loadTownships(state_spinner.getSelectedItem().toString()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Search does not start LawyerActivity. The Intent only carries the three filters back
        // through setResult, and finish returns control to the activity that launched this one for
        // a result. An empty string marks a field left at the catch-all choice.
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("LawyerSearchScreen")
                        .setAction("LawyerSearch.Search.click")
                        .build());
                Intent i = new Intent(LawyerSearchActivity.this, LawyerActivity.class);
                i.putExtra("township", getSelectedTownship());
                i.putExtra("state", getSelectedState());
                i.putExtra("speciality", getSelectedSpeciality());
                Log.d("CMA", "onClick: Search Button Lawyer Search"+getSelectedState()+getSelectedTownship()+getSelectedSpeciality());
                setResult(RESULT_OK, i);
                finish();
            }
        });

        // Tapping the bouncing hint text opens the explanatory dialog.
        txt_search_directory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPathOfTheCaseDialog();
            }
        });

    }

    /**
     * Fetches speciality names from the API asynchronously while a non-cancelable progress dialog
     * covers the screen. On success the names are appended to specialities and the adapter is
     * refilled; on failure a retry-or-close dialog is shown. Retry calls this method again, which
     * creates a new Call and repeats the whole flow.
     */
    public void loadSpecialities() {
        loadingDialog.show();

        specialityCall = lawyerRepository.getSpecCategories();

        specialityCall.enqueue(new Callback<ArrayList<String>>() {
            // On Android, Retrofit delivers these callbacks on the main thread, so the views and
            // dialogs can be touched directly.
            @Override
            public void onResponse(Call<ArrayList<String>> call, Response<ArrayList<String>> response) {
                loadingDialog.dismiss();
                // Retrofit also calls onResponse for HTTP error codes, and in that case body() is
                // null. The loop condition then fails at once and nothing is added, but the
                // adapter still receives the catch-all label.
                for (int index = 0; response.body() != null && index < response.body().size(); index++) {
                    Log.d("CMA", "onResponse: SpecialList:::::::" + response.body().get(index));
                    specialities.add(response.body().get(index));
                    Log.d("CMA", "onResponse: List::" + specialities.size());
                }
                // The whole accumulated list is passed on, not only the entries from this
                // response.
                populateSpecialityAdapter(specialities);
                Log.d("CMA", "onResponse: SpecialList:::" + specialities.size());

            }

            @Override
            public void onFailure(Call<ArrayList<String>> call, Throwable t) {
                loadingDialog.dismiss();

                // The layout is set again on every failure, which replaces the previous views and
                // their listeners, so the same dialog object is reused.
                confirmDialog.setContentView(R.layout.dialog_referral_confirm_box);
                confirmDialog.setCancelable(false);
                // Not cancelable, so the user must choose either retry or close.
                confirmDialog.show();
                // These lookups succeed because the content view was set just above.
                MyanTextView areYouSureText = (MyanTextView) confirmDialog.findViewById(R.id.tv_are_you_sure);
                MyanButton btnYes = (MyanButton) confirmDialog.findViewById(R.id.btn_yes);
                MyanButton btnNo = (MyanButton) confirmDialog.findViewById(R.id.btn_no);

                areYouSureText.setMyanmarText(TextResolver.resolve(getApplicationContext(), "TEXT_REQUIRED_INTERNET_CONNECTION_SEARCH_LAWYER"));
                btnYes.setMyanmarText(TextResolver.resolve(getApplicationContext(), "TEXT_BUTTON_RETRY"));
                btnNo.setMyanmarText(TextResolver.resolve(getApplicationContext(), "TEXT_BUTTON_CLOSE"));

                btnYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        confirmDialog.dismiss();
                        // Retrying re-enters loadSpecialities, which shows the loading dialog
                        // again before the new request.
                        loadSpecialities();
                    }
                });
                btnNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        confirmDialog.dismiss();
                        // Closing leaves without calling setResult, so the caller receives the
                        // default canceled result.
                        finish();
                    }
                });

            }
        });
    }


}
