/*
 * Shows a paged, pull-to-refresh list of courts that can be filtered by state and township.
 * initViews runs initialize, which wires the toolbar, analytics, list, adapter and endless-scroll
 * listener, and then asks loadPage for the first page. loadPage and its callback share the page,
 * loading and endReached fields: page grows by one on each successful response, and loading blocks
 * overlapping scroll-triggered requests. A search screen opened from the menu returns new filters
 * through onActivityResult, and a pull refresh clears them; both restart paging at page 1.
 */
package com.vellalor.myjustice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.adapter.CourtAdapter;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseActivity;
import com.vellalor.myjustice.common.BaseRecyclerAdapter;
import com.vellalor.myjustice.common.EndlessScrollListener;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.model.CourtCustomModel;
import com.vellalor.myjustice.model.CourtModel;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.util.FontManager;
import com.vellalor.myjustice.util.RetrofitClient;
import com.vellalor.myjustice.util.ScreenUtils;
import com.vellalor.myjustice.util.TextResolver;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourtActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.court_recycler)
    ShimmerRecyclerView court_recycler;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    @BindView(R.id.tv_empty)
    MyanTextView tv_empty;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_text)
    MyanTextView toolbar_text;
    /**
     * Receives each court row in response order; loadPage keeps at most one loading or retry
     * footer after the rows.
     */
    private CourtAdapter adapter;
    /**
     * The one request in flight, kept so that a newer request or onDestroy can cancel it.
     */
    private Call<CourtCustomModel> courtCall;
    private Tracker tracker;
    private RetrofitClient.ApiService courtService;
    /**
     * Next page number to request; it starts at 1 and only a successful response moves it forward.
     */
    int page=1;
    private int searchRequestCode=100;
    /**
     * loading is true from the start of a request until a response arrives; endReached becomes
     * true once a page comes back with no courts.
     */
    private boolean loading,endReached;
    private int pageSize=5;
    /**
     * Filters sent with every request: empty by default, then set from the launching intent, a
     * search result or a pull refresh.
     */
    private String township="";
    private String state="";
    private AppPreferences languagePrefs;

    /**
     * Must run before the first loadPage, which uses the adapter, courtService and swipe layout
     * set up here; it also sets languagePrefs, which initViews reads right after.
     */
    private void initialize(){
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        languagePrefs=new AppPreferences(CourtActivity.this);

        this.tracker = ((MyJusticeApp)getApplication()).getTracker();

        tracker.setScreenName("CourtScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        Intent i=getIntent();
        if(i!=null){
            township=i.getStringExtra("township");
            state=i.getStringExtra("state");
        }
        this.courtService = RetrofitClient.getService(this);
        swipe_refresh_layout.setColorSchemeColors(ContextCompat.getColor(this,R.color.colorPrimaryDark));
        swipe_refresh_layout.setOnRefreshListener(this);
        court_recycler.setHasFixedSize(true);

        // Tablets get two columns and phones one; both are GridLayoutManagers.
        if(ScreenUtils.isTablet(this)){
            court_recycler.setLayoutManager(new GridLayoutManager(this, 2));
        }else{
            court_recycler.setLayoutManager(new GridLayoutManager(this, 1));
        }
        adapter=new CourtAdapter();
        LinearLayoutManager layoutManager = (LinearLayoutManager) court_recycler.getLayoutManager();
        // This keeps the grid manager set above. The scroll listener's cast relies on the
        // manager installed last being a LinearLayoutManager, which GridLayoutManager also is.
        court_recycler.setLayoutManager(layoutManager);
        court_recycler.setAdapter(adapter);
        court_recycler.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) court_recycler.getLayoutManager()) {
            @Override
            public void onLoadMore(int totalItemCount, int itemsLeft) {
                // Scrolling near the end starts the next page only when no request is pending and
                // a previous page has not come back empty; after the end it shows a toast instead.
                if(!loading && !endReached){
                    loadPage();
                }else if(endReached){
                    showToast(getString(R.string.string_no_more_data));
                }
            }
        });
    }

    /**
     * Requests the page in the page field with the current filters and appends the results. For
     * example, the first call fetches page 1 and moves page to 2, so the next scroll fetches page
     * 2; once a page returns no courts, endReached stops further scroll loads.
     */
    private void loadPage(){
        // The shimmer placeholder appears only while the first page loads; later pages use the
        // loading footer at the list's end.
        if(page==1){
            court_recycler.showShimmerAdapter();
        }
        loading=true;
        // Stops the pull-to-refresh spinner, since the shimmer or loading footer now shows
        // progress.
        swipe_refresh_layout.setRefreshing(false);
        // Removing any old footer first keeps exactly one loading row at the end, even after a
        // retry.
        adapter.removeFooter();
        adapter.addLoadingItem();
        emptyView.setVisibility(View.GONE);
        // A superseded request is cancelled; its onFailure sees isCanceled and returns, so it
        // neither shows a retry row nor changes the list.
        if (courtCall != null) {
            courtCall.cancel();
        }
        courtCall=courtService.getCourtList(page,state,township);
        courtCall.enqueue(new Callback<CourtCustomModel>() {
            @Override
            public void onResponse(Call<CourtCustomModel> call, Response<CourtCustomModel> response) {
                if(page==1){
                    court_recycler.hideShimmerAdapter();
                }
                loading=false;
                // Drops the loading footer before the new rows are appended below the existing
                // ones.
                adapter.removeFooter();
                if(response.isSuccessful()){
                    CourtCustomModel result=response.body();
                    ArrayList<CourtModel> results=result.getCourtModelArrayList();
                    // The empty view appears only when the very first page has no courts; an empty
                    // later page just marks the end.
                    if(page==1 && results.isEmpty()){
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                    endReached=result.getCourtModelArrayList().isEmpty();
                    for(int i=0;i<results.size();i++){
                    adapter.addItem(results.get(i));
                    }
                    page++;
                }else{
                    // On an unsuccessful HTTP status, page stays the same, so retrying asks for
                    // the same page again.
                    showRetry();
                }

            }

            @Override
            public void onFailure(Call<CourtCustomModel> call, Throwable t) {
                // Cancellation comes from loadPage or onDestroy, so it is not treated as an error.
                if (call.isCanceled()) {
                    return;
                }
                showRetry();
            }
            // Swaps the footer for a retry row whose button calls loadPage again with the
            // unchanged page and filters.
            private void showRetry(){
                if(page==1){
                    court_recycler.hideShimmerAdapter();
                }
                adapter.removeFooter();

                adapter.addRetryItem(R.layout.recycler_footer_retry, R.id.btn_retry,new BaseRecyclerAdapter.RetryListener(){
                    @Override
                    public void onRetry() {
                        loadPage();
                    }
                });
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setupToolbar(true);
        setToolbarTitle(TextResolver.resolve(this, "TEXT_COURT_DIRECTORY"));
        initialize();
        loadPage();
        if (languagePrefs.getLanguageName().equals("my")) {
            toolbar_text.setMyanmarText(TextResolver.resolve(this, "TEXT_COURT_DIRECTORY"));
            tv_empty.setMyanmarText(TextResolver.resolve(this, "TEXT_NO_DATA_AVAILABLE"));
        } else if (languagePrefs.getLanguageName().equals("en")) {
            toolbar_text.setMyanmarText(TextResolver.resolve(this, "TEXT_COURT_DIRECTORY"));
            tv_empty.setMyanmarText(TextResolver.resolve(this, "TEXT_NO_DATA_AVAILABLE"));
        } else if (languagePrefs.getLanguageName().equals("shn")) {
            toolbar_text.setMyanmarTextWithFont(TextResolver.resolve(this, "TEXT_COURT_DIRECTORY"), true, FontManager.getInstance(this).getTypeface());
            tv_empty.setMyanmarTextWithFont(TextResolver.resolve(this, "TEXT_NO_DATA_AVAILABLE"), true, FontManager.getInstance(CourtActivity.this.getApplicationContext()).getTypeface());
        } else if (languagePrefs.getLanguageName().equals("mn")) {
            toolbar_text.setMyanmarText(TextResolver.resolve(this, "TEXT_COURT_DIRECTORY"));
            tv_empty.setMyanmarText(TextResolver.resolve(this, "TEXT_NO_DATA_AVAILABLE"));
        } else if (languagePrefs.getLanguageName().equals("kar")) {
            toolbar_text.setMyanmarText(TextResolver.resolve(this, "TEXT_COURT_DIRECTORY"));
            tv_empty.setMyanmarText(TextResolver.resolve(this, "TEXT_NO_DATA_AVAILABLE"));
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode== Activity.RESULT_OK) {
            if (requestCode == searchRequestCode) {
                    township = data.getStringExtra("township");
                    state = data.getStringExtra("state");
                    page = 1;
                    adapter.clear();
                    loadPage();

            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return true;
    }

    @Override
    protected  void onDestroy() {
        // Cancelling the pending call here means its callback returns early in onFailure and does
        // not touch views after the activity is destroyed.
        super.onDestroy();
        if (courtCall != null) {
            courtCall.cancel();
        }

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuID=item.getItemId();
        // The search menu item logs an analytics event, then opens the search screen for a result
        // tagged searchRequestCode.
        if(menuID==R.id.searchbar){
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory("CourtScreen")
                    .setAction("Court.menu.item.click")
            .build());
            startActivityForResult(new Intent(this, CourtSearchActivity.class), searchRequestCode);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        page = 1;
        township = "";
        state = "";
        adapter.clear();
        loadPage();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_court;
    }
}
