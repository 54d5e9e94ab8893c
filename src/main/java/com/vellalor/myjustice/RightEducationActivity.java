/*
 * initViews reads detached copies of the cached rights and shows them, or fetches from the backend
 * when there are none. loadRights empties the list and shows a shimmer while waiting. On success
 * it writes each right into Realm, reads every stored row back and hands them to showRights.
 * showRights rebuilds the adapter as a header followed by the rights. On failure, and after a
 * pull-to-refresh that fails, the list holds only a retry row that calls loadRights again.
 */
package com.vellalor.myjustice;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.vellalor.myjustice.adapter.RightEducationAdapter;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseActivity;
import com.vellalor.myjustice.common.ListItem;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.model.RightEducationDetailHeader;
import com.vellalor.myjustice.model.realmModel.RightNewModel;
import com.vellalor.myjustice.model.retrofitModel.RightNewRetroModel;
import com.vellalor.myjustice.util.RetrofitClient;
import com.vellalor.myjustice.util.TextResolver;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * "Learn about your rights": a header card over the list of rights, from the Realm cache or, when
 * it is empty or on pull-to-refresh, from the backend (stored in the cache). A right opens its
 * content in HtmlContentDetailViewActivity.
 */
public class RightEducationActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private RightEducationAdapter adapter;
    private ShimmerRecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected int getLayoutId() {
        // Reuses the office list layout, which holds the swipe refresh layout, the shimmer list
        // and the toolbar text.
        return R.layout.activity_office_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setupToolbar(true);
        setToolbarTitle("");
        ((MyanTextView) findViewById(R.id.toolbar_text)).setMyanmarText(TextResolver.getText(this, "TEXT_LEARN_ABOUT_YOUR_RIGHTS"));
        Tracker tracker = ((MyJusticeApp) getApplication()).getTracker();
        tracker.setScreenName("RightEducationScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        adapter = new RightEducationAdapter();
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this);
        Realm cacheRealm = Realm.getDefaultInstance();
        // copyFromRealm detaches the rows, so the Realm can be closed on the next line while the
        // adapter keeps using them, unlike the live results in QuizzActivity.
        List<RightNewModel> cached = cacheRealm.copyFromRealm(cacheRealm.where(RightNewModel.class).findAll());
        cacheRealm.close();
        if (cached.isEmpty()) {
            loadRights();
        } else {
            showRights(cached);
        }
    }

    private void showRights(List<RightNewModel> rights) {
        // Clearing first means each call shows exactly one header, followed by the rights in the
        // given order.
        adapter.clear();
        adapter.addData(new RightEducationDetailHeader(R.mipmap.learn_about_your_rights_128, TextResolver.getText(this, "TEXT_LEARN_ABOUT_YOUR_RIGHTS")));
        adapter.addAll(new ArrayList<ListItem>(rights));
    }

    private void loadRights() {
        // The list empties before the request is sent, so a failed refresh leaves only the retry
        // row, not the earlier rights.
        adapter.clear();
        recyclerView.showShimmerAdapter();
        RetrofitClient.getService(this).getRights().enqueue(new Callback<ArrayList<RightNewRetroModel>>() {
            @Override
            public void onResponse(Call<ArrayList<RightNewRetroModel>> call, Response<ArrayList<RightNewRetroModel>> response) {
                // A non-2xx status or an empty body is sent to onFailure. A 500, for example, is
                // handled as "HTTP 500" with the same retry row.
                if (!response.isSuccessful() || response.body() == null) {
                    onFailure(call, new IllegalStateException("HTTP " + response.code()));
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                recyclerView.hideShimmerAdapter();
                // copyToRealmOrUpdate replaces a stored row that has the same primary key, so
                // fetching again does not duplicate rights. Rows missing from the response are not
                // removed.
                Realm realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                for (RightNewRetroModel remote : response.body()) {
                    // Both models carry the backend's keys as field names, so JSON copies one into the other.
                    realm.copyToRealmOrUpdate(new Gson().fromJson(new Gson().toJson(remote), RightNewModel.class));
                }
                realm.commitTransaction();
                // The list shown is every stored right after the merge, not just this response,
                // read back as detached copies before the Realm is closed.
                List<RightNewModel> stored = realm.copyFromRealm(realm.where(RightNewModel.class).findAll());
                realm.close();
                showRights(stored);
            }

            @Override
            public void onFailure(Call<ArrayList<RightNewRetroModel>> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                recyclerView.hideShimmerAdapter();
                // The retry row calls loadRights, which clears the adapter again and shows the
                // shimmer before retrying.
                adapter.addRetryItem(R.layout.recycler_footer_retry, R.id.btn_retry, RightEducationActivity.this::loadRights);
            }
        });
    }

    @Override
    public void onRefresh() {
        // A pull always goes to the backend and never reads the cache first.
        loadRights();
    }
}
