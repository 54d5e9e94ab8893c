package com.vellalor.myjustice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.adapter.GADAdapter;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseActivity;
import com.vellalor.myjustice.common.BaseRecyclerAdapter;
import com.vellalor.myjustice.common.EndlessScrollListener;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.model.GADCustomModel;
import com.vellalor.myjustice.model.GADModel;
import com.vellalor.myjustice.util.RetrofitClient;
import com.vellalor.myjustice.util.TextResolver;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Paged list of GAD offices of one state and township (the "state" and "township" extras, "" for
 * all), with pull-to-refresh, endless scrolling, a retry footer and a search menu that returns new
 * filters from GADSearchActivity.
 */
public class GADActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.recyclerView)
    ShimmerRecyclerView recyclerView;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    @BindView(R.id.tv_empty)
    MyanTextView tv_empty;
    @BindView(R.id.toolbar_text)
    MyanTextView toolbar_text;
    private GADAdapter adapter;
    private Call<GADCustomModel> call;
    private Tracker tracker;
    private RetrofitClient.ApiService service;
    /**
     * Next page to request. It advances only after a successful response, so a retry asks for the
     * same page again.
     */
    int page = 1;
    private int searchRequestCode = 100;
    private boolean loading, endReached;
    private String township = "";
    private String state = "";

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setupToolbar(true);
        setToolbarTitle("");
        tracker = ((MyJusticeApp) getApplication()).getTracker();
        tracker.setScreenName("GADScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        township = getIntent().getStringExtra("township");
        state = getIntent().getStringExtra("state");
        service = RetrofitClient.getService(this);
        toolbar_text.setMyanmarText(TextResolver.resolve(this, "TEXT_GAD_DIRECTORY"));
        tv_empty.setMyanmarText(TextResolver.resolve(this, "TEXT_NO_DATA_AVAILABLE"));
        swipe_refresh_layout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        swipe_refresh_layout.setOnRefreshListener(this);
        adapter = new GADAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) recyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(int nextPage, int totalItemsCount) {
                if (!loading && !endReached) {
                    loadPage();
                } else if (endReached) {
                    showToast(getString(R.string.string_no_more_data));
                }
            }
        });
        loadPage();
    }

    /**
     * Requests the page held in page and appends its rows. The shimmer shows only for page 1; later
     * pages show the footer spinner.
     */
    private void loadPage() {
        if (page == 1) {
            recyclerView.showShimmerAdapter();
        }
        loading = true;
        swipe_refresh_layout.setRefreshing(false);
        adapter.removeFooter();
        adapter.addLoadingItem();
        emptyView.setVisibility(View.GONE);
        call = service.getGadDirectory(5, page, 10, state, township);
        call.enqueue(new Callback<GADCustomModel>() {
            @Override
            public void onResponse(Call<GADCustomModel> call, Response<GADCustomModel> response) {
                if (page == 1) {
                    recyclerView.hideShimmerAdapter();
                }
                loading = false;
                adapter.removeFooter();
                if (response.isSuccessful()) {
                    ArrayList<GADModel> results = response.body().getGadModelArrayList();
                    // Only an empty first page shows the empty view; an empty later page ends paging.
                    emptyView.setVisibility(page == 1 && results.isEmpty() ? View.VISIBLE : View.GONE);
                    endReached = results.isEmpty();
                    // an empty later page is the end of the list: say so now, as no further scroll asks again
                    if (endReached && page > 1) {
                        showToast(getString(R.string.string_no_more_data));
                    }
                    for (GADModel item : results) {
                        adapter.addItem(item);
                    }
                    page++;
                } else {
                    showRetry();
                }
            }

            @Override
            public void onFailure(Call<GADCustomModel> call, Throwable t) {
                showRetry();
            }

            private void showRetry() {
                if (page == 1) {
                    recyclerView.hideShimmerAdapter();
                }
                adapter.removeFooter();
                adapter.addRetryItem(R.layout.recycler_footer_retry, R.id.btn_retry, new BaseRecyclerAdapter.RetryListener() {
                    @Override
                    public void onRetry() {
                        loadPage();
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Search results replace the filters and restart at page 1 on an empty list.
        if (resultCode == Activity.RESULT_OK && requestCode == searchRequestCode) {
            township = data.getStringExtra("township");
            state = data.getStringExtra("state");
            page = 1;
            adapter.clear();
            loadPage();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.searchbar) {
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory("GADScreen")
                    .setAction("GAD.menu.item.click")
                    .build());
            startActivityForResult(new Intent(this, GADSearchActivity.class), searchRequestCode);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        // Refresh drops the filters and reloads the whole list from page 1.
        page = 1;
        township = "";
        state = "";
        adapter.clear();
        loadPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_office_list;
    }
}
