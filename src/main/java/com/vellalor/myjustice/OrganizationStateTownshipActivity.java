/*
 * Search screen for an organization directory: the user picks a state, a category and a
 * subcategory from three spinners, and the search button passes those choices to
 * OrganizationActivity as intent extras. States come from distinct Realm location records.
 * Categories come from a Retrofit call whose models are kept in the categories list, and choosing
 * a category rebuilds the subcategory spinner from that same list. Each spinner starts with the
 * same sentinel entry, which the getSelected methods turn into a blank value before the search.
 * setupViews creates the tracker, dialogs, adapters and API service that the rest of the class
 * uses, so initViews runs it first.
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
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrganizationStateTownshipActivity extends BaseActivity {

    @BindView(R.id.tv_state_township_org_directory)
    MyanTextView tv_state_township_org_directory;
    @BindView(R.id.tv_org_state)
    MyanTextView tv_org_state;

    @BindView(R.id.tv_org_state_township_category)
    MyanTextView tv_org_state_township_category;

    @BindView(R.id.tv_org_state_township_subcategory)
    MyanTextView tv_org_state_township_subcategory;
    @BindView(R.id.org_state_spinner)
    Spinner org_state_spinner;

    @BindView(R.id.category_org_state_township_spinner)
    Spinner category_org_state_township_spinner;

    @BindView(R.id.subcategory_org_state_township_spinner)
    Spinner subcategory_org_state_township_spinner;

    @BindView(R.id.btn_search)
    MyanButton org_btn_search;
    @BindView(R.id.txt_search_directory)
    MyanTextView txt_search_directory;

    /**
     * Bounce animation that plays once on the how-to-search link; setupViews replaces its
     * interpolator before starting it.
     */
    private Animation bounceAnimation;

    /**
     * Analytics tracker taken from the application object; it sends the screen view, the search
     * click and the hint dialog's dismiss click.
     */
    private Tracker tracker;
    /**
     * Supplies the language name that picks the text branch in applyLocalizedText and
     * showPathOfCaseDialog.
     */
    private AppPreferences languageManager;
    /**
     * Non-cancelable progress dialog shown while categories load; both callbacks in loadCategories
     * dismiss it first.
     */
    private ProgressDialog progressDialog;
    /**
     * One dialog reused for every failed category load; onFailure sets its content view again each
     * time before showing it.
     */
    Dialog confirmDialog;
    private RetrofitClient.ApiService categoryApi;
    /**
     * Holds the most recently enqueued category request and is replaced on every loadCategories
     * call, including retries.
     */
    private Call<ArrayList<CategoryModel>> categoryCall;
    private StateDivisionAdapter stateAdapter;
    private StateDivisionSimpleAdapter townshipAdapter;
    /**
     * Passed unchanged as the only argument of getCategories.
     */
    private int pageSize = 5;

    private LocalizedSpinnerAdapter categoryAdapter;
    private LocalizedSpinnerAdapter subcategoryAdapter;
    /**
     * Every CategoryModel from a successful response. A category name can appear in several
     * models, each with its own subcategory, so populateCategories dedupes the names and
     * updateSubcategories filters by name.
     */
    private ArrayList<CategoryModel> categories;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_organization_state_township;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setupToolbar(true);
        setToolbarTitle("");
        // setupViews must run first, because applyLocalizedText needs languageManager and
        // loadCategories needs progressDialog, categoryApi and categoryAdapter, all of which it
        // creates.
        setupViews();
        applyLocalizedText();
        // The request is asynchronous, so the category spinner stays empty until onResponse fills
        // it.
        loadCategories();

        category_org_state_township_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The guard skips the rebuild while the category adapter holds no items, so
                // getSelectedItem is read only after categories exist.
                if (category_org_state_township_spinner.getAdapter().getCount() > 0) {
                    // For the sentinel no model's category name matches, so the subcategory
                    // spinner then holds only the sentinel.
                    updateSubcategories(category_org_state_township_spinner.getSelectedItem().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        org_btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("OrganizationStateTownshipSearchScreen")
                        .setAction("OrganizationStateTownshipSearch.search.ButtonClick")
                        .build());
                // Each extra is a plain string; a sentinel choice arrives as a blank value
                // produced by the getSelected methods.
                Intent intent = new Intent(OrganizationStateTownshipActivity.this, OrganizationActivity.class);
                intent.putExtra("state", getSelectedState());
                intent.putExtra("category", getSelectedCategory());
                intent.putExtra("subcategory", getSelectedSubcategory());
                startActivity(intent);
            }
        });

        txt_search_directory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPathOfCaseDialog();
            }
        });

    }

    /**
     * Shows a non-cancelable hint dialog whose only exit is its dismiss button, which also logs a
     * tracker event before closing it.
     */
    private void showPathOfCaseDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_dialog_path_of_the_case);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final MyanTextView txtHeading = dialog.findViewById(R.id.heading_text);
        final MyanTextView txtContent = dialog.findViewById(R.id.content_text);
        final ImageView imgPath = dialog.findViewById(R.id.dialog_image);
        final MyanButton btnDismiss = dialog.findViewById(R.id.btn_dismiss);
        String languageName = "";
        languageName = languageManager.getLanguageName();
        // All five listed languages use the same text keys, and only "shn" also applies the
        // FontManager typeface. For any other language name, the dialog views keep the text from
        // their layout.
        switch (languageName) {

            case "kar":
                txtHeading.setMyanmarText(TextResolver.getText(this, "TEXT_HEADING_HINT_CSO_DIRECTORY"));
                txtContent.setMyanmarText(TextResolver.getText(this, "TEXT_CONTENT_HINT_CSO_DIRECTORY"));
                btnDismiss.setMyanmarText(TextResolver.getText(this, "TEXT_BUTTON_DISMISS"));
                break;
            case "en":
                txtHeading.setMyanmarText(TextResolver.getText(this, "TEXT_HEADING_HINT_CSO_DIRECTORY"));
                txtContent.setMyanmarText(TextResolver.getText(this, "TEXT_CONTENT_HINT_CSO_DIRECTORY"));
                btnDismiss.setMyanmarText(TextResolver.getText(this, "TEXT_BUTTON_DISMISS"));
                break;
            case "my":
                txtHeading.setMyanmarText(TextResolver.getText(this, "TEXT_HEADING_HINT_CSO_DIRECTORY"));
                txtContent.setMyanmarText(TextResolver.getText(this, "TEXT_CONTENT_HINT_CSO_DIRECTORY"));
                btnDismiss.setMyanmarText(TextResolver.getText(this, "TEXT_BUTTON_DISMISS"));
                break;
            case "mn":
                txtHeading.setMyanmarText(TextResolver.getText(this, "TEXT_HEADING_HINT_CSO_DIRECTORY"));
                txtContent.setMyanmarText(TextResolver.getText(this, "TEXT_CONTENT_HINT_CSO_DIRECTORY"));
                btnDismiss.setMyanmarText(TextResolver.getText(this, "TEXT_BUTTON_DISMISS"));
                break;
            case "shn":
                txtHeading.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_HEADING_HINT_CSO_DIRECTORY"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                txtContent.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_CONTENT_HINT_CSO_DIRECTORY"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                btnDismiss.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_BUTTON_DISMISS"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                break;
        }
        // The image is set the same way whatever the language.
        imgPath.setImageResource(R.mipmap.cso_searchdirectory);

        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Creates the shared objects that later methods rely on: the tracker, languageManager, both
     * dialogs, the API service and the spinner adapters. The state spinner is filled here at once,
     * while the category spinner is filled later by loadCategories.
     */
    private void setupViews() {
        tracker = ((MyJusticeApp) getApplication()).getTracker();
        languageManager = new AppPreferences(this);
        bounceAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_bounce);
        final DampedCosineInterpolator interpolator = new DampedCosineInterpolator(0.2, 20);
        // The custom interpolator replaces whatever interpolator the animation resource defines.
        bounceAnimation.setInterpolator(interpolator);
        txt_search_directory.startAnimation(bounceAnimation);


        // No content view is set here; onFailure sets it each time before showing the dialog.
        confirmDialog = new Dialog(this);
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The screen name is set before the screen-view hit so that the hit carries it.
        tracker.setScreenName("OrganizationStateTownshipSearchScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading ....");
        categoryApi = RetrofitClient.getService(OrganizationStateTownshipActivity.this);
        stateAdapter = new StateDivisionAdapter(this, R.layout.item_state_township);
        org_state_spinner.setAdapter(stateAdapter);
        // The state list is ready right away because it is read from the local Realm database, not
        // the network.
        stateAdapter.addAll(getStateNames());
        townshipAdapter = new StateDivisionSimpleAdapter(this, R.layout.item_state_township);

        categories = new ArrayList<>();
        categoryAdapter = new LocalizedSpinnerAdapter(this, R.layout.item_category);
        category_org_state_township_spinner.setAdapter(categoryAdapter);
        // Starts empty; updateSubcategories fills it on each category selection.
        subcategoryAdapter =
                new LocalizedSpinnerAdapter(this, R.layout.item_category);
        subcategory_org_state_township_spinner.setAdapter(subcategoryAdapter);
    }

    /**
     * Shows the progress dialog and enqueues the category request. On Android, Retrofit runs
     * enqueue callbacks on the main thread, so both callbacks can change views directly.
     */
    private void loadCategories() {
        progressDialog.show();
        categoryCall = categoryApi.getCategories(pageSize);
        categoryCall.enqueue(new Callback<ArrayList<CategoryModel>>() {
            @Override
            public void onResponse(Call<ArrayList<CategoryModel>> call, Response<ArrayList<CategoryModel>> response) {
                progressDialog.dismiss();
                // A non-2xx status or a missing body is passed to onFailure with an exception
                // built from the status code, for example "HTTP 500", so both paths end in the
                // same retry dialog.
                if (!response.isSuccessful() || response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                // Models are appended, not replaced. A retry starts only from the failure dialog,
                // so the list is filled by one successful response.
                for (int i = 0; i < response.body().size(); i++) {
                    categories.add(response.body().get(i));
                }
                populateCategories(categories);
            }

            @Override
            public void onFailure(Call<ArrayList<CategoryModel>> call, Throwable t) {
                progressDialog.dismiss();
                // The layout is set before findViewById, so the heading and buttons are looked up
                // in the freshly set content.
                confirmDialog.setContentView(R.layout.dialog_referral_confirm_box);
                confirmDialog.setCancelable(false);
                confirmDialog.show();

                MyanTextView tvHeading = (MyanTextView) confirmDialog.findViewById(R.id.tv_are_you_sure);
                MyanButton btnYes = (MyanButton) confirmDialog.findViewById(R.id.btn_yes);
                MyanButton btnNo = (MyanButton) confirmDialog.findViewById(R.id.btn_no);

                // These texts use setMyanmarText for every language, with no per-language font
                // branch.
                tvHeading.setMyanmarText(TextResolver.getText(getApplicationContext(), "TEXT_REQUIRED_INTERNET_CONNECTION"));
                btnYes.setMyanmarText(TextResolver.getText(getApplicationContext(), "TEXT_BUTTON_RETRY"));
                btnNo.setMyanmarText(TextResolver.getText(getApplicationContext(), "TEXT_BUTTON_CLOSE"));


                btnYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry closes the dialog first and then restarts the whole load,
                        // including the progress dialog.
                        confirmDialog.dismiss();
                        loadCategories();

                    }
                });
                btnNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                        // Close leaves the screen by finishing the activity.
                        finish();

                    }
                });

            }
        });
    }

    /**
     * Builds the state list from the local Realm: the sentinel first, then one entry per distinct
     * StateDivision_Unicode value among LocationModel rows. For rows with states A, A, B the
     * result is [sentinel, A, B].
     */
    private ArrayList<String> getStateNames() {
        ArrayList<String> states = new ArrayList<>();
        states.add("အားလုံး");
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<LocationModel> query = realm.where(LocationModel.class);
        RealmResults<LocationModel> results = query.distinct("StateDivision_Unicode").findAll();
        for (LocationModel model : results) {
            states.add(model.getStateDivision_Unicode());
        }
        // The names are copied into plain strings before the Realm instance is closed, because
        // managed Realm results cannot be read after close.
        realm.close();
        return states;

    }

    /**
     * Reduces the models to unique category names with the sentinel first. For models named A, A,
     * B the result is [sentinel, A, B] or [sentinel, B, A], because a HashSet keeps no insertion
     * order.
     */
    private void populateCategories(ArrayList<CategoryModel> categoryList) {
        ArrayList<String> categoryNames = new ArrayList<>();
        for (int i = 0; i < categoryList.size(); i++) {
            categoryNames.add(categoryList.get(i).getCategoryName());
        }
        Set<String> setTypes = new HashSet<String>();
        setTypes.addAll(categoryNames);
        categoryNames.clear();
        categoryNames.add("အားလုံး");
        categoryNames.addAll(setTypes);
        // addAll appends to the adapter, and this runs once per successful load.
        categoryAdapter.addAll(categoryNames);
    }

    /**
     * Returns the selected category name, or a single space when the sentinel is selected. The
     * state and subcategory methods return an empty string for the sentinel instead.
     */
    private String getSelectedCategory() {
        String category_name = category_org_state_township_spinner.getSelectedItem().toString();
        if (category_name.equals("အားလုံး")) {
            category_name = " ";
        } else {
            category_name = category_org_state_township_spinner.getSelectedItem().toString();

        }
        return category_name;
    }


    /**
     * Returns the selected state name, or an empty string when the sentinel is selected.
     */
    private String getSelectedState() {
        String state_name = org_state_spinner.getSelectedItem().toString();
        if (state_name.equals("အားလုံး")) {
            state_name = "";
        } else {
            state_name = org_state_spinner.getSelectedItem().toString();

        }
        return state_name;
    }

    /**
     * Returns the selected subcategory, or an empty string when the sentinel is selected.
     */
    private String getSelectedSubcategory() {
        String subcategory_name = subcategory_org_state_township_spinner.getSelectedItem().toString();
        if (subcategory_name.equals("အားလုံး")) {
            subcategory_name = "";
        } else {
            subcategory_name = subcategory_org_state_township_spinner.getSelectedItem().toString();
        }
        return subcategory_name;
    }

    /**
     * Rebuilds the subcategory spinner by clearing it, adding the sentinel, then adding the
     * subcategory of each model whose category name equals the selection, in list order. For
     * models A/x, A/y and B/z, selecting A gives [sentinel, x, y]. Repeated subcategories are
     * kept, since no set is used here.
     */
    private void updateSubcategories(String selectedCategory) {
        subcategoryAdapter.clear();
        ArrayList<String> names = new ArrayList<>();
        names.add("အားလုံး");
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getCategoryName().equals(selectedCategory)) {
                names.add(categories.get(i).getSubCategory());
            }
        }
        subcategoryAdapter.addAll(names);
    }


    /**
     * Sets the six screen labels from TextResolver keys; the "shn" branch also passes the
     * FontManager typeface. For a language name outside the five cases, the labels keep their
     * layout text.
     */
    private void applyLocalizedText() {
        String languageName = "";
        languageName = languageManager.getLanguageName();
        switch (languageName) {
            case "kar":
                tv_state_township_org_directory.setMyanmarText(TextResolver.getText(this, "TEXT_ORGANIZATION_DIRECTORY"));
                tv_org_state.setMyanmarText(TextResolver.getText(this, "TEXT_STATE_SEARCH"));
                tv_org_state_township_category.setMyanmarText(TextResolver.getText(this, "TEXT_CATEGORY"));
                tv_org_state_township_subcategory.setMyanmarText(TextResolver.getText(this, "TEXT_SUBCATEGORY"));
                org_btn_search.setMyanmarText(TextResolver.getText(this, "TEXT_BUTTON_SEARCH"));
                txt_search_directory.setMyanmarText(TextResolver.getText(this, "TEXT_HOW_TO_SEARCH_CSO_DIRECTORY"));
                break;
            case "en":
                tv_state_township_org_directory.setMyanmarText(TextResolver.getText(this, "TEXT_ORGANIZATION_DIRECTORY"));
                tv_org_state.setMyanmarText(TextResolver.getText(this, "TEXT_STATE_SEARCH"));
                tv_org_state_township_category.setMyanmarText(TextResolver.getText(this, "TEXT_CATEGORY"));
                tv_org_state_township_subcategory.setMyanmarText(TextResolver.getText(this, "TEXT_SUBCATEGORY"));
                org_btn_search.setMyanmarText(TextResolver.getText(this, "TEXT_BUTTON_SEARCH"));
                txt_search_directory.setMyanmarText(TextResolver.getText(this, "TEXT_HOW_TO_SEARCH_CSO_DIRECTORY"));
                break;
            case "my":
                tv_state_township_org_directory.setMyanmarText(TextResolver.getText(this, "TEXT_ORGANIZATION_DIRECTORY"));
                tv_org_state.setMyanmarText(TextResolver.getText(this, "TEXT_STATE_SEARCH"));
                tv_org_state_township_category.setMyanmarText(TextResolver.getText(this, "TEXT_CATEGORY"));
                tv_org_state_township_subcategory.setMyanmarText(TextResolver.getText(this, "TEXT_SUBCATEGORY"));
                org_btn_search.setMyanmarText(TextResolver.getText(this, "TEXT_BUTTON_SEARCH"));
                txt_search_directory.setMyanmarText(TextResolver.getText(this, "TEXT_HOW_TO_SEARCH_CSO_DIRECTORY"));
                break;
            case "mn":
                tv_state_township_org_directory.setMyanmarText(TextResolver.getText(this, "TEXT_ORGANIZATION_DIRECTORY"));
                tv_org_state.setMyanmarText(TextResolver.getText(this, "TEXT_STATE_SEARCH"));
                tv_org_state_township_category.setMyanmarText(TextResolver.getText(this, "TEXT_CATEGORY"));
                tv_org_state_township_subcategory.setMyanmarText(TextResolver.getText(this, "TEXT_SUBCATEGORY"));
                org_btn_search.setMyanmarText(TextResolver.getText(this, "TEXT_BUTTON_SEARCH"));
                txt_search_directory.setMyanmarText(TextResolver.getText(this, "TEXT_HOW_TO_SEARCH_CSO_DIRECTORY"));
                break;
            case "shn":
                tv_state_township_org_directory.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_ORGANIZATION_DIRECTORY"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                tv_org_state.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_STATE_SEARCH"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                tv_org_state_township_category.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_CATEGORY"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                tv_org_state_township_subcategory.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_SUBCATEGORY"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                org_btn_search.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_BUTTON_SEARCH"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                txt_search_directory.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_HOW_TO_SEARCH_CSO_DIRECTORY"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                break;
        }
    }

}
