/*
 * Shows one social welfare record in detail. initViews first runs setupScreen, which logs a screen
 * view, reads the record from the intent extra "obj" and builds the progress dialog and API
 * service. It then runs loadDetails, which fetches the full record by that record's ID and, when
 * the response arrives, fills the label and value rows, the two phone icons and the photo. The
 * model field is shared state: it starts as the intent's record and is replaced by the fetched
 * one, which the icon click handlers and both number dialogs then read. The dialogs split a
 * comma-separated number list and dial the chosen number, or ask for call permission if it is
 * missing; onDestroy cancels a pending fetch.
 */
package com.vellalor.myjustice;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.vellalor.myjustice.adapter.PhoneNumberAdapter;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseActivity;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.custom_control.MyanmarTextUtil;
import com.vellalor.myjustice.model.SocialWelfareModel;
import com.vellalor.myjustice.util.BitmapScaler;
import com.vellalor.myjustice.util.RetrofitClient;
import com.vellalor.myjustice.util.RetrofitClient.ApiService;
import com.vellalor.myjustice.util.TextResolver;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the selected SocialWelfare in detail.
 */
public class SocialWelfareDetailActivity extends BaseActivity {

    /**
     * Created in setupScreen; loadDetails needs it, so setupScreen must run first.
     */
    private ApiService apiService;
    /**
     * Starts as the record passed in the intent and is overwritten by the fetched record on a
     * successful response.
     */
    SocialWelfareModel model;
    /**
     * Non-cancelable, so it stays up until the fetch answers, fails, or the activity is destroyed.
     */
    ProgressDialog progressDialog;

    @BindView(R.id.tv_social_welfare_detail_name)
    MyanTextView tv_social_welfare_detail_name;
    @BindView(R.id.img_social_welfare_detail)
    ImageView img_social_welfare_detail;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsing_toolbar_layout;
    @BindView(R.id.tv_address_text)
    MyanTextView tv_address_text;
    @BindView(R.id.tv_address_value)
    MyanTextView tv_address_value;
    @BindView(R.id.tv_state_division_text)
    MyanTextView tv_state_division_text;
    @BindView(R.id.tv_state_division_value)
    MyanTextView tv_state_division_value;
    @BindView(R.id.tv_township_text)
    MyanTextView tv_township_text;
    @BindView(R.id.tv_township_value)
    MyanTextView tv_township_value;
    @BindView(R.id.tv_contact_no_text)
    MyanTextView tv_contact_no_text;
    @BindView(R.id.tv_contact_no_value)
    MyanTextView tv_contact_no_value;
    @BindView(R.id.contact_phone_icon)
    ImageView contact_phone_icon;

    @BindView(R.id.tv_hot_line_text)
    MyanTextView tv_hot_line_text;
    @BindView(R.id.tv_hot_line_value)
    MyanTextView tv_hot_line_value;
    @BindView(R.id.hot_line_phone_icon)
    ImageView hot_line_phone_icon;

    @BindView(R.id.tv_email_text)
    MyanTextView tv_email_text;
    @BindView(R.id.tv_email_value)
    MyanTextView tv_email_value;

    /**
     * Set in setupScreen and reused by both phone icon click handlers to send click events.
     */
    private Tracker tracker;

    private void setupScreen() {
        MyJusticeApp app = (MyJusticeApp) getApplication();
        tracker = app.getTracker();// Screen Tracker log

        tracker.setScreenName("SocialWelfareDetailScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());

        // The launching intent must carry a SocialWelfareModel under "obj"; its name titles the
        // toolbar and its ID keys the fetch in loadDetails.
        model = (SocialWelfareModel) getIntent().getSerializableExtra("obj");
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading ....");
        progressDialog.setCancelable(false);

        apiService = RetrofitClient.getService(SocialWelfareDetailActivity.this);

        setToolbarTitle(model.getName());
    }

    /**
     * Kept so onDestroy can cancel a request that has not answered yet.
     */
    private Call<SocialWelfareModel> call;

    /**
     * Fetches the full record by the ID of the intent model and fills the views when it arrives.
     * The phone icons, dialogs and photo read the fetched record once it arrives.
     */
    private void loadDetails() {
        // Shown before the request is queued and dismissed on every callback path.
        progressDialog.show();
        call = apiService.getSocialWelfareDetail(model.getID());
        // enqueue runs the request in the background; on Android, Retrofit delivers both callbacks
        // on the main thread, so they may update views directly.
        call.enqueue(new Callback<SocialWelfareModel>() {
            @Override
            public void onResponse(Call<SocialWelfareModel> call, Response<SocialWelfareModel> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    // This local variable shadows the field. Storing it in the field lets clicks
                    // and dialogs that run later read the fetched numbers rather than the intent's
                    // copy.
                    SocialWelfareModel model = response.body();
                    SocialWelfareDetailActivity.this.model = model;

                    tv_social_welfare_detail_name.setMyanmarText(tv_social_welfare_detail_name.orDash(model.getName()));

                    // Each row pairs a label resolved from a text key with the record's value.
                    tv_address_text.setMyanmarText(TextResolver.resolve(getApplicationContext(),"TEXT_ADDRESS"));
                    tv_address_value.setMyanmarText(tv_address_value.orDash(model.getAddress()));

                    tv_state_division_text.setMyanmarText(TextResolver.resolve(getApplicationContext(),"TEXT_STATE"));
                    tv_state_division_value.setMyanmarText(tv_state_division_value.orDash(model.getStateDivision()));

                    tv_township_text.setMyanmarText(TextResolver.resolve(getApplicationContext(),"TEXT_TOWNSHIP"));
                    tv_township_value.setMyanmarText(tv_township_value.orDash(model.getTownship()));

                    tv_contact_no_text.setMyanmarText(TextResolver.resolve(getApplicationContext(),"TEXT_MOBILE"));
                    tv_contact_no_value.setMyanmarText(tv_contact_no_value.orDash(model.getContactNo()));

                    // the phone icons and photo follow the fetched record
                    if (!TextUtils.isEmpty(SocialWelfareDetailActivity.this.model.getContactNo())) {
                        // The icon is shown and made clickable only when the contact number is
                        // neither null nor empty; otherwise it is hidden, so showContactDialog is
                        // reached only with a non-empty number string.
                        contact_phone_icon.setVisibility(View.VISIBLE);
                        contact_phone_icon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The event label is the record ID, read from the field at the
                                // moment the icon is tapped.
                                tracker.send(new HitBuilders.EventBuilder()
                                        .setCategory("SocialWelfareDetailScreen")
                                        .setAction("SocialWelfareDetail.phoneIcon.click")
                                        .setLabel(String.valueOf(SocialWelfareDetailActivity.this.model.getID()))
                                        .build());

                                showContactDialog();
                            }
                        });
                    }else{
                        contact_phone_icon.setVisibility(View.GONE);
                    }

                    tv_hot_line_text.setMyanmarText(TextResolver.resolve(getApplicationContext(),"TEXT_HOTLINE"));
                    tv_hot_line_value.setMyanmarText(tv_hot_line_value.orDash(model.getHotLine()));

                    // Same rule as the contact icon: a null or empty hot line hides the icon, so
                    // showHotLineDialog is reached only with a non-empty string.
                    if (!TextUtils.isEmpty(SocialWelfareDetailActivity.this.model.getHotLine())) {
                        hot_line_phone_icon.setVisibility(View.VISIBLE);
                        hot_line_phone_icon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tracker.send(new HitBuilders.EventBuilder()
                                        .setCategory("SocialWelfareDetailScreen")
                                        .setAction("SocialWelfareDetail.hotLineIcon.click")
                                        .setLabel(String.valueOf(SocialWelfareDetailActivity.this.model.getID()))
                                        .build());

                                showHotLineDialog();
                            }
                        });
                    } else {
                        hot_line_phone_icon.setVisibility(View.GONE);
                    }

                    tv_email_text.setMyanmarText(TextResolver.resolve(getApplicationContext(),"TEXT_EMAIL"));
                    tv_email_value.setMyanmarText(tv_email_value.orDash(model.getEmail()));

                    // A URL that is null or only whitespace counts as no photo; for example "  "
                    // falls through to the default icon below.
                    if (SocialWelfareDetailActivity.this.model.getPhotoUrl()!= null && !TextUtils.isEmpty(SocialWelfareDetailActivity.this.model.getPhotoUrl().trim())) {
                        img_social_welfare_detail.setVisibility(View.VISIBLE);
                        // w = ceil(sqrt(1024 * 768)) = ceil(sqrt(786432)) = 887, since 886 squared
                        // is 784996 and 887 squared is 786769. That makes 887 by 887 the smallest
                        // whole-pixel square with at least that many pixels.
                        int w = (int) Math.ceil(Math.sqrt(1024 * 768));
                        // The default icon is shown while the photo loads and again if loading
                        // fails.
                        Picasso.with(getApplicationContext())
                                .load(SocialWelfareDetailActivity.this.model.getPhotoUrl().trim()).transform(new BitmapScaler(1024, 768)).resize(w, w)
                                .placeholder(R.mipmap.socialwelfare_96).error(R.mipmap.socialwelfare_96).into(img_social_welfare_detail);
                    } else {
                        // With no photo URL, the same default icon is loaded from resources.
                        Picasso.with(getApplicationContext())
                                .load(R.mipmap.socialwelfare_96).placeholder(R.mipmap.socialwelfare_96).error(R.mipmap.socialwelfare_96).into(img_social_welfare_detail);
                    }
                }else {
                    // On an unsuccessful status nothing is filled, and model stays the intent's
                    // record.
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<SocialWelfareModel> call, Throwable throwable) {
                // A network failure only clears the dialog; the views keep their layout state.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Lists the hot line numbers in a selection dialog and dials the tapped one. It reads model,
     * so it must run after the fetch has replaced it, which the icon listener ensures because the
     * listener is attached only in onResponse.
     */
    private void showHotLineDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.contact_list);
        builder.setTitle(MyanmarTextUtil.localize(this, TextResolver.resolve(this,"TEXT_SELECT_PH_NO")));
        final PhoneNumberAdapter
                adapter = new PhoneNumberAdapter(
                this, R.layout.custom_select_dialog_item);
        // Splitting on commas keeps surrounding spaces: "111, 222" gives "111" and " 222", and the
        // spaces are trimmed only when dialing. A string without commas yields one entry.
        String[] phNoOfHotLine = model.getHotLine().split(",");
        for (int i = 0; i < phNoOfHotLine.length; i++) {
            adapter.add(phNoOfHotLine[i].toString());
        }

        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // Tapping a row closes the dialog and passes the row's position as which, which is used to
        // read the number back from the adapter.
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Whether the number is dialed depends on CALL_PHONE. If it is granted, the call
                // starts at once. If not, the permission is requested with code 1 and this tap
                // places no call, so the user must pick a number again.
                String phNo = adapter.getItem(which);

                //getting permission to make a phone call
                if (ContextCompat.checkSelfPermission(SocialWelfareDetailActivity.this,
                        Manifest.permission.CALL_PHONE) ==
                        PackageManager.PERMISSION_GRANTED){
                    // ACTION_CALL places the call directly rather than opening the dialer, which
                    // is why the CALL_PHONE check above is needed.
                    Intent i = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+ phNo.trim()));
                    startActivity(i);
                }else
                    ActivityCompat.requestPermissions(
                            SocialWelfareDetailActivity.this,
                            new String[]{Manifest.permission.CALL_PHONE}, 1);
            }
        });

        builder.show();
    }

    /**
     * Same flow as showHotLineDialog, but for the contact numbers, and with the same permission
     * request code 1.
     */
    private void showContactDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.contact_list);
        builder.setTitle(MyanmarTextUtil.localize(this, TextResolver.resolve(this,"TEXT_SELECT_PH_NO")));
        final PhoneNumberAdapter
                adapter = new PhoneNumberAdapter(
                this, R.layout.custom_select_dialog_item);
        // Splits and trims the same way as the hot line list: spaces after commas stay in the list
        // entries and are trimmed only before dialing.
        String[] phNoOfContact = model.getContactNo().split(",");
        for (int i = 0; i < phNoOfContact.length; i++) {
            adapter.add(phNoOfContact[i].toString());
        }

        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                String phNo = adapter.getItem(which);

                //getting permission to make a phone call
                if (ContextCompat.checkSelfPermission(SocialWelfareDetailActivity.this,
                        Manifest.permission.CALL_PHONE) ==
                        PackageManager.PERMISSION_GRANTED){
                    Intent i = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+ phNo.trim()));
                    startActivity(i);
                }else
                    ActivityCompat.requestPermissions(
                            SocialWelfareDetailActivity.this,
                            new String[]{Manifest.permission.CALL_PHONE}, 1);
            }
        });

        builder.show();
    }

    /**
     * Order matters: setupScreen must set model, the dialog and the service before loadDetails
     * uses them.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setupToolbar(true);

        // Alpha 00 makes the expanded title fully transparent, so the title shows only once the
        // toolbar collapses.
        collapsing_toolbar_layout.setExpandedTitleColor(Color.parseColor("#00ffffff"));
        setupScreen();

        loadDetails();
    }

    /**
     * Cancelling the pending fetch stops it from filling views of a destroyed screen, and
     * dismissing a dialog that is still showing avoids leaking its window.
     */
    @Override
    protected void onDestroy() {
        if (call != null) {
            call.cancel();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Names the layout used for this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_social_welfare_detail;
    }
}
