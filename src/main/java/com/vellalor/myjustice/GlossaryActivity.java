/*
 * Loads glossary entries page by page from the API into a shimmer-capable list, with a loading
 * footer, a retry footer and pull-to-refresh. `initViews` runs `setupViews` to create the tracker,
 * API service, adapter and scroll listener. It then sets the localized toolbar text and requests
 * the first page. `loadGlossary` is entered from three places: the endless-scroll listener, the
 * retry footer and `onRefresh`. Those callers coordinate through the shared fields `pageNumber`,
 * `loading`, `endReached` and `glossaryCall`. A response is handled only if it belongs to the most
 * recently started call.
 */
package com.vellalor.myjustice;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.adapter.GlossaryAdapter;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseActivity;
import com.vellalor.myjustice.common.BaseRecyclerAdapter;
import com.vellalor.myjustice.common.EndlessScrollListener;
import com.vellalor.myjustice.common.ListItem;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.util.FontManager;
import com.vellalor.myjustice.util.RetrofitClient;
import com.vellalor.myjustice.util.RetrofitClient.ApiService;
import com.vellalor.myjustice.util.ScreenUtils;
import com.vellalor.myjustice.util.TextResolver;
import com.vellalor.myjustice.model.GlossaryCustomModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GlossaryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;

    @BindView(R.id.recyclerView)
    ShimmerRecyclerView recyclerView;

    @BindView(R.id.toolbar_text)
    MyanTextView toolbar_text;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Holds the glossary rows plus at most one footer item, either loading or retry, because each
     * footer add is preceded by `removeFooter`.
     */
    private GlossaryAdapter adapter;
    private ApiService glossaryService;


    private Tracker tracker;
    /**
     * The most recent request. Callbacks compare their call against it and drop results from
     * replaced or cancelled requests.
     */
    private Call<GlossaryCustomModel> glossaryCall;
    /**
     * Set true when a request starts and set false when its matching response arrives; while true,
     * scrolling does not start another load.
     */
    private boolean loading;
    /**
     * Becomes true when a page comes back with no items, and false again when a page has items.
     */
    private boolean endReached;
    private  AppPreferences languagePrefs;

    private int initialLoadSize = 5;
    /**
     * Starts at 1 and grows by one after each successful page; page 1 is also the only page that
     * shows the shimmer placeholder.
     */
    private int pageNumber = 1;
    private int pageSize = 10;


    private void setupViews() {
        languagePrefs = new AppPreferences(this);
        MyJusticeApp application = (MyJusticeApp) getApplication();
        tracker = application.getTracker();
        tracker.setScreenName("GlossaryScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        glossaryService = RetrofitClient.getService(this);
        swipe_refresh_layout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        swipe_refresh_layout.setOnRefreshListener(this);
        recyclerView.setHasFixedSize(true);
        if (ScreenUtils.isLargeScreen(this)) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        }
        adapter = new GlossaryAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The cast holds because a `LinearLayoutManager` was set just above.
        recyclerView.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) recyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // This loads the next page only when no request is pending and more data may
                // exist. At the end it shows a toast instead, and while loading it does nothing.
                if (!loading && !endReached) {
                    loadGlossary();
                } else if (endReached) {
                    showToast(getString(R.string.string_no_more_data));
                }
            }
        });
    }

    private void loadGlossary() {
        // The shimmer is shown only for the first page, so later pages keep the rows already
        // loaded visible.
        if (pageNumber == 1) {
            recyclerView.showShimmerAdapter();
        }
        loading = true;
        // Stops the pull-to-refresh spinner; the loading footer item shows progress instead.
        swipe_refresh_layout.setRefreshing(false);
        // The old footer is removed first so the list never shows a loading item and a retry item
        // together.
        adapter.removeFooter();
        adapter.addLoadingItem();
        // The page parameters and the API language name from `getLanguageKey` are all sent with
        // each request.
        glossaryCall = glossaryService.getGlossary(initialLoadSize, pageNumber, pageSize, getLanguageKey());
        glossaryCall.enqueue(new Callback<GlossaryCustomModel>() {
            @Override
            public void onResponse(Call<GlossaryCustomModel> call, Response<GlossaryCustomModel> response) {
                // A response for a call that has since been replaced, for example by a refresh, is
                // ignored so it cannot add rows to the new list.
                if (call != glossaryCall) {
                    return;
                }
                if (pageNumber == 1) {
                    recyclerView.hideShimmerAdapter();
                }
                loading = false;
                adapter.removeFooter();
                if (response.isSuccessful()) {
                    GlossaryCustomModel glossaryCustomModel = response.body();
                    ArrayList listCount = glossaryCustomModel.getGlossaryModelList();
                    Log.d("CMA", "onResponse: listCount" + listCount.size());
                    // Example: if page 3 returns 0 items, `endReached` becomes true and
                    // `pageNumber` moves to 4, so the next scroll to the bottom only shows the
                    // no-more-data toast.
                    endReached = glossaryCustomModel.getGlossaryModelList().isEmpty();
                    // The list is a raw `ArrayList`, so each element is cast to `ListItem` when it
                    // is added.
                    for (int i = 0; i < listCount.size(); i++) {
                        adapter.addItem((ListItem) listCount.get(i));
                    }
                    pageNumber++;
                } else {
                    // `pageNumber` is not advanced on an unsuccessful response, so a retry
                    // requests the same page again.
                    showRetry();
                }
            }

            @Override
            public void onFailure(Call<GlossaryCustomModel> call, Throwable t) {
                if (call != glossaryCall) {
                    return;
                }
                showRetry();
            }

            // Shared by the error and failure paths. It swaps the footer for a retry item whose
            // button calls `loadGlossary` again with the current `pageNumber`.
            private void showRetry() {
                if (pageNumber == 1) {
                    recyclerView.hideShimmerAdapter();
                }
                adapter.removeFooter();
                adapter.addRetryItem(R.layout.recycler_footer_retry, R.id.btn_retry, new BaseRecyclerAdapter.RetryListener() {
                    @Override
                    public void onRetry() {
                        loadGlossary();
                    }
                });
            }
        });
    }

    // Maps the stored language code to the language name the API expects
    private String getLanguageKey(){
        // Any code not matched above, including "kar", falls through to "karen". A null stored
        // code makes the first `equals` call throw.
        if(languagePrefs.getLanguageName().equals("en")){
            return "english";
        }
        else if(languagePrefs.getLanguageName().equals("my")){
            return "myanmar";
        }
        else if(languagePrefs.getLanguageName().equals("shn")){
            return "shan";
        }
        else if(languagePrefs.getLanguageName().equals("mn")){
            return "mon";
        }else{
            return "karen";
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setupToolbar(true);
        // This must run before the switch below, because it creates `languagePrefs`.
        setupViews();
        setToolbarTitle("");
        // Only "shn" applies the `FontManager` typeface; an unknown code leaves the toolbar text
        // from the layout.
        switch (languagePrefs.getLanguageName()) {
            case "my":
                toolbar_text.setMyanmarText(TextResolver.getLocalizedText(getApplicationContext(), "TEXT_GLOSSARY"));
                break;
            case "en":
                toolbar_text.setMyanmarText(TextResolver.getLocalizedText(getApplicationContext(), "TEXT_GLOSSARY"));
                break;
                case "kar":
                toolbar_text.setMyanmarText(TextResolver.getLocalizedText(getApplicationContext(), "TEXT_GLOSSARY"));
                break;
            case "mn":
                toolbar_text.setMyanmarText(TextResolver.getLocalizedText(getApplicationContext(), "TEXT_GLOSSARY"));
                break;
                case "shn":
                toolbar_text.setMyanmarTextWithFont(TextResolver.getLocalizedText(getApplicationContext(), "TEXT_GLOSSARY"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                break;
        }
        // The first page is requested only after the adapter and scroll listener exist, because
        // `loadGlossary` uses both.
        loadGlossary();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_glossary;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still pending when the activity is destroyed.
        if (glossaryCall != null) {
            glossaryCall.cancel();
        }
    }

    @Override
    public void onRefresh() {
        // endReached is not reset here. It changes only when the page-1 response arrives. This
        // request replaces any earlier one that is still pending.
        if (glossaryCall != null) {
            glossaryCall.cancel();
        }
        // Paging goes back to its starting values, so the next request is page 1 and shows the
        // shimmer again.
        pageNumber = 1;
        pageSize = 10;
        initialLoadSize = 5;
        // The list is cleared before `loadGlossary` adds the loading footer, so the footer lands
        // in an empty list.
        adapter.clear();
        loadGlossary();
        adapter.notifyDataSetChanged();
    }
}
