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
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseActivity;
import com.vellalor.myjustice.common.BaseRecyclerAdapter;
import com.vellalor.myjustice.common.EndlessScrollListener;
import com.vellalor.myjustice.common.ListItem;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.util.RetrofitClient;
import com.vellalor.myjustice.util.TextResolver;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Paged directory list filtered by the extras named in filterKeys ("" for all), with pull-to-refresh,
 * endless scrolling, a retry footer and a search menu whose result replaces the filters. The list
 * screens of GAD, law offices, social welfare, lawyers and organisations differ only in the members
 * below.
 */
public abstract class DirectoryListActivity<B, M extends ListItem> extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /** Name in the analytics screen ("<name>Screen") and menu action ("<name>.menu.item.click"). */
    protected abstract String name();

    protected abstract String titleKey();

    protected abstract BaseRecyclerAdapter createAdapter();

    /** The extras (and search result keys) that filter the list, in the order request takes them. */
    protected abstract String[] filterKeys();

    protected abstract Call<B> request(RetrofitClient.ApiService service, int page, String[] filters);

    protected abstract ArrayList<M> results(B body);

    protected abstract Class<?> searchScreen();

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
    private BaseRecyclerAdapter adapter;
    private Call<B> call;
    private Tracker tracker;
    private RetrofitClient.ApiService service;
    /**
     * Next page to request. It advances only after a successful response, so a retry asks for the
     * same page again.
     */
    int page = 1;
    private int searchRequestCode = 100;
    private boolean loading, endReached;
    private String[] filters;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setupToolbar(true);
        setToolbarTitle("");
        tracker = ((MyJusticeApp) getApplication()).getTracker();
        tracker.setScreenName(name() + "Screen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        filters = readFilters(getIntent());
        service = RetrofitClient.getService(this);
        toolbar_text.setMyanmarText(TextResolver.resolve(this, titleKey()));
        tv_empty.setMyanmarText(TextResolver.resolve(this, "TEXT_NO_DATA_AVAILABLE"));
        swipe_refresh_layout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        swipe_refresh_layout.setOnRefreshListener(this);
        adapter = createAdapter();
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
        if (call != null) {
            call.cancel();
        }
        call = request(service, page, filters);
        call.enqueue(new Callback<B>() {
            @Override
            public void onResponse(Call<B> call, Response<B> response) {
                if (call != DirectoryListActivity.this.call) {
                    return;
                }
                if (page == 1) {
                    recyclerView.hideShimmerAdapter();
                }
                loading = false;
                adapter.removeFooter();
                if (response.isSuccessful()) {
                    ArrayList<M> results = results(response.body());
                    // Only an empty first page shows the empty view; an empty later page ends paging.
                    emptyView.setVisibility(page == 1 && results.isEmpty() ? View.VISIBLE : View.GONE);
                    endReached = results.isEmpty();
                    // an empty later page is the end of the list: say so now, as no further scroll asks again
                    if (endReached && page > 1) {
                        showToast(getString(R.string.string_no_more_data));
                    }
                    for (M item : results) {
                        adapter.addItem(item);
                    }
                    page++;
                } else {
                    showRetry();
                }
            }

            @Override
            public void onFailure(Call<B> call, Throwable t) {
                if (call != DirectoryListActivity.this.call) {
                    return;
                }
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
            filters = readFilters(data);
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
                    .setCategory(name() + "Screen")
                    .setAction(name() + ".menu.item.click")
                    .build());
            startActivityForResult(new Intent(this, searchScreen()), searchRequestCode);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        // Refresh drops the filters and reloads the whole list from page 1.
        page = 1;
        Arrays.fill(filters, "");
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

    /** The filter values an intent carries, in the order of filterKeys. */
    private String[] readFilters(Intent intent) {
        String[] values = new String[filterKeys().length];
        for (int i = 0; i < values.length; i++) {
            values[i] = intent.getStringExtra(filterKeys()[i]);
        }
        return values;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_office_list;
    }
}
