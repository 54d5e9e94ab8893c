/*
 * Shows a paged news feed: a header row, then posts fetched page by page from the news service
 * into NewfeedsAdapter. While the first page loads a shimmer placeholder covers the list, a
 * loading footer shows while any request runs, and a retry footer appears when one fails.
 * onCreateView binds the views, setupViews builds the adapter and scroll listener, and loadNews
 * requests page 1; each successful response appends its posts and advances page. The scroll
 * listener asks for the next page unless a request is running or the last page was empty, and
 * swipe-to-refresh cancels any request and starts again from page 1. Row actions from the adapter
 * log analytics events, send likes, store or remove bookmarks in Realm, share posts and open other
 * screens.
 */
package com.vellalor.myjustice;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.adapter.NewfeedsAdapter;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseRecyclerAdapter;
import com.vellalor.myjustice.common.ListItem;
import com.vellalor.myjustice.common.EndlessScrollListener;
import com.vellalor.myjustice.feature.main.OldMainActivity;
import com.vellalor.myjustice.model.LikeModel;
import com.vellalor.myjustice.model.NewsFeedHeader;
import com.vellalor.myjustice.model.retrofitModel.newsfeed.NewsFeedModel;
import com.vellalor.myjustice.model.retrofitModel.newsfeed.NewsFeedResultModel;
import com.vellalor.myjustice.util.RetrofitClient;
import com.vellalor.myjustice.util.TextResolver;

import io.realm.Realm;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentNewsFeed extends Fragment
        implements SwipeRefreshLayout.OnRefreshListener, NewfeedsAdapter.OnNewsFeedActionListener,
        OldMainActivity.OnTabSelectedListener {


    /**
     * Both views are assigned by ButterKnife.bind in onCreateView, so they are null before that
     * call and after the binding's unbind.
     */
    @BindView(R.id.newfeeds_recycler)
    ShimmerRecyclerView recyclerView;
    @BindView(R.id.newsFeed_swipe_to_refresh)
    SwipeRefreshLayout swipeRefreshLayout;


    private NewfeedsAdapter adapter;
    private RetrofitClient.ApiService newsService;
    /**
     * Holds the latest feed request so onRefresh and onDestroyView can cancel it; a cancelled call
     * reaches onFailure and returns without showing a retry.
     */
    private Call<NewsFeedResultModel> newsFeedCall;
    /**
     * isLoading is set when a request starts and cleared only when a response arrives, so the
     * scroll listener won't start a second request meanwhile; after a failure it stays set, and
     * only the retry button starts loading again.
     */
    private boolean isLoading;
    private boolean isEnd;
    private Realm realm;
    /**
     * Set in setupViews; every click handler below uses it, so they rely on setupViews having run.
     */
    private Tracker analyticsTracker;

    //Newsfeed Paging
    int page = 1;
    /**
     * Each request asks for pageSize posts of page, which starts at 1 and rises by one after every
     * successful response; feedType and keyword go to getNewsFeed as they are, and onRefresh
     * resets keyword to empty.
     */
    int pageSize = 10;
    int feedType = 5;
    String keyword = "";

    public FragmentNewsFeed() {
        // Required empty public constructor
    }

    /**
     * Header row built from the character image and two localized strings looked up by key; it has
     * to be added again whenever the adapter is cleared, since clear removes it along with the
     * posts.
     */
    private void addHeader() {
        adapter.addData(new NewsFeedHeader(R.mipmap.character_128,
                TextResolver.getText(requireActivity(), "TEXT_HOW_MAY_I_HELP_YOU"),
                TextResolver.getText(requireActivity(), "TEXT_KNOW_YOUR_RIGHTS")));
    }

    /**
     * Requests the current page and appends its posts. The swipe spinner is stopped and any old
     * footer removed before the loading footer is added, so the list ends with exactly one footer;
     * on page 1 the shimmer placeholder covers the list until the callback hides it.
     */
    private void loadNews() {
        if (page == 1) {
            recyclerView.showShimmerAdapter();
        }
        isLoading = true;
        swipeRefreshLayout.setRefreshing(false);
        adapter.removeFooter();
        adapter.addLoadingItem();
        // newsFeedCall is replaced on every call, so a later cancel reaches only the most recent
        // request.
        newsFeedCall = newsService.getNewsFeed(feedType, keyword, page, pageSize, "myanmar");
        newsFeedCall.enqueue(new Callback<NewsFeedResultModel>() {

            // On page 1 clearing the adapter also removes the header, which is why onRetry adds
            // the header back before reloading. Earlier pages are kept for later pages.
            private void showRetry() {
                if (page == 1) {
                    recyclerView.hideShimmerAdapter();
                    adapter.clear();
                }
                adapter.removeFooter();
                // The retry button reruns loadNews for the same page, because page is advanced
                // only after a successful response.
                adapter.addRetryItem(R.layout.recycler_footer_retry, R.id.btn_retry, new BaseRecyclerAdapter.RetryListener() {
                    @Override
                    public void onRetry() {
                        if (page == 1) {
                            addHeader();
                        }
                        loadNews();
                    }
                });
            }

            @Override
            public void onResponse(Call<NewsFeedResultModel> call, Response<NewsFeedResultModel> response) {
                // The shimmer, isLoading and the loading footer are all reset before the status is
                // checked, so an error response ends with only the retry footer.
                if (page == 1) {
                    recyclerView.hideShimmerAdapter();
                }
                isLoading = false;
                adapter.removeFooter();
                if (response.isSuccessful()) {
                    NewsFeedResultModel model = response.body();
                    // Only an empty page marks the end: with pageSize 10, a page of 3 posts still
                    // lets the scroll listener ask for the next page, and it is that following
                    // empty page that sets isEnd.
                    isEnd = model.getResults().isEmpty();
                    List<NewsFeedModel> list = model.getResults();
                    Log.d("CMA", "onResponse: " + list.size());
                    for (NewsFeedModel newsModel : list) {
                        Log.d("CMA", "onResponse: " + newsModel.toString());
                    }

                    for (int i = 0; i < list.size(); i++) {
                        adapter.addItem(list.get(i));
                    }
                    // Advanced only on success, so after pages 1 and 2 load the next request is
                    // page 3.
                    page++;
                } else {
                    showRetry();
                }
            }

            @Override
            public void onFailure(Call<NewsFeedResultModel> call, Throwable t) {
                Log.e("CMA", "onFailure: NewsFeedFail!", t);
                // A cancel from onRefresh or onDestroyView ends here without touching the list,
                // which has either been reset already or whose view is being destroyed.
                if (call.isCanceled()) {
                    return;
                }
                showRetry();
            }
        });
    }

    private void sendLike(LikeModel model) {
        // On success the liked post's row shows the count the backend returns.
        newsService.reactNewsFeed(model).enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                if (response.isSuccessful()) {
                    Log.d("CMA", "Success");
                    Integer count = response.body();
                    List<ListItem> items = adapter.getItems();
                    // The count != null test stops the loop when the body is empty; a row matches
                    // when its id, turned into a string, equals the like's guid, and each matching
                    // row gets the new count and is redrawn.
                    for (int i = 0; count != null && i < items.size(); i++) {
                        ListItem item = items.get(i);
                        if (item instanceof NewsFeedModel && String.valueOf(((NewsFeedModel) item).getId()).equals(model.getGuid())) {
                            ((NewsFeedModel) item).setLikeCount(count);
                            adapter.notifyItemChanged(i);
                        }
                    }
                } else {
                    Log.d("CMA", "Fail");
                }
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {

            }
        });
    }

    /**
     * Has to run after the views are bound and before loadNews, which uses newsService, adapter
     * and both views. It builds a fresh adapter with the header as its first row and resets paging
     * to page 1 each time the view is created.
     */
    private void setupViews() {
        MyJusticeApp application = (MyJusticeApp) requireActivity().getApplicationContext();
        analyticsTracker = application.getTracker();
        analyticsTracker.setScreenName("NewsFeedScreen");
        analyticsTracker.send(new HitBuilders.ScreenViewBuilder().build());

        // This instance is closed in onDestroyView; the bookmark handler opens and closes its own
        // instances.
        realm = Realm.getDefaultInstance();
        newsService = RetrofitClient.getService(requireActivity());

        swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(requireActivity(), R.color.colorPrimaryDark)
        );
        swipeRefreshLayout.setOnRefreshListener(this);

        recyclerView.setHasFixedSize(true);
        adapter = new NewfeedsAdapter();
        page = 1;
        isEnd = false;


        addHeader();


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnNewsFeedActionListener(this);

        // The listener's own page argument is ignored; the fragment's page field decides what is
        // requested, and loading starts only when no request is running and the last page was not
        // empty.
        recyclerView.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                Log.i("INFO", "isEnd : " + isEnd);
                Log.i("INFO", "isLoading : " + isLoading);
                if (isLoading || isEnd) {
                    if (isEnd) Log.i("INFO", "REACHED");
                } else {
                    loadNews();
                }
            }
        });

        adapter.setOnNewsFeedActionListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_newsfeed, container, false);
        // Binding first fills recyclerView and swipeRefreshLayout, which setupViews and loadNews
        // use right away.
        ButterKnife.bind(this, view);

        setupViews();
        loadNews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling keeps a late callback from touching views that are being destroyed, since
        // onFailure returns early for cancelled calls.
        if (newsFeedCall != null) {
            newsFeedCall.cancel();
        }
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public void onLikeClicked(LikeModel model) {
        analyticsTracker.send(new HitBuilders.EventBuilder()
                .setCategory("NewsFeedScreen")
                .setAction("News_feed.content.like")
                .setLabel(model.getUniqueKey())
                .build());
        sendLike(model);
    }

    @Override
    public void onVideoClicked(String videoUrl, String videoTitle) {
        analyticsTracker.send(new HitBuilders.EventBuilder()
                .setCategory("NewsFeedScreen")
                .setAction("NewsFeed.content.videoPlay")
                .setLabel("Video Play")
                .build());

        Intent intent = new Intent(requireActivity(), PlayerActivity.class);
        intent.putExtra("video_url", videoUrl);
        intent.putExtra("video_title", videoTitle);
        startActivity(intent);
    }

    @Override
    public void onTabSelected(int position) {
        // Position 0 scrolls this feed back to its top, but only once the adapter exists and holds
        // rows.
        if (position == 0) {
            if (adapter != null && adapter.getItemCount() != 0) {
                recyclerView.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public void onSaveToggled(NewsFeedModel model, boolean saved) {
        analyticsTracker.send(new HitBuilders.EventBuilder()
                .setCategory("NewsFeedScreen")
                .setAction("content.bookmark.click")
                .setLabel(model.getUniqueKey())
                .build());
        // When saved is true, the stored copy matched by uniqueKey is deleted; otherwise the post
        // is copied into Realm. Each branch opens and closes its own Realm instance.
        if (saved) {
            Realm realm = Realm.getDefaultInstance();
            final NewsFeedModel existing = realm.where(NewsFeedModel.class)
                    .equalTo("uniqueKey", model.getUniqueKey())
                    .findFirst();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    existing.deleteFromRealm();
                }
            });
            realm.close();
        } else {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.copyToRealm(model);
            realm.commitTransaction();
            realm.close();
        }
    }

    @Override
    public void onShareClicked(NewsFeedModel newsFeedModel, int position) {
        analyticsTracker.send(new HitBuilders.EventBuilder()
                .setCategory("NewsFeedScreen")
                .setAction("News_feed.content.share")
                .setLabel(newsFeedModel.getUniqueKey())
                .build());
        Intent sendIntent = new Intent();

        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        String organization = newsFeedModel.getOrganizationName();
        String title = newsFeedModel.getTitle();
        String desc = newsFeedModel.getBody();

        Log.d("CMA", "onShareBtnClicked: " + title + "\n" + desc);

        // The post's title is shared as the subject and its body as the text.
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        sendIntent.putExtra(Intent.EXTRA_TEXT, desc);
        startActivity(Intent.createChooser(sendIntent, "Share link!"));
    }

    @Override
    public void onHeaderClicked() {
        analyticsTracker.send(new HitBuilders.EventBuilder()
                .setCategory("NewsFeedScreen")
                .setAction("News_feed.content.header.click")
                .build());
        startActivity(new Intent(requireActivity(), CaseEducationActivity.class));
    }

    @Override
    public void onItemClicked(final NewsFeedModel newsFeedModel, int position) {
        analyticsTracker.send(new HitBuilders.EventBuilder()
                .setCategory("NewsFeedScreen")
                .setAction("News_feed.content.item.click")
                .setLabel(newsFeedModel.getUniqueKey())
                .build());
        Intent intent = new Intent(requireActivity(), OldNewsFeedDetailActivity.class);
        // The whole model travels as an extra under the key NewsFeedModel, which putExtra accepts
        // only for Parcelable or Serializable values.
        intent.putExtra("NewsFeedModel", newsFeedModel);
        startActivity(intent);
        Log.d("CMA", "onItemClicked: " + newsFeedModel.getTitle());
    }

    @Override
    public void onRefresh() {
        // Order matters: the running request is cancelled before the list is cleared so its
        // callback can't append to the new list, page is reset so loadNews shows the shimmer and
        // asks for page 1, and the header is added back because clear removed it.
        keyword = "";
        if (newsFeedCall != null) {
            newsFeedCall.cancel();
        }
        page = 1;
        adapter.clear();
        addHeader();
        loadNews();
    }
}
