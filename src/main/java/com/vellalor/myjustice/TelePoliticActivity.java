/*
 * Shows a paged list of tele-politic records from the API service, five per request, with
 * pull-to-refresh, endless scrolling and a retry footer when a request fails. loadPage is the
 * single fetch path: initViews calls it once after setupViews has created the service and adapter,
 * the scroll listener calls it for later pages, and onRefresh calls it after resetting to page 1.
 * The page counter, isLoading, isLastPage and currentCall are shared between these callers and the
 * Retrofit callback. The public showCallDialog, showViberDialog and onMessengerClicked methods
 * open a number picker that dials or opens Viber, or open a Messenger chat.
 */
package com.vellalor.myjustice;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.adapter.TelepolitcAdapter;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseActivity;
import com.vellalor.myjustice.common.BaseRecyclerAdapter;
import com.vellalor.myjustice.common.EndlessScrollListener;
import com.vellalor.myjustice.custom_control.MyanmarTextUtil;
import com.vellalor.myjustice.model.LinkModel;
import com.vellalor.myjustice.model.TelePoliticCustomModel;
import com.vellalor.myjustice.model.TelePoliticModel;
import com.vellalor.myjustice.util.RetrofitClient;
import com.vellalor.myjustice.util.ScreenUtils;
import com.vellalor.myjustice.util.TextResolver;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TelePoliticActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = TelePoliticActivity.class.getSimpleName();

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;

    @BindView(R.id.shimmer_recycler)
    ShimmerRecyclerView shimmer_recycler;

    @BindView(R.id.emptyView)
    LinearLayout emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_telepolitic;
    }

    /**
     * Next page number to request. It starts at 1, rises only after a successful response and is
     * reset to 1 by onRefresh; while it is 1, loadPage and the callback show and hide the shimmer
     * placeholder.
     */
    int page = 1;
    /**
     * Records asked for per request, sent with page to getTelePolitics.
     */
    private int pageSize = 5;

    private RetrofitClient.ApiService presenter;
    private TelepolitcAdapter adapter;

    /**
     * The request in flight, kept so onRefresh and onDestroy can cancel it.
     */
    private Call<TelePoliticCustomModel> currentCall;
    /**
     * Set when a request starts and cleared when a response arrives; the scroll listener starts no
     * request while it is set.
     */
    private boolean isLoading;
    /**
     * Set once a page comes back with no records; after that, scrolling to the end only shows a
     * no-more-data toast.
     */
    private boolean isLastPage;
    private Tracker tracker;

    /**
     * Builds a picker whose rows are each LinkModel's getConnect string, in list order. Tapping a
     * row dismisses the dialog and dials options.getItem(which). An empty list gives a dialog with
     * only the cancel button.
     */
    private void showCallOptions(ArrayList<LinkModel> phoneNumbers) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.contact_list);
        builder.setTitle(MyanmarTextUtil.localize(this,TextResolver.resolve(this,"TEXT_SELECT_PH_NO")));

        final ArrayAdapter<String> options = new ArrayAdapter<>(this, android.R.layout.select_dialog_item);
        for (int i = 0; i < phoneNumbers.size(); i++) {
            options.add(phoneNumbers.get(i).getConnect());
        }

        builder.setNegativeButton(TextResolver.resolve(this, "TEXT_DIALOG_CANCEL"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setAdapter(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                String phNo = options.getItem(which);
                callNumber(phNo);
            }
        });

        builder.show();
    }

    /**
     * Same picker as showCallOptions, but the chosen number goes to openViber instead of being
     * dialled.
     */
    private void showViberOptions(ArrayList<LinkModel> phoneNumbers) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.contact_list);
        builder.setTitle(MyanmarTextUtil.localize(this,TextResolver.resolve(this,"TEXT_SELECT_PH_NO")));

        final ArrayAdapter<String> options = new ArrayAdapter<>(this, android.R.layout.select_dialog_item);
        for (int i = 0; i < phoneNumbers.size(); i++) {
            options.add(phoneNumbers.get(i).getConnect());
        }

        builder.setNegativeButton(TextResolver.resolve(this,"TEXT_DIALOG_CANCEL"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setAdapter(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                String phNo = options.getItem(which);
                openViber(phNo);
            }
        });

        builder.show();
    }

    private void setupViews() {
        tracker = ((MyJusticeApp) getApplication()).getTracker();
        tracker.setScreenName("TelePoliticScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());

        swipe_refresh_layout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        swipe_refresh_layout.setOnRefreshListener(this);
        presenter = RetrofitClient.getService(this);
        shimmer_recycler.setHasFixedSize(true);
        // Tablets get two columns, other devices one.
        if (ScreenUtils.isTablet(this)) {
            shimmer_recycler.setLayoutManager(new GridLayoutManager(this, 2));
        } else {
            shimmer_recycler.setLayoutManager(new GridLayoutManager(this, 1));
        }

        adapter = new TelepolitcAdapter();
        // GridLayoutManager extends LinearLayoutManager, so this cast and the one given to
        // EndlessScrollListener succeed.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) shimmer_recycler.getLayoutManager();
        shimmer_recycler.setLayoutManager(linearLayoutManager);
        shimmer_recycler.setAdapter(adapter);

        // The page argument of onLoadMore is ignored; the activity's own page field decides what
        // loadPage fetches. Nothing happens while a request runs, and once isLastPage is set each
        // trigger only shows a toast.
        shimmer_recycler.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) shimmer_recycler.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                if (!isLoading && !isLastPage) {
                    loadPage();
                }
                else if (isLastPage) {
                    showToast(getString(R.string.string_no_more_data));
                }
            }
        });
    }

    private void openMessenger(String messengerId) {
        String url = "fb://messaging/" + messengerId.trim();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            startActivity(intent);
        } catch (android.content.ActivityNotFoundException ex) {
            // No app handles the messaging link, try the messenger user link instead
            openMessengerFallback(messengerId);
        }
        System.out.println("Facebook Messenger ID: " + messengerId);
    }

    private void openMessengerFallback(String messengerId) {
        String url = "fb-messenger://user/" + messengerId.trim();  // Fallback for Messenger
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            startActivity(intent);
        } catch (android.content.ActivityNotFoundException ex) {
            Log.d(TAG, "Error : "+ex.getMessage());
            // Neither link could be opened, so the localized TEXT_MESSENGER text is shown.
            Toast.makeText(this, TextResolver.resolve(this,"TEXT_MESSENGER"), Toast.LENGTH_SHORT).show();
        }
        System.out.println("Messenger ID: " + messengerId);
    }

    /**
     * ACTION_CALL places the call without showing the dialer and needs the CALL_PHONE runtime
     * permission. Without that permission this only asks for it with request code 1 and places no
     * call, so the user has to pick the number again after granting it.
     */
    private void callNumber(String phoneNumber) {
        if (hasCallPermission()) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phoneNumber.trim()));
            startActivity(intent);
        }
        else
            ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.CALL_PHONE },1);
    }

    private void openViber(String phoneNumber) {
        // Uri.encode percent-encodes characters such as '+' or spaces in the number before it goes
        // into the tel: URI.
        Uri uri = Uri.parse("tel:" + Uri.encode(phoneNumber));
        try {
            if (uri != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The explicit component targets the Viber app. If it is not installed,
                // startActivity throws ActivityNotFoundException, which is caught below and shown
                // as the TEXT_VIBER toast.
                intent.setClassName("com.viber.voip", "com.viber.voip.WelcomeActivity");
                intent.setData(uri);
                startActivity(intent);
            } else {
                Toast.makeText(this, "Please install Viber App to use this feature.", Toast.LENGTH_LONG).show();
            }
        } catch (android.content.ActivityNotFoundException ex) {
            Log.d(TAG, "Error : "+ex.getMessage());
            Toast.makeText(this, TextResolver.resolve(this,"TEXT_VIBER"), Toast.LENGTH_SHORT).show();
        }
    }

    private boolean hasCallPermission(){
        int res = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        return ( res == PackageManager.PERMISSION_GRANTED);
    }

    private void loadPage() {
        // The shimmer placeholder covers the list only for the first page; later pages show a
        // loading footer instead.
        if (page == 1) {
            shimmer_recycler.showShimmerAdapter();
        }
        isLoading = true;
        // The pull-to-refresh spinner stops at once because the loading footer now shows progress.
        // removeFooter runs first so the list never holds two footers.
        swipe_refresh_layout.setRefreshing(false);
        adapter.removeFooter();
        adapter.addLoadingItem();
        emptyView.setVisibility(View.GONE);
        currentCall = presenter.getTelePolitics(pageSize, page);
        currentCall.enqueue(new Callback<TelePoliticCustomModel>() {
            @Override
            public void onResponse(@NonNull Call<TelePoliticCustomModel> call, @NonNull Response<TelePoliticCustomModel> response) {
                // Example: a first response with 5 records hides the empty view, leaves isLastPage
                // false, adds 5 items and moves page to 2. A later response with 0 records sets
                // isLastPage and still increments page.
                if (page == 1) shimmer_recycler.hideShimmerAdapter();
                isLoading = false;
                adapter.removeFooter();
                if (response.isSuccessful()) {
                    TelePoliticCustomModel telePoliticCustomModel = response.body();
                    ArrayList<TelePoliticModel> recordList = telePoliticCustomModel.getTelePoliticModelArrayList();

                    //check empty
                    if (page == 1 && recordList.isEmpty()) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    else{
                        emptyView.setVisibility(View.GONE);
                    }

                    // Only an empty page marks the end, not a short one. A final page of 3 records
                    // leaves isLastPage false, so the next scroll asks for one more page, which
                    // comes back empty.
                    isLastPage = telePoliticCustomModel.getTelePoliticModelArrayList().isEmpty();
                    for (int i = 0; i < recordList.size(); i++) {
                        adapter.addItem(recordList.get(i));
                    }
                    page++;
                } else {
                    // HTTP error responses are treated like network failures. page is not
                    // incremented, so a retry asks for the same page again.
                    handleFailure();
                }
            }

            @Override
            public void onFailure(@NonNull Call<TelePoliticCustomModel> call, Throwable t) {
                // A call cancelled by onRefresh or onDestroy must not add a retry footer to a list
                // that was just cleared or to a destroyed screen.
                if (call.isCanceled()) return;
                handleFailure();
            }
            // Replaces the loading footer with a retry footer whose button runs loadPage again for
            // the same page number.
            private void handleFailure() {
                if (page == 1) shimmer_recycler.hideShimmerAdapter();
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
    protected void initViews(Bundle b) {
        setupToolbar(true);
        setToolbarTitle(TextResolver.resolve(this,"TEXT_TELE_POLITIC"));
        setupViews();
        // Must come after setupViews, which creates the presenter and adapter that loadPage uses.
        loadPage();
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps a pending response from updating views of a destroyed activity;
        // Retrofit reports the cancelled call to onFailure, which returns early.
        super.onDestroy();
        if (currentCall != null) {
            currentCall.cancel();
        }
    }

    @Override
    public void onRefresh() {
        // Drops any running request and then restarts from page 1 with an emptied adapter, so
        // records from before and after the refresh are never mixed.
        if (currentCall != null) {
            currentCall.cancel();
        }
        page = 1;
        adapter.clear();
        loadPage();
    }

    public void showCallDialog(ArrayList<LinkModel> list) {
        showCallOptions(list);
    }

    public void onMessengerClicked(String messengerId) {
        System.out.println("Messenger Clicked");

        // TextUtils.isEmpty is true for both null and "", so neither opens Messenger.
        if (!TextUtils.isEmpty(messengerId)) {
            openMessenger(messengerId);
            Log.d("Messenger ID", messengerId);
        }
    }

    public void showViberDialog(ArrayList<LinkModel> list) {
        showViberOptions(list);
    }
}
