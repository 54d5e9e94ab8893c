/*
 * Shows the details of one court that arrives as a serialized CourtModel in the intent extra
 * "obj". initViews first runs initialize, which reads that court and sets analytics and the
 * toolbar, and then populateViews fills the labels and values. The phone and hotline icons appear
 * only when their number text is not empty. Tapping one opens a dialog listing the comma-separated
 * numbers, and choosing a number places a call if CALL_PHONE is already granted.
 */
package com.vellalor.myjustice;

import android.Manifest;
import android.app.AlertDialog;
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

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.vellalor.myjustice.adapter.PhoneNumberAdapter;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseActivity;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.custom_control.MyanmarTextUtil;
import com.vellalor.myjustice.model.CourtModel;
import com.vellalor.myjustice.util.LocalizationMap;
import com.vellalor.myjustice.util.TextResolver;

public class CourtDetailActivity extends BaseActivity {
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsing_toolbar_layout;
    @BindView(R.id.profile_pic)
    ImageView profile_pic;
    @BindView(R.id.tv_court_name)
    MyanTextView tv_court_name;
    @BindView(R.id.tv_court_level)
    MyanTextView tv_court_level;
    @BindView(R.id.tv_court_level_text)
    MyanTextView tv_court_level_text;
    @BindView(R.id.tv_court_addresstext)
    MyanTextView tv_court_addresstext;
    @BindView(R.id.tv_court_address)
    MyanTextView tv_court_address;
    @BindView(R.id.tv_court_townshiptext)
    MyanTextView tv_court_townshiptext;
    @BindView(R.id.tv_court_township)
    MyanTextView tv_court_township;

    @BindView(R.id.tv_court_phonetext)
    MyanTextView tv_court_phonetext;

    @BindView(R.id.tv_court_phone)
    MyanTextView tv_court_phone;

    @BindView(R.id.phone_icon)
    ImageView phone_icon;

    @BindView(R.id.tv_court_hotline)
    MyanTextView tv_court_hotline;
    @BindView(R.id.tv_court_hotline_text)
    MyanTextView tv_court_hotline_text;

    @BindView(R.id.important_phone_icon)
    ImageView important_phone_icon;
    @BindView(R.id.tv_court_email)
    MyanTextView tv_court_email;
    @BindView(R.id.tv_court_email_text)
    MyanTextView tv_court_email_text;


    /**
     * The court being shown; initialize sets it from the intent, and every later method reads it.
     */
    CourtModel court;
    private Tracker tracker;

    /**
     * Must run before populateViews, because populateViews reads court and the click listeners
     * send through tracker.
     */
    private void initialize() {
        this.tracker = ((MyJusticeApp)getApplication()).getTracker();
        tracker.setScreenName("CourtDetailScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        Intent data=getIntent();
        court=(CourtModel) data.getSerializableExtra("obj");
        setupToolbar(true);
        setToolbarTitle(court.getCourtName());
        // The alpha in #00ffffff is zero, so the title is fully transparent while the app bar is
        // expanded.
        collapsing_toolbar_layout.setExpandedTitleColor(Color.parseColor("#00ffffff"));
    }
    /**
     * Each label comes from TextResolver, and each value goes through the orDash method of the
     * view that shows it. Court level is also passed through LocalizationMap.getMyanmarText before
     * display.
     */
    private void populateViews() {
        tv_court_name.setMyanmarText(tv_court_name.orDash(court.getCourtName()));
        tv_court_level.setMyanmarText(TextResolver.resolve(this, "TEXT_COURT_LEVEL"));
        tv_court_level_text.setMyanmarText(tv_court_level_text.orDash(LocalizationMap.getMyanmarText(court.getCourtLevel())));
        tv_court_addresstext.setMyanmarText(TextResolver.resolve(this, "TEXT_ADDRESS"));
        tv_court_address.setMyanmarText(tv_court_address.orDash(court.getAddress()));
        tv_court_townshiptext.setMyanmarText(TextResolver.resolve(this, "TEXT_TOWNSHIP"));
        tv_court_township.setMyanmarText(tv_court_township.orDash(court.getTownship()));
        tv_court_phonetext.setMyanmarText(TextResolver.resolve(this, "TEXT_MOBILE"));
        tv_court_phone.setMyanmarText(tv_court_phone.orDash(court.getContactNo()));
        // TextUtils.isEmpty covers both null and empty, so a court without a contact number gets
        // no phone icon and no click handler.
        if (!TextUtils.isEmpty(court.getContactNo())) {
            phone_icon.setVisibility(View.VISIBLE);
            phone_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event label is the court's ID, so analytics can tell which court was
                    // called.
                    tracker.send(new HitBuilders.EventBuilder()
                            .setCategory("CourtDetailScreen")
                            .setAction("CourtDetail.phoneIcon.click")
                            .setLabel(String.valueOf(court.getID()))
                            .build());
                    showPhoneDialog();
                }
            });
        } else {
            phone_icon.setVisibility(View.GONE);
        }
        tv_court_hotline.setMyanmarText(TextResolver.resolve(this,"TEXT_HOTLINE"));
        tv_court_hotline_text.setMyanmarText(tv_court_hotline_text.orDash(court.getHotLines()));
        // The hotline icon follows the same rule as the phone icon, based on getHotLines.
        if (!TextUtils.isEmpty(court.getHotLines())) {
            important_phone_icon.setVisibility(View.VISIBLE);
            important_phone_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tracker.send(new HitBuilders.EventBuilder()
                            .setCategory("CourtDetailScreen")
                            .setAction("CourtDetail.importantPhoneIcon.click")
                            .setLabel(String.valueOf(court.getID()))
                            .build());
                    showHotlineDialog();
                }
            });
        } else {
            important_phone_icon.setVisibility(View.GONE);
        }
        tv_court_email.setMyanmarText(TextResolver.resolve(this, "TEXT_EMAIL"));
        tv_court_email_text.setMyanmarText(tv_court_email_text.orDash(court.getEmail()));

    }
    /**
     * Works like showPhoneDialog, but the list comes from getHotLines instead of getContactNo.
     */
    private void showHotlineDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.contact_list);

        builder.setTitle(MyanmarTextUtil.localize(this,TextResolver.resolve(this,"TEXT_SELECT_PH_NO")));

        final PhoneNumberAdapter phoneAdapter = new PhoneNumberAdapter(
                this,
                R.layout.custom_select_dialog_item);
        // The hotline text is split on commas without trimming, so "012, 034" gives the rows "012"
        // and " 034"; the space is removed only when dialing.
        final String[] phoneNumbers = court.getHotLines().split(",");

        for (int i = 0; i < phoneNumbers.length; i++) {
            phoneAdapter.add(phoneNumbers[i].toString());
        }
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }

        });

        // Tapping a row closes the dialog and dials that row's number.
        builder.setAdapter(phoneAdapter, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                String strName = phoneAdapter.getItem(which);
                // Without CALL_PHONE permission, the tap only asks for it with request code 1; no
                // call is made, so the user has to choose a number again after granting.
                if (ContextCompat.checkSelfPermission(CourtDetailActivity.this,
                        Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + strName.trim()));
                    startActivity(callIntent);
                } else {
                    ActivityCompat.requestPermissions(CourtDetailActivity.this,
                            new String[]{Manifest.permission.CALL_PHONE}, 1);
                }
            }
        });
        builder.show();
    }
    /**
     * Builds a list dialog from the court's contact numbers. The caller only shows the icon that
     * opens it when getContactNo is not empty, so split gets a non-empty string.
     */
    private void showPhoneDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.contact_list);

        builder.setTitle(MyanmarTextUtil.localize(this,TextResolver.resolve(this,"TEXT_SELECT_PH_NO")));

        final PhoneNumberAdapter phoneAdapter = new PhoneNumberAdapter(
                this,
                R.layout.custom_select_dialog_item);
        // Each comma-separated piece becomes one row; for example "011,022" gives two rows, and a
        // value without commas gives one.
        final String[] phoneNumbers = court.getContactNo().split(",");

        for (int i = 0; i < phoneNumbers.length; i++) {
            phoneAdapter.add(phoneNumbers[i].toString());
        }
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }

        });

        builder.setAdapter(phoneAdapter, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                String strName = phoneAdapter.getItem(which);
                if (ContextCompat.checkSelfPermission(CourtDetailActivity.this,
                        Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    // The chosen number is trimmed and dialed directly with ACTION_CALL, which is
                    // why the CALL_PHONE check above is needed.
                    Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + strName.trim()));
                    startActivity(callIntent);
                } else {
                    ActivityCompat.requestPermissions(CourtDetailActivity.this,
                            new String[]{Manifest.permission.CALL_PHONE}, 1);
                }
            }
        });
        builder.show();
    }
    @Override
    protected void initViews(Bundle savedInstanceState) {
        initialize();
        populateViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_court_detail;
    }
}
