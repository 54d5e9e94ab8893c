/*
 * Fills a two-column grid from HelpRepository, whose callback reports either loading or a finished
 * load. A loading report clears the list and shows the shimmer. A finished load shows a header
 * followed by the topics on success, or a retry footer on failure. Pull-to-refresh and the retry
 * footer both rerun the same load, with refresh forcing the backend, and stopping the screen
 * cancels the repository's pending request.
 */
package com.vellalor.myjustice;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.adapter.HelpAdapter;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseActivity;
import com.vellalor.myjustice.common.ListItem;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.help.HelpRepository;
import com.vellalor.myjustice.model.HelpDetailHeader;
import com.vellalor.myjustice.util.TextResolver;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * "How may I help you": a header card over the help topics in two columns, from the Realm cache or
 * the backend; a topic opens its help detail. Pull-to-refresh reloads from the backend.
 */
public class CaseEducationActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private HelpAdapter adapter;
    private HelpRepository repository;
    private ShimmerRecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected int getLayoutId() {
        // Reuses the directory list layout, which holds the recyclerView and swipe_refresh_layout
        // looked up below.
        return R.layout.activity_office_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setupToolbar(true);
        setToolbarTitle("");
        ((MyanTextView) findViewById(R.id.toolbar_text)).setMyanmarText(TextResolver.getText(this, "TEXT_HOW_MAY_I_HELP_YOU"));
        Tracker tracker = ((MyJusticeApp) getApplication()).getTracker();
        tracker.setScreenName("CaseEducationScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        repository = new HelpRepository(this);
        adapter = new HelpAdapter();
        recyclerView = findViewById(R.id.recyclerView);
        // Two columns, so the header and the topics share a grid of two cells per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The first load passes false, so the repository need not go to the backend.
        loadHelps(false);
    }

    private void loadHelps(boolean forceRemote) {
        // The callback is a Kotlin function, hence the Unit.INSTANCE returns; a loading report
        // stops there, leaving the list empty under the shimmer.
        repository.loadHelps(forceRemote, (isLoading, isSuccess, data, error) -> {
            if (isLoading) {
                adapter.clear();
                recyclerView.showShimmerAdapter();
                return Unit.INSTANCE;
            }
            // Both success and failure stop the refresh spinner and the shimmer before the list is
            // filled.
            swipeRefreshLayout.setRefreshing(false);
            recyclerView.hideShimmerAdapter();
            if (isSuccess) {
                // The header is added before the topics, so it sits at position 0 of the grid.
                adapter.addData(new HelpDetailHeader(R.mipmap.how_may_i_help_128, TextResolver.getText(this, "TEXT_HOW_MAY_I_HELP_YOU")));
                // Copying into an ArrayList<ListItem> gives the rows the ListItem element type
                // handed to addAll.
                adapter.addAll(new ArrayList<ListItem>(data));
            } else {
                // Retry repeats the load with the same forceRemote, so a failed refresh retries
                // against the backend.
                adapter.addRetryItem(R.layout.recycler_footer_retry, R.id.btn_retry, () -> loadHelps(forceRemote));
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onRefresh() {
        // A pull always passes true, skipping any cached answer.
        loadHelps(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels any request the repository has pending whenever the screen stops.
        repository.cancelRequest();
    }
}
