/*
 * Shows every NewsFeedModel stored in the default Realm as a list of saved articles and lets the
 * user delete them. initViews runs init first, which opens the Realm, builds the adapter and
 * registers this activity as its remove listener and as the swipe layout's refresh listener. Only
 * then does it run getAllSavedNewsFeeds, which needs both the Realm and the adapter. A swipe
 * refresh or a confirmed delete reloads the whole list from Realm rather than changing single
 * rows, and an empty result shows the empty view with a localized message. The Realm opened in
 * init is shared by all these paths and closed in onDestroy.
 */
package com.vellalor.myjustice;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.adapter.NewfeedsSaveAdapter;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseActivity;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.dialog.MySavedArticlesDeleteDialog;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.util.FontManager;
import com.vellalor.myjustice.util.TextResolver;
import com.vellalor.myjustice.model.retrofitModel.newsfeed.NewsFeedModel;

import io.realm.Realm;
import io.realm.RealmResults;

public class MySavedArticleActivity extends BaseActivity implements NewfeedsSaveAdapter.OnRemoveListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipe_to_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.savePostEmptyView)
    LinearLayout savePostEmptyView;
    @BindView(R.id.tv_empty)
    MyanTextView tv_empty;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_text)
    MyanTextView toolbar_text;

    /**
     * Read for the language name, which decides how localized text is set on the empty message and
     * the toolbar title.
     */
    private AppPreferences languagePref;
    /**
     * Opened in init and closed in onDestroy; every query and the delete transaction run on this
     * one instance.
     */
    private Realm realm;
    /**
     * Holds the rows shown in the list; it is emptied and refilled from Realm on each reload.
     */
    private NewfeedsSaveAdapter adapter;

    private Tracker tracker;

    /**
     * Must run before getAllSavedNewsFeeds, since that method uses the realm, adapter and
     * languagePref set here.
     */
    private void init() {
        realm = Realm.getDefaultInstance();
        languagePref = new AppPreferences(this);
        setSupportActionBar(toolbar);
        // The action bar title is left empty because the screen title is shown in toolbar_text
        // instead.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The tracker comes from the Application object, so the cast requires the app to run as
        // MyJusticeApp.
        MyJusticeApp application = (MyJusticeApp) getApplication();
        tracker = application.getTracker();


        // Sends one screen view each time the activity is initialised, under this screen name.
        tracker.setScreenName("SaveArticlesScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());

        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter = new NewfeedsSaveAdapter();
        LinearLayoutManager llManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(llManager);
        recyclerview.setAdapter(adapter);
        // The adapter reports remove requests to onRemove through this listener.
        adapter.setListener(this);

    }

    /**
     * Rebuilds the adapter contents from all NewsFeedModel rows, in the order findAll returns
     * them, and toggles the empty view. onRefresh and the delete path call notifyDataSetChanged
     * after it.
     */
    private void getAllSavedNewsFeeds() {
        RealmResults<NewsFeedModel> result = realm.where(NewsFeedModel.class).findAll();
        adapter.clear();
        for (NewsFeedModel newsFeed : result) {
            adapter.addItem(newsFeed);
            Log.d("CMA", "getAllSavedNewsFeed: " + newsFeed.getId());
        }
        // With zero rows the empty message is localized. The "shn" case passes the FontManager
        // typeface, the other listed languages use setMyanmarText, and any other language name
        // leaves the text as it was while the empty view still becomes visible.
        if (result.size() == 0) {
            switch (languagePref.getLanguageName()) {
                case "my":
                    tv_empty.setMyanmarText(TextResolver.resolve(MySavedArticleActivity.this, "TEXT_EMPTY_DATA"));
                    break;
                case "shn":
                    tv_empty.setMyanmarTextWithFont(TextResolver.resolve(MySavedArticleActivity.this, "TEXT_EMPTY_DATA"),
                            true, FontManager.getInstance(getApplicationContext()).getTypeface());
                    break;
                case "en":
                    tv_empty.setMyanmarText(TextResolver.resolve(MySavedArticleActivity.this, "TEXT_EMPTY_DATA"));
                    break;
                case "kar":
                    tv_empty.setMyanmarText(TextResolver.resolve(MySavedArticleActivity.this, "TEXT_EMPTY_DATA"));
                    break;
                case "mn":
                    tv_empty.setMyanmarText(TextResolver.resolve(MySavedArticleActivity.this, "TEXT_EMPTY_DATA"));
                    break;
            }
            savePostEmptyView.setVisibility(View.VISIBLE);
        } else {

            savePostEmptyView.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        init();
        getAllSavedNewsFeeds();

        // Same language rule as the empty message: "shn" gets the FontManager typeface, the other
        // listed names use plain setMyanmarText, and an unlisted name leaves the title untouched.
        if (languagePref.getLanguageName().equals("my")) {
            toolbar_text.setMyanmarText(TextResolver.resolve(this, "TEXT_SAVED_ARTICLES"));

        } else if (languagePref.getLanguageName().equals("en")) {
            toolbar_text.setMyanmarText(TextResolver.resolve(this, "TEXT_SAVED_ARTICLES"));

        } else if (languagePref.getLanguageName().equals("shn")) {
            toolbar_text.setMyanmarTextWithFont(TextResolver.resolve(this, "TEXT_SAVED_ARTICLES")
                    , true, FontManager.getInstance(getApplicationContext()).getTypeface());

        } else if (languagePref.getLanguageName().equals("mn")) {
            toolbar_text.setMyanmarText(TextResolver.resolve(this, "TEXT_SAVED_ARTICLES"));

        } else if (languagePref.getLanguageName().equals("kar")) {
            toolbar_text.setMyanmarText(TextResolver.resolve(this, "TEXT_SAVED_ARTICLES"));

        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_saved_articles;
    }

    /**
     * Asks for confirmation first; nothing is removed unless the dialog calls onConfirm.
     */
    @Override
    public void onRemove(final NewsFeedModel newsFeed) {
        Log.i("CMA", "onRemoveButtonClicked: " + newsFeed.getId());
        MySavedArticlesDeleteDialog mySavedArticlesDeleteDialog = new MySavedArticlesDeleteDialog();
        mySavedArticlesDeleteDialog.setDeleteListener(new MySavedArticlesDeleteDialog.MySavedArticlesDeleteListener() {
            @Override
            public void onConfirm() {
                // Looks the row up again by uniqueKey instead of using the passed object, so a row
                // already gone from Realm comes back as null and is only logged.
                final NewsFeedModel delNewsFeed = realm.where(NewsFeedModel.class).equalTo("uniqueKey", newsFeed.getUniqueKey()).findFirst();
                if (delNewsFeed != null) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Because the row is deleted before the reload in the same
                            // transaction, the adapter is refilled from data that no longer
                            // contains it.
                            delNewsFeed.deleteFromRealm();
                            adapter.clear();
                            getAllSavedNewsFeeds();
                            adapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    Log.d("CMA", "onRemoveButtonClicked: deleted ID not found");
                }
            }
        });
        // The dialog's class name is used as the fragment tag.
        mySavedArticlesDeleteDialog.show(getSupportFragmentManager(), MySavedArticlesDeleteDialog.class.getName());

    }

    @Override
    public void onRefresh() {
        // The spinner is stopped at once because the reload below is a synchronous local query.
        swipeRefreshLayout.setRefreshing(false);
        adapter.clear();
        getAllSavedNewsFeeds();
        adapter.notifyDataSetChanged();
    }

    /**
     * Closes the Realm opened in init; the null check covers an activity destroyed before init
     * ran.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (realm != null) {
            realm.close();
        }
    }
}
