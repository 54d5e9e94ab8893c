/*
 * Lets the user choose a state, a category and a subcategory and hands the three choices back to
 * the calling screen as result extras. States come from distinct LocationModel values in the local
 * Realm store. Categories are fetched once from the remote service, deduplicated into the category
 * spinner and kept in memory so that the subcategory spinner can be rebuilt whenever the category
 * changes. Startup runs in a fixed order (build views, localize labels, then load categories); a
 * failed load opens a retry-or-close dialog. Every spinner starts with the same fixed leading
 * entry, which the getters turn into a blank string.
 */
package com.vellalor.myjustice;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.BindView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.adapter.LocalizedSpinnerAdapter;
import com.vellalor.myjustice.adapter.StateDivisionAdapter;
import com.vellalor.myjustice.adapter.StateDivisionSimpleAdapter;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseActivity;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.model.CategoryModel;
import com.vellalor.myjustice.model.LocationModel;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.util.DampedCosineInterpolator;
import com.vellalor.myjustice.util.FontManager;
import com.vellalor.myjustice.util.RetrofitClient;
import com.vellalor.myjustice.util.TextResolver;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Spinner labels and the result extras use raw category, subcategory and state strings, so the
 * three getters and updateSubcategories must match the exact text stored in CategoryModel and
 * LocationModel.
 */
public class OrganizationSearchActivity extends BaseActivity {
    @BindView(R.id.tv_org_directory)
    MyanTextView tv_org_directory;
    @BindView(R.id.tv_state)
    MyanTextView tv_state;
    @BindView(R.id.state_spinner)
    Spinner state_spinner;
    @BindView(R.id.tv_category)
    MyanTextView tv_category;
    @BindView(R.id.category_spinner)
    Spinner category_spinner;
    @BindView(R.id.tv_subcategory)
    MyanTextView tv_subcategory;
    @BindView(R.id.subcategory_spinner)
    Spinner subcategory_spinner;
    @BindView(R.id.btn_search)
    MyanButton btn_search;
    @BindView(R.id.txt_search_directory)
    MyanTextView txt_search_directory;
    private StateDivisionAdapter stateAdapter;
    private StateDivisionSimpleAdapter townshipAdapter;
    private LocalizedSpinnerAdapter categoryAdapter;
    private LocalizedSpinnerAdapter subcategoryAdapter;
    private ProgressDialog progressDialog;
    private RetrofitClient.ApiService dataRepository;
    /**
     * Full list of fetched category rows, each a category name with one subcategory;
     * loadCategories appends to it, and populateCategories and updateSubcategories read it.
     */
    private ArrayList<CategoryModel> categories;
    private Call<ArrayList<CategoryModel>> categoryCall;
    /**
     * Passed unchanged as the argument to getCategories on every load and retry.
     */
    private int categoryLimit = 5;
    private AppPreferences languageManager;
    /**
     * Shared, title-less dialog that onFailure fills with the retry/close layout; it is created in
     * initViews() so it exists before the first request can fail.
     */
    Dialog dialog;
    private Tracker tracker;
    private Animation buttonAnimation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_organization_search;
    }

    /**
     * The order of these three calls matters: initViews() creates languageManager, progressDialog,
     * dataRepository and the adapters, which localizeViews and loadCategories then use.
     */
    @Override
    protected void initViews(final Bundle savedInstanceState) {
        setupToolbar(true);
        setToolbarTitle("");

        initViews();
        localizeViews();
        loadCategories();

        category_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Skips the rebuild while the category adapter is still empty, before the fetched
                // categories arrive.
                if (category_spinner.getAdapter().getCount() > 0) {
                    // Rebuilds the subcategory spinner from the cached rows whenever a category is
                    // chosen, including the leading entry, which normally matches no category and
                    // leaves only the leading entry.
                    updateSubcategories(category_spinner.getSelectedItem().toString());
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tracker.send(new HitBuilders.EventBuilder().setCategory("OrganizationSearchScreen").setAction("OrganizationSearch.Search.buttonClick").build());
                // The Intent is only a carrier for the result; finish() returns it to whichever
                // screen is waiting for this one.
                Intent intent = new Intent(OrganizationSearchActivity.this, OrganizationActivity.class);
                intent.putExtra("state", getSelectedState());
                // For the leading entry this extra is a single space, while state and subcategory
                // get an empty string.
                intent.putExtra("category", getSelectedCategory());
                intent.putExtra("subcategory", getSelectedSubcategory());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        txt_search_directory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPathOfTheCaseDialog();
            }
        });

    }

    /**
     * Builds a fresh help dialog on each tap; setCancelable(false) means only the dismiss button
     * closes it.
     */
    private void showPathOfTheCaseDialog() {
        final Dialog pathOfTheCaseDialog = new Dialog(this);
        pathOfTheCaseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pathOfTheCaseDialog.setContentView(R.layout.alert_dialog_path_of_the_case);
        pathOfTheCaseDialog.setCancelable(false);
        pathOfTheCaseDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        MyanTextView headingText = (MyanTextView) pathOfTheCaseDialog.findViewById(R.id.heading_text);
        MyanTextView contentText = (MyanTextView) pathOfTheCaseDialog.findViewById(R.id.content_text);
        ImageView dialogImage = (ImageView) pathOfTheCaseDialog.findViewById(R.id.dialog_image);
        MyanButton dismissButton = (MyanButton) pathOfTheCaseDialog.findViewById(R.id.btn_dismiss);


        // All five language codes load the same three text keys; only "shn" also applies
        // FontManager's typeface. Any other code leaves the layout's own texts in place, and a
        // null language name would throw NullPointerException here.
        switch (languageManager.getLanguageName()) {
            case "en":
                headingText.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_HEADING_HINT_CSO_DIRECTORY"));
                contentText.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_CONTENT_HINT_CSO_DIRECTORY"));
                dismissButton.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_BUTTON_DISMISS"));
                break;
            case "mn":
                headingText.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_HEADING_HINT_CSO_DIRECTORY"));
                contentText.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_CONTENT_HINT_CSO_DIRECTORY"));
                dismissButton.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_BUTTON_DISMISS"));
                break;
            case "my":
                headingText.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_HEADING_HINT_CSO_DIRECTORY"));
                contentText.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_CONTENT_HINT_CSO_DIRECTORY"));
                dismissButton.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_BUTTON_DISMISS"));
                break;
            case "kar":
                headingText.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_HEADING_HINT_CSO_DIRECTORY"));
                contentText.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_CONTENT_HINT_CSO_DIRECTORY"));
                dismissButton.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_BUTTON_DISMISS"));
                break;
            case "shn":
                headingText.setMyanmarTextWithFont(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_HEADING_HINT_CSO_DIRECTORY"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                contentText.setMyanmarTextWithFont(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_CONTENT_HINT_CSO_DIRECTORY"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                dismissButton.setMyanmarTextWithFont(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_BUTTON_DISMISS"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                break;
        }
        // The image is set after the switch, so it appears whatever the language.
        dialogImage.setImageResource(R.mipmap.cso_searchdirectory);
        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tracker.send(new HitBuilders.EventBuilder().setCategory("PathOfTheCaseScreen").setAction("PathOfTheCase.dismissButton.click").build());
                pathOfTheCaseDialog.dismiss();

            }
        });

        pathOfTheCaseDialog.show();
    }

    /**
     * Sets up the state this screen needs before labels are localized and categories load: the
     * error dialog, the bouncing help link, analytics, the progress dialog, the API service and
     * the spinner adapters.
     */
    private void initViews() {
        dialog = new Dialog(this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        buttonAnimation = AnimationUtils.loadAnimation(OrganizationSearchActivity.this.getApplicationContext(), R.anim.button_bounce);
        // Gives the button_bounce animation its interpolator before the animation starts on the
        // help link.
        DampedCosineInterpolator interpolator = new DampedCosineInterpolator(0.2, 20);
        buttonAnimation.setInterpolator(interpolator);
        txt_search_directory.startAnimation(buttonAnimation);

        languageManager = new AppPreferences(this);

        MyJusticeApp application = (MyJusticeApp) getApplication();
        tracker = application.getTracker();
        // Records a screen view once per creation of this screen.
        tracker.setScreenName("OrganizationSearchScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());

        progressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss the spinner while a request is in flight;
        // both callbacks dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading ....");
        dataRepository = RetrofitClient.getService(this);

        stateAdapter = new StateDivisionAdapter(this, R.layout.item_state_township);
        state_spinner.setAdapter(stateAdapter);
        // States come from the local store and are filled at once, unlike categories, which arrive
        // later from the network.
        stateAdapter.addAll(buildStateList());

        townshipAdapter = new StateDivisionSimpleAdapter(this, R.layout.item_state_township);
        categories = new ArrayList<>();
        categoryAdapter = new LocalizedSpinnerAdapter(this, R.layout.item_category);
        // The adapter is attached empty; populateCategories fills it once the fetch succeeds.
        category_spinner.setAdapter(categoryAdapter);

        subcategoryAdapter = new LocalizedSpinnerAdapter(this, R.layout.item_category);
        subcategory_spinner.setAdapter(subcategoryAdapter);
    }

    /**
     * Starts an asynchronous fetch, limited by categoryLimit; the callbacks run later and either
     * fill the spinner or offer a retry.
     */
    private void loadCategories() {
        progressDialog.show();
        categoryCall = dataRepository.getCategories(categoryLimit);
        categoryCall.enqueue(new Callback<ArrayList<CategoryModel>>() {
            @Override
            public void onResponse(Call<ArrayList<CategoryModel>> call, Response<ArrayList<CategoryModel>> response) {
                progressDialog.dismiss();
                // An unsuccessful status or a missing body goes through the same onFailure path as
                // a network error, so the user sees the retry dialog instead of an empty list.
                if (!response.isSuccessful() || response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                // Rows are appended, not replacing earlier content, so categories builds up over
                // every successful load.
                for (int i = 0; i < response.body().size(); i++) {
                    categories.add(response.body().get(i));
                }
                populateCategories(categories);
            }

            @Override
            public void onFailure(Call<ArrayList<CategoryModel>> call, Throwable t) {
                // ask the user to retry or leave the screen
                progressDialog.dismiss();
                // Reuses the single dialog made in initViews(); setCancelable(false) forces a
                // choice between retry and close.
                dialog.setContentView(R.layout.dialog_referral_confirm_box);
                dialog.setCancelable(false);
                dialog.show();
                MyanTextView tvAreYouSure = (MyanTextView) dialog.findViewById(R.id.tv_are_you_sure);
                MyanButton buttonRetry = (MyanButton) dialog.findViewById(R.id.btn_yes);
                MyanButton buttonClose = (MyanButton) dialog.findViewById(R.id.btn_no);

                tvAreYouSure.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this.getApplicationContext(), "TEXT_REQUIRED_INTERNET_CONNECTION"));
                buttonRetry.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this.getApplicationContext(), "TEXT_BUTTON_RETRY"));
                buttonClose.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this.getApplicationContext(), "TEXT_BUTTON_CLOSE"));
                buttonRetry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // Retry dismisses the dialog and calls loadCategories again, which shows
                        // the progress dialog and issues a new call.
                        loadCategories();
                    }
                });
                buttonClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // Close ends this screen without calling setResult, so no search extras
                        // are returned.
                        finish();
                    }
                });

            }
        });
    }

    /**
     * Returns the leading entry followed by one entry per distinct StateDivision_Unicode value
     * found in Realm.
     */
    private ArrayList<String> buildStateList() {
        ArrayList<String> strings = new ArrayList<>();
        strings.add("အားလုံး");
        Realm realm = Realm.getDefaultInstance();
        for (Iterator iterator = realm.where(LocationModel.class).distinct("StateDivision_Unicode").findAll().iterator(); iterator.hasNext(); ) {
            LocationModel location = (LocationModel) iterator.next();
            // Each value is copied into the plain list before the Realm instance is closed, so the
            // returned strings stay usable afterwards.
            strings.add(location.getStateDivision_Unicode());
        }
        realm.close();
        return strings;
    }

    /**
     * Turns category rows into spinner labels: names are deduplicated through a HashSet and the
     * leading entry is put first. For example, rows (A,x), (A,y), (B,z) give the leading entry
     * followed by A and B, with A and B in whatever order the set yields.
     */
    private void populateCategories(ArrayList<CategoryModel> categories) {
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            strings.add(categories.get(i).getCategoryName());
        }
        Set<String> stringSet = new HashSet<>();
        stringSet.addAll(strings);
        // Clearing and refilling the list is what moves the leading entry ahead of the
        // deduplicated names.
        strings.clear();
        strings.add("အားလုံး");
        strings.addAll(stringSet);
        categoryAdapter.addAll(strings);
    }

    /**
     * Maps the category spinner's leading entry to a single space and returns any other label as
     * shown.
     */
    private String getSelectedCategory() {
        if (category_spinner.getSelectedItem().toString().equals("အားလုံး")) {
            return " ";
        } else return category_spinner.getSelectedItem().toString();
    }

    /**
     * Maps the leading entry to an empty string, otherwise returns the state label as shown.
     */
    private String getSelectedState() {
        if (state_spinner.getSelectedItem().toString().equals("အားလုံး")) {
            return "";
        } else return state_spinner.getSelectedItem().toString();
    }

    /**
     * Like getSelectedState, an empty string stands for the leading entry.
     */
    private String getSelectedSubcategory() {
        if (subcategory_spinner.getSelectedItem().toString().equals("အားလုံး")) {
            return "";
        } else return subcategory_spinner.getSelectedItem().toString();
    }

    /**
     * Clears and refills the subcategory spinner with the leading entry plus the subcategory of
     * every cached row whose category name matches exactly. For example, rows (A,x), (A,y), (B,z)
     * and category A give the leading entry, x, y; repeated subcategories are not removed.
     */
    private void updateSubcategories(String category) {
        subcategoryAdapter.clear();
        ArrayList<String> strings = new ArrayList<>();
        strings.add("အားလုံး");
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getCategoryName().equals(category))
                strings.add(categories.get(i).getSubCategory());
        }
        subcategoryAdapter.addAll(strings);
    }

    /**
     * Uses the same per-language rule as the help dialog: identical keys for all five codes, the
     * "shn" case adds the FontManager typeface, and other codes keep the layout texts.
     */
    private void localizeViews() {
        switch (languageManager.getLanguageName()) {
            case "en":
                tv_org_directory.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_ORGANIZATION_DIRECTORY"));
                tv_state.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_STATE_SEARCH"));
                btn_search.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_BUTTON_SEARCH"));
                tv_category.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_CATEGORY"));
                tv_subcategory.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_SUBCATEGORY"));
                txt_search_directory.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_HOW_TO_SEARCH_CSO_DIRECTORY"));
                break;
            case "mn":
                tv_org_directory.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_ORGANIZATION_DIRECTORY"));
                tv_state.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_STATE_SEARCH"));
                btn_search.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_BUTTON_SEARCH"));
                tv_category.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_CATEGORY"));
                tv_subcategory.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_SUBCATEGORY"));
                txt_search_directory.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_HOW_TO_SEARCH_CSO_DIRECTORY"));
                break;
            case "my":
                tv_org_directory.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_ORGANIZATION_DIRECTORY"));
                tv_state.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_STATE_SEARCH"));
                btn_search.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_BUTTON_SEARCH"));
                tv_category.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_CATEGORY"));
                tv_subcategory.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_SUBCATEGORY"));
                txt_search_directory.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_HOW_TO_SEARCH_CSO_DIRECTORY"));
                break;
            case "kar":
                tv_org_directory.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_ORGANIZATION_DIRECTORY"));
                tv_state.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_STATE_SEARCH"));
                btn_search.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_BUTTON_SEARCH"));
                tv_category.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_CATEGORY"));
                tv_subcategory.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_SUBCATEGORY"));
                txt_search_directory.setMyanmarText(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_HOW_TO_SEARCH_CSO_DIRECTORY"));
                break;
            case "shn":
                // The true flag and typeface passed here are what set "shn" apart from the other
                // four cases.
                tv_org_directory.setMyanmarTextWithFont(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_ORGANIZATION_DIRECTORY"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                tv_state.setMyanmarTextWithFont(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_STATE_SEARCH"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                btn_search.setMyanmarTextWithFont(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_BUTTON_SEARCH"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                tv_category.setMyanmarTextWithFont(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_CATEGORY"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                tv_subcategory.setMyanmarTextWithFont(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_SUBCATEGORY"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                txt_search_directory.setMyanmarTextWithFont(TextResolver.getLocalizedText(OrganizationSearchActivity.this, "TEXT_HOW_TO_SEARCH_CSO_DIRECTORY"), true, FontManager.getInstance(getApplicationContext()).getTypeface());

                break;
        }
    }
}
