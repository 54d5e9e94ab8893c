/*
 * Shows a paged, pull-to-refresh list of police stations fetched through Retrofit and filtered by
 * state and township. The overriding initViews(Bundle) first runs the private initViews, which
 * wires the toolbar, analytics, the filters from the launching intent, the layout manager and the
 * endless-scroll listener. It then starts the first loadPolices and sets the localized toolbar and
 * empty-view texts. loadPolices is the one fetch path used by first load, scrolling, retry,
 * refresh and search results. The fields page, loading and endOfData carry paging state between
 * those calls, and refresh and search reset page to 1 and clear the adapter before reloading.
 */
package com.vellalor.myjustice;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.adapter.PoliceAdapter;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseActivity;
import com.vellalor.myjustice.common.BaseRecyclerAdapter;
import com.vellalor.myjustice.common.EndlessScrollListener;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.model.PoliceCustomModel;
import com.vellalor.myjustice.model.PoliceModel;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.util.FontManager;
import com.vellalor.myjustice.util.RetrofitClient;
import com.vellalor.myjustice.util.ScreenUtils;
import com.vellalor.myjustice.util.TextResolver;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PoliceStationActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.police_recycler)
    ShimmerRecyclerView police_recycler;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_text)
    MyanTextView toolbar_text;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    @BindView(R.id.tv_empty)
    MyanTextView tv_empty;
    private PoliceAdapter adapter;
    /**
     * The only request in flight, kept so a newer load or onDestroy can cancel it.
     */
    private Call<PoliceCustomModel> policeCall;
    private RetrofitClient.ApiService policeApi;
    /**
     * Set when a request is enqueued and cleared in onResponse; while set, scroll-triggered loads
     * are skipped.
     */
    private boolean loading;
    /**
     * Becomes true when a page comes back with an empty list, after which scrolling shows a toast
     * instead of loading.
     */
    private boolean endOfData;
    private ArrayList<PoliceModel> polices;
    private Tracker tracker;
    /**
     * Passed to the search screen and matched in onActivityResult so only that screen's result
     * changes the filters.
     */
    private int requestCode = 100;

    /**
     * Next page number to request; it is raised only after a successful response, so a retry asks
     * for the same page again.
     */
    int page = 1;
    private int threshold = 5;
    /**
     * Filters sent with every request; getStringExtra returns null when the launching intent lacks
     * the extra, and onRefresh resets both to empty.
     */
    private String township = "";
    private String state = "";
    private AppPreferences languagePrefs;


    private void initViews() {

        // getSupportActionBar on the next lines depends on this toolbar having been installed as
        // the action bar first.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        languagePrefs = new AppPreferences(PoliceStationActivity.this);

        MyJusticeApp application = (MyJusticeApp) getApplication();
        tracker = application.getTracker();
        // One screen-view hit is sent each time the views are initialised.
        tracker.setScreenName("PoliceStationScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());

        Intent intent = getIntent();
        if (intent != null) {
            township = intent.getStringExtra("township");
            state = intent.getStringExtra("state");
        }

        policeApi = RetrofitClient.getService(this);

        swipe_refresh_layout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimaryDark));

        swipe_refresh_layout.setOnRefreshListener(this);
        police_recycler.setHasFixedSize(true);

        // Two columns on tablets and one on phones.
        if (ScreenUtils.isTablet(this)) {
            police_recycler.setLayoutManager(new GridLayoutManager(this, 2));
        } else {
            police_recycler.setLayoutManager(new GridLayoutManager(this, 1));
        }

        polices = new ArrayList<>();
        adapter = new PoliceAdapter();
        // GridLayoutManager extends LinearLayoutManager, so this cast succeeds with either column
        // count, and the scroll listener below gets the same manager.
        LinearLayoutManager manager = (LinearLayoutManager) police_recycler.getLayoutManager();
        police_recycler.setLayoutManager(manager);
        police_recycler.setAdapter(adapter);

        police_recycler.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) police_recycler.getLayoutManager()) {
            @Override
            public void onLoadMore(int last_page, int total_page) {
                // The page arguments are ignored; the activity's own page counter decides what is
                // fetched, and nothing loads while a request runs or after an empty page.
                if (loading || endOfData) {
                    if (endOfData) {
                        showToast(getString(R.string.string_no_more_data));
                    }
                } else {
                    loadPolices();
                }
            }
        });
    }

    private void loadPolices() {

        // Only the first page uses the shimmer placeholder; later pages show the adapter's loading
        // item at the end of the list instead.
        if (page == 1) {
            police_recycler.showShimmerAdapter();
        }
        loading = true;
        // Stops the pull-to-refresh spinner, since the shimmer or loading item now shows progress.
        swipe_refresh_layout.setRefreshing(false);
        adapter.removeFooter();
        adapter.addLoadingItem();
        emptyView.setVisibility(View.GONE);

        // Cancelling the previous call means only the newest response updates the list; the
        // cancelled call ends in onFailure, which returns early.
        if (policeCall != null) {
            policeCall.cancel();
        }
        policeCall = policeApi.getPoliceStations(page, state, township);

        policeCall.enqueue(new Callback<PoliceCustomModel>() {
            @Override
            public void onResponse(Call<PoliceCustomModel> call, Response<PoliceCustomModel> response) {
                // page still holds the number just requested here, because it is incremented only
                // at the end of a successful response.
                if (page == 1) {
                    police_recycler.hideShimmerAdapter();
                }
                loading = false;
                adapter.removeFooter();
                if (response.isSuccessful()) {
                    PoliceCustomModel policeModel = response.body();
                    // Holds only this page's stations; the adapter accumulates the items of every
                    // page.
                    polices = policeModel.getPoliceModelArrayList();
                    // The empty view appears only when the first page is empty; an empty later
                    // page just ends paging.
                    if (page == 1 && polices.isEmpty()) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                    // For example, if page 3 returns an empty list, endOfData becomes true and
                    // page moves to 4, and further scrolling only shows the no-more-data toast.
                    endOfData = policeModel.getPoliceModelArrayList().isEmpty();
                    for (int i = 0; i < polices.size(); i++) {
                        adapter.addItem(polices.get(i));
                    }
                    page += 1;
                } else {
                    showRetryFooter();
                }
            }

            @Override
            public void onFailure(Call<PoliceCustomModel> call, Throwable t) {
                // Cancelled calls come from a newer loadPolices or from onDestroy, so no retry
                // footer is shown for them.
                if (call.isCanceled()) {
                    return;
                }
                showRetryFooter();
            }

            // Replaces the loading item with a retry button whose listener calls loadPolices again
            // for the same page number.
            public void showRetryFooter() {
                if (page == 1) {
                    police_recycler.hideShimmerAdapter();
                }
                adapter.removeFooter();
                adapter.addRetryItem(R.layout.recycler_footer_retry, R.id.btn_retry, new BaseRecyclerAdapter.RetryListener() {
                    @Override
                    public void onRetry() {
                        loadPolices();
                    }
                });
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_police_station;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initViews();
        loadPolices();
        // Only "shn" passes an explicit typeface from FontManager; the other four listed codes use
        // plain setMyanmarText, and any other language value leaves both texts unset.
        switch (languagePrefs.getLanguageName()) {
            case "my":
                toolbar_text.setMyanmarText(TextResolver.resolve(PoliceStationActivity.this, "TEXT_POLICE_STATION_DIRECTORY"));
                tv_empty.setMyanmarText(TextResolver.resolve(PoliceStationActivity.this, "TEXT_NO_DATA_AVAILABLE"));
                break;
            case "mn":
                toolbar_text.setMyanmarText(TextResolver.resolve(PoliceStationActivity.this, "TEXT_POLICE_STATION_DIRECTORY"));
                tv_empty.setMyanmarText(TextResolver.resolve(PoliceStationActivity.this, "TEXT_NO_DATA_AVAILABLE"));
                break;
            case "shn":
                toolbar_text.setMyanmarTextWithFont(TextResolver.resolve(PoliceStationActivity.this, "TEXT_POLICE_STATION_DIRECTORY"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                tv_empty.setMyanmarTextWithFont(TextResolver.resolve(PoliceStationActivity.this, "TEXT_NO_DATA_AVAILABLE"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                break;
            case "kar":
                toolbar_text.setMyanmarText(TextResolver.resolve(PoliceStationActivity.this, "TEXT_POLICE_STATION_DIRECTORY"));
                tv_empty.setMyanmarText(TextResolver.resolve(PoliceStationActivity.this, "TEXT_NO_DATA_AVAILABLE"));
                break;
            case "en":
                toolbar_text.setMyanmarText(TextResolver.resolve(PoliceStationActivity.this, "TEXT_POLICE_STATION_DIRECTORY"));
                tv_empty.setMyanmarText(TextResolver.resolve(PoliceStationActivity.this, "TEXT_NO_DATA_AVAILABLE"));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result counts only when it is RESULT_OK and carries this screen's request code.
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            township = data.getStringExtra("township");
            state = data.getStringExtra("state");
            // The new filters restart paging from page 1 on an emptied adapter, so results from
            // the old filters are not mixed in.
            page = 1;
            adapter.clear();
            loadPolices();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        // Returning true makes the inflated search menu visible.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the callback from touching views after destruction; the cancelled call
        // reaches onFailure and returns early.
        if (policeCall != null) {
            policeCall.cancel();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        // The search item opens PoliceStationSearchActivity for a result, and the chosen state and
        // township come back through onActivityResult.
        if (id == R.id.searchbar) {
            tracker.send(new HitBuilders.EventBuilder().setCategory("PoliceStationScreen").setAction("PoliceStation.menu.item.click").build());
            Intent intent = new Intent(this, PoliceStationSearchActivity.class);
            startActivityForResult(intent, requestCode);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        // Refreshing drops both filters as well as the loaded pages, so the list restarts from
        // page 1 unfiltered.
        page = 1;
        township = "";
        state = "";
        adapter.clear();
        loadPolices();
        adapter.notifyDataSetChanged();
    }

}
