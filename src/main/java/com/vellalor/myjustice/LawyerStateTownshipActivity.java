/*
 * Screen for picking a state or division, a township and a speciality, then starting
 * LawyerActivity with those choices as string extras. initViews runs setupViews first, because
 * applyLocalizedTexts needs appPreferences and fetchSpecialities needs the progress dialog, API
 * service, list and adapter that setupViews creates. States and townships come from the local
 * Realm LocationModel table. Specialities come asynchronously from the API, are deduplicated and
 * fed into the field spinner, and a network failure opens a retry dialog. Each spinner starts with
 * the same sentinel string, which the getSelected helpers turn into an empty string so that the
 * search gets no filter for it.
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

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LawyerStateTownshipActivity extends BaseActivity{

    private ProgressDialog progressDialog;
    @BindView(R.id.tv_state_township_lawyer_directory)
    MyanTextView tv_state_township_lawyer_directory;
    @BindView(R.id.tv_lawyer_state)
    MyanTextView tv_lawyer_state;
    @BindView(R.id.tv_lawyer_town)
    MyanTextView tv_lawyer_town;
    @BindView(R.id.tv_specialized)
    MyanTextView tv_specialized;
    @BindView(R.id.txt_search_directory)
    MyanTextView txt_search_directory;
    @BindView(R.id.lawyer_state_spinner)
    Spinner lawyer_state_spinner;
    @BindView(R.id.lawyer_town_spinner)
    Spinner lawyer_town_spinner;
    @BindView(R.id.lawyer_btn_search)
    MyanButton lawyer_btn_search;
    @BindView(R.id.field_spinner)
    Spinner field_spinner;
    @BindView(R.id.rd_gp)
    RadioGroup rd_gp;
    @BindView(R.id.rd_all)
    MyanRadioButton rd_all;
    @BindView(R.id.rd_paid)
    MyanRadioButton rd_paid;
    private AppPreferences appPreferences;
    private Tracker tracker;
    private StateDivisionAdapter stateAdapter;
    private StateDivisionSimpleAdapter townshipAdapter;
    private LocalizedSpinnerAdapterAlt fieldAdapter;
    private RetrofitClient.ApiService apiService;
    /**
     * Collects every speciality string from successful responses. It is never cleared, so the
     * values of a later response are added to those of earlier ones.
     */
    private ArrayList<String> specialList;
    /**
     * Holds the most recent specialities request; each fetchSpecialities call replaces it.
     */
    private Call<ArrayList<String>> call;
    private Animation bounceAnimation;
    /**
     * Created once in setupViews and reused by every failed fetch, which sets its content view
     * again each time.
     */
    private Dialog retryDialog;

    /**
     * Maps the field spinner's choice to the speciality extra: the sentinel first entry becomes an
     * empty string and anything else passes through unchanged. It reads the selected item, so the
     * spinner must already have been filled by populateSpecialities.
     */
    private String getSpeciality() {
        if (field_spinner.getSelectedItem().toString().equals("အားလုံး")) {
            return "";
        } else {
            return field_spinner.getSelectedItem().toString();
        }
    }

    /**
     * Sets the screen's labels from TextResolver keys according to the saved language code. The
     * my, en, kar and mn cases are identical. The shn case draws the same keys with the
     * FontManager typeface through setMyanmarTextWithFont, and any other code leaves the layout's
     * own texts. appPreferences must already exist, which is why initViews calls setupViews first.
     */
    private void applyLocalizedTexts(){
        switch(appPreferences.getLanguageName()){
            case "my":
                tv_state_township_lawyer_directory.setMyanmarText(TextResolver.getText(this, "TEXT_LAWYER_DIRECTORY"));
                tv_lawyer_state.setMyanmarText(TextResolver.getText(this, "TEXT_STATE_SEARCH"));
                tv_lawyer_town.setMyanmarText(TextResolver.getText(this, "TEXT_TOWNSHIP_SEARCH"));
                lawyer_btn_search.setMyanmarText(TextResolver.getText(this, "TEXT_BUTTON_SEARCH"));
                tv_specialized.setMyanmarText(TextResolver.getText(this, "TEXT_SPECIALIZED"));
                rd_all.setMyanmarText(TextResolver.getText(this,"RADIO_TEXT_ALL"));
                rd_paid.setMyanmarText(TextResolver.getText(this,"TEXT_FOC"));
                txt_search_directory.setMyanmarText(TextResolver.getText(this, "TEXT_HOW_TO_SEARCH_LAWYER_DIRECTORY"));
                break;
            case "en":
                tv_state_township_lawyer_directory.setMyanmarText(TextResolver.getText(this, "TEXT_LAWYER_DIRECTORY"));
                tv_lawyer_state.setMyanmarText(TextResolver.getText(this, "TEXT_STATE_SEARCH"));
                tv_lawyer_town.setMyanmarText(TextResolver.getText(this, "TEXT_TOWNSHIP_SEARCH"));
                lawyer_btn_search.setMyanmarText(TextResolver.getText(this, "TEXT_BUTTON_SEARCH"));
                tv_specialized.setMyanmarText(TextResolver.getText(this, "TEXT_SPECIALIZED"));
                rd_all.setMyanmarText(TextResolver.getText(this,"RADIO_TEXT_ALL"));
                rd_paid.setMyanmarText(TextResolver.getText(this,"TEXT_FOC"));
                txt_search_directory.setMyanmarText(TextResolver.getText(this, "TEXT_HOW_TO_SEARCH_LAWYER_DIRECTORY"));
                break;
            case "kar":
                tv_state_township_lawyer_directory.setMyanmarText(TextResolver.getText(this, "TEXT_LAWYER_DIRECTORY"));
                tv_lawyer_state.setMyanmarText(TextResolver.getText(this, "TEXT_STATE_SEARCH"));
                tv_lawyer_town.setMyanmarText(TextResolver.getText(this, "TEXT_TOWNSHIP_SEARCH"));
                lawyer_btn_search.setMyanmarText(TextResolver.getText(this, "TEXT_BUTTON_SEARCH"));
                tv_specialized.setMyanmarText(TextResolver.getText(this, "TEXT_SPECIALIZED"));
                rd_all.setMyanmarText(TextResolver.getText(this,"RADIO_TEXT_ALL"));
                rd_paid.setMyanmarText(TextResolver.getText(this,"TEXT_FOC"));
                txt_search_directory.setMyanmarText(TextResolver.getText(this, "TEXT_HOW_TO_SEARCH_LAWYER_DIRECTORY"));
                break;
            case "mn":
                tv_state_township_lawyer_directory.setMyanmarText(TextResolver.getText(this, "TEXT_LAWYER_DIRECTORY"));
                tv_lawyer_state.setMyanmarText(TextResolver.getText(this, "TEXT_STATE_SEARCH"));
                tv_lawyer_town.setMyanmarText(TextResolver.getText(this, "TEXT_TOWNSHIP_SEARCH"));
                lawyer_btn_search.setMyanmarText(TextResolver.getText(this, "TEXT_BUTTON_SEARCH"));
                tv_specialized.setMyanmarText(TextResolver.getText(this, "TEXT_SPECIALIZED"));
                rd_all.setMyanmarText(TextResolver.getText(this,"RADIO_TEXT_ALL"));
                rd_paid.setMyanmarText(TextResolver.getText(this,"TEXT_FOC"));
                txt_search_directory.setMyanmarText(TextResolver.getText(this, "TEXT_HOW_TO_SEARCH_LAWYER_DIRECTORY"));
                break;
            // Only this language passes an explicit typeface, fetched from the FontManager
            // instance for every view.
            case "shn":
                tv_state_township_lawyer_directory.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_LAWYER_DIRECTORY"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                tv_lawyer_state.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_STATE_SEARCH"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                tv_lawyer_town.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_TOWNSHIP_SEARCH"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                lawyer_btn_search.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_BUTTON_SEARCH"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                tv_specialized.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_SPECIALIZED"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                rd_all.setMyanmarTextWithFont(TextResolver.getText(this,"RADIO_TEXT_ALL"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                rd_paid.setMyanmarTextWithFont(TextResolver.getText(this,"TEXT_FOC"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                txt_search_directory.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_HOW_TO_SEARCH_LAWYER_DIRECTORY"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                break;
            default:
                break;
        }
    }
    /**
     * Builds a new hint dialog on every tap of the search-directory text, localized the same way
     * as applyLocalizedTexts. The dialog is not cancelable, so within this code the dismiss
     * button, which also records an analytics event, is the only way to close it.
     */
    private void showPathOfTheCaseDialog() {
        final Dialog dialog = new Dialog(this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_dialog_path_of_the_case);
        dialog.setCancelable(false);
        // A transparent window background lets the layout's own drawing show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        MyanTextView title = (MyanTextView) dialog.findViewById(R.id.heading_text);
        MyanTextView content = (MyanTextView) dialog.findViewById(R.id.content_text);
        ImageView imgView = (ImageView) dialog.findViewById(R.id.dialog_image);
        MyanButton act_button = (MyanButton) dialog.findViewById(R.id.btn_dismiss);

        switch(appPreferences.getLanguageName()){
            case "my":
                title.setMyanmarText(TextResolver.getText(this, "TEXT_HEADING_HINT_LAWYER_DIRECTORY"));
                content.setMyanmarText(TextResolver.getText(this, "TEXT_CONTENT_HINT_LAWYER_DIRECTORY"));
                act_button.setMyanmarText(TextResolver.getText(this, "TEXT_BUTTON_DISMISS"));
                break;
            case "en":
                title.setMyanmarText(TextResolver.getText(this, "TEXT_HEADING_HINT_LAWYER_DIRECTORY"));
                content.setMyanmarText(TextResolver.getText(this, "TEXT_CONTENT_HINT_LAWYER_DIRECTORY"));
                act_button.setMyanmarText(TextResolver.getText(this, "TEXT_BUTTON_DISMISS"));
                break;
            case "kar":
                title.setMyanmarText(TextResolver.getText(this, "TEXT_HEADING_HINT_LAWYER_DIRECTORY"));
                content.setMyanmarText(TextResolver.getText(this, "TEXT_CONTENT_HINT_LAWYER_DIRECTORY"));
                act_button.setMyanmarText(TextResolver.getText(this, "TEXT_BUTTON_DISMISS"));
                break;
            case "mn":
                title.setMyanmarText(TextResolver.getText(this, "TEXT_HEADING_HINT_LAWYER_DIRECTORY"));
                content.setMyanmarText(TextResolver.getText(this, "TEXT_CONTENT_HINT_LAWYER_DIRECTORY"));
                act_button.setMyanmarText(TextResolver.getText(this, "TEXT_BUTTON_DISMISS"));
                break;
            case "shn":
                title.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_HEADING_HINT_LAWYER_DIRECTORY"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                content.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_CONTENT_HINT_LAWYER_DIRECTORY"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                act_button.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_BUTTON_DISMISS"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                break;
            default:
                break;
        }

        imgView.setImageResource(R.mipmap.lawyer_searchdirectory);

        act_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is sent before dismissing, so every dismissal through this button is
                // counted.
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.dismissButton.click")
                        .build());
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_lawyer_state_township;
    }

    /**
     * Creates the helpers the rest of the screen shares: the progress and retry dialogs, the API
     * service, the preferences, the analytics tracker and the three spinner adapters. The state
     * adapter is filled at once from Realm. The township adapter starts empty until a state is
     * selected, and the field adapter stays empty until the speciality request succeeds.
     */
    private void setupViews() {
        progressDialog = new ProgressDialog(this);

        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading ....");

        apiService = RetrofitClient.getService(this);

        retryDialog = new Dialog(this);
        retryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        retryDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Load the animation like this
        bounceAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_bounce);
        // The interpolator is set before startAnimation, so the first run already uses it.
        DampedCosineInterpolator interpolator = new DampedCosineInterpolator(0.2, 20);
        bounceAnimation.setInterpolator(interpolator);
        // Set animation on View
        txt_search_directory.startAnimation(bounceAnimation);

        appPreferences = new AppPreferences(getApplicationContext());

        tracker = ((MyJusticeApp) getApplication()).getTracker();
        // The screen name is set on the tracker before the screen view hit, so the hit is reported
        // under that name.
        tracker.setScreenName("LawyerStateTownshipSearchScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());

        stateAdapter = new StateDivisionAdapter(this, R.layout.item_state_township);
        lawyer_state_spinner.setAdapter(stateAdapter);
        stateAdapter.addAll(getStateList());

        // Initialize township spinner with default adapter
        townshipAdapter = new StateDivisionSimpleAdapter(this, R.layout.item_state_township);
        lawyer_town_spinner.setAdapter(townshipAdapter);
        // Must exist before fetchSpecialities runs, because its response handler appends to this
        // list.
        specialList = new ArrayList<>();


        fieldAdapter = new LocalizedSpinnerAdapterAlt(this, R.layout.item_custom_spinner);
        field_spinner.setAdapter(fieldAdapter);
    }

    /**
     * Returns the sentinel followed by one entry per distinct StateDivision_Unicode value in
     * Realm. For example, rows with states X, X and Y give the sentinel, X, Y.
     */
    private ArrayList<String> getStateList() {
        ArrayList<String> stateLinkedList = new ArrayList<String>();
        stateLinkedList.add("အားလုံး");

        Realm realm = Realm.getDefaultInstance();

        // One entry per distinct state or division
        for (LocationModel locationModel : realm
                .where(LocationModel.class)
                .distinct("StateDivision_Unicode")
                .findAll()) {
            // The string is read while the Realm is still open. Realm objects cannot be read after
            // close, so copying the values into a plain list is what lets the result outlive the
            // instance.
            stateLinkedList.add(locationModel.getStateDivision_Unicode() );
        }

        realm.close();
        return stateLinkedList;
    }

    /**
     * Returns the sentinel followed by the township of each row whose state equals state_name
     * exactly. No distinct is applied, so two rows with the same township add it twice. Passing
     * the sentinel returns only the sentinel unless some row stores that exact state value.
     */
    private ArrayList<String> getTownshipList(String state_name){
        ArrayList<String> townshipLinkedList = new ArrayList<>();
        townshipLinkedList.add("အားလုံး");

        Realm realm = Realm.getDefaultInstance();


        // Townships that belong to the given state or division
        for (LocationModel locationModel : realm.where(LocationModel.class)
                .equalTo("StateDivision_Unicode", state_name)
                .findAll()) {
            townshipLinkedList.add(locationModel.getTownship_Unicode());
        }

        realm.close();
        return townshipLinkedList;
    }

    /**
     * Maps the radio group to a filter string: rd_paid gives FOC, rd_all gives Legalaid, and no
     * checked button gives an empty string. rd_paid is tested first.
     */
    private String getFilterValue() {
        if (rd_paid.isChecked()) {
            return "FOC";
        } else if(rd_all.isChecked()){
            return "Legalaid" ;
        } else {
            return "";
        }
    }

    /**
     * Same mapping as getSpeciality: the sentinel becomes an empty string, so the search receives
     * no state filter.
     */
    private String getSelectedState() {
        if (lawyer_state_spinner.getSelectedItem().toString().equals("အားလုံး")) {
            return "";
        } else {
            return lawyer_state_spinner.getSelectedItem().toString();
        }
    }

    /**
     * Same mapping for the township spinner. Until a state selection has filled the township
     * adapter, there is no selected item to read.
     */
    private String getSelectedTownship() {
        if (lawyer_town_spinner.getSelectedItem().toString().equals("အားလုံး")) {
            return "";
        } else {
            return lawyer_town_spinner.getSelectedItem().toString();
        }
    }


    /**
     * Copies the list, removes duplicates through a HashSet and puts the sentinel in front before
     * appending to fieldAdapter. After the sentinel, the order follows HashSet iteration rather
     * than the server order: [B, A, B] gives the sentinel, then A and B in hash order. The adapter
     * is not cleared, so every call appends another full set.
     */
    private void populateSpecialities(ArrayList<String> specialList) {

        // Copy the items, drop duplicates and put the "all" entry first
        ArrayList<String> items = new ArrayList();
        for (int i=0; i < specialList.size(); i++) {
            String casedata = specialList.get(i);
            items.add(casedata);
        }

        Set uniqueItems  = new HashSet();
        uniqueItems.addAll(items);
        items.clear();
        items.add("အားလုံး");
        items.addAll(uniqueItems);

        fieldAdapter.addAll(items);
    }

    /**
     * Shows the non-cancelable progress dialog and requests the speciality categories
     * asynchronously. Retrofit delivers both callbacks on the Android main thread, so they can
     * touch views. Both paths dismiss the progress dialog first.
     */
    public void fetchSpecialities() {
        progressDialog.show();
        call = apiService.getSpecCategories();
        call.enqueue(new Callback<ArrayList<String>>() {
            @Override
            public void onResponse(Call<ArrayList<String>> call, Response<ArrayList<String>> response) {
                progressDialog.dismiss();
                // A null body, as with an unsuccessful HTTP status, skips the loop.
                // populateSpecialities still runs, and the spinner then gets only the sentinel.
                for (int i = 0; response.body() != null && i < response.body().size(); i++) {
                    Log.d("CMA", "onResponse: SpecialList:::::::" + response.body().get(i));
                    specialList.add(response.body().get(i));
                    Log.d("CMA", "onResponse: List::" + specialList.size());
                }
                populateSpecialities(specialList);
                Log.d("CMA", "onResponse: SpecialList:::"+specialList.size());
            }

            @Override
            public void onFailure(Call<ArrayList<String>> call, Throwable t) {
                progressDialog.dismiss();
                retryDialog.setContentView(R.layout.dialog_referral_confirm_box);
                retryDialog.setCancelable(false);
                retryDialog.show();

                MyanTextView text = (MyanTextView) retryDialog.findViewById(R.id.tv_are_you_sure);
                MyanButton btn_yes = (MyanButton) retryDialog.findViewById(R.id.btn_yes);
                MyanButton btn_no  = (MyanButton) retryDialog.findViewById(R.id.btn_no);

                text.setMyanmarText(TextResolver.getText(getApplicationContext(), "TEXT_REQUIRED_INTERNET_CONNECTION_SEARCH_LAWYER"));
                btn_yes.setMyanmarText(TextResolver.getText(getApplicationContext(), "TEXT_BUTTON_RETRY"));
                btn_no.setMyanmarText(TextResolver.getText(getApplicationContext(), "TEXT_BUTTON_CLOSE"));

                btn_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses first and then starts a fresh request, which shows the
                        // progress dialog again; another failure brings this dialog back.
                        retryDialog.dismiss();
                        fetchSpecialities();
                    }
                });

                btn_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing the dialog here also finishes the whole screen.
                        retryDialog.dismiss();
                        LawyerStateTownshipActivity.this.finish();
                    }
                });
            }
        });
    }

    @Override
    protected void initViews(Bundle bundle) {

        setupToolbar(true);
        setToolbarTitle("");

        setupViews();
        applyLocalizedTexts();
        fetchSpecialities();
        lawyer_state_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Clearing first keeps the townships of the previous state from piling up.
                townshipAdapter.clear();
                townshipAdapter.addAll(getTownshipList(lawyer_state_spinner.getSelectedItem().toString()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        lawyer_btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("LawyerStateTownshipSearchScreen")
                        .setAction("LawyerStateTownshipSearch.SearchButton.click")
                        .build());

                // Sentinel choices reach LawyerActivity as empty strings through the getSelected
                // helpers.
                Intent searchIntent = new Intent(LawyerStateTownshipActivity.this, LawyerActivity.class);
                searchIntent.putExtra("township", getSelectedTownship());
                searchIntent.putExtra("state", getSelectedState());
                searchIntent.putExtra("speciality", getSpeciality());
                Log.d("CMA", "onClick: Search Button" + getSelectedState() + getSelectedTownship() + getSpeciality());
                startActivity(searchIntent);
                System.out.println("Township ST" + getSelectedTownship());

                System.out.println("FilterValue1 ST" + getFilterValue());
                System.out.println("State1 ST" + getSelectedState());
                System.out.println("Speciality1 ST" +  getSpeciality());

            }
        });

//        Search Directory
        txt_search_directory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPathOfTheCaseDialog();
            }
        });


    }
}
