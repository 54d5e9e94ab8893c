/*
 * Shows the details of one police station, passed in the launching intent as a serialized
 * PoliceModel under the key "obj". initViews runs initData, which sends analytics, reads the model
 * and sets the toolbar, before bindViews, because bindViews reads that model. bindViews fills
 * label and value pairs, passing each value through the target view's orDash. The phone and
 * hotline icons appear only when their field is non-empty. Tapping one opens a dialog listing its
 * comma-separated numbers, and choosing a number either places a call, if CALL_PHONE is granted,
 * or asks for that permission.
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
import com.vellalor.myjustice.model.PoliceModel;
import com.vellalor.myjustice.util.LocalizationMap;
import com.vellalor.myjustice.util.TextResolver;

public class PoliceStationDetailActivity extends BaseActivity {

    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsing_toolbar_layout;
    @BindView(R.id.profile_pic)
    ImageView profile_pic;
    @BindView(R.id.tv_police_station_name)
    MyanTextView tv_police_station_name;
    @BindView(R.id.tv_station_level)
    MyanTextView tv_station_level;
    @BindView(R.id.tv_station_level_text)
    MyanTextView tv_station_level_text;
    @BindView(R.id.tv_hotline)
    MyanTextView tv_hotline;
    @BindView(R.id.tv_hotline_text)
    MyanTextView tv_hotline_text;
    @BindView(R.id.hot_line_phone_icon)
    ImageView hot_line_phone_icon;
    @BindView(R.id.tv_email)
    MyanTextView tv_email;
    @BindView(R.id.tv_email_text)
    MyanTextView tv_email_text;
    @BindView(R.id.tv_address)
    MyanTextView tv_address;
    @BindView(R.id.tv_police_address)
    MyanTextView tv_police_address;
    @BindView(R.id.tv_township)
    MyanTextView tv_township;
    @BindView(R.id.tv_police_township)
    MyanTextView tv_police_township;
    @BindView(R.id.tv_mobile)
    MyanTextView tv_mobile;
    @BindView(R.id.tv_police_phone)
    MyanTextView tv_police_phone;
    @BindView(R.id.phone_icon)
    ImageView phone_icon;

    /**
     * Set once in initData and then read by bindViews and both dialogs; if the intent has no "obj"
     * extra, getSerializableExtra returns null and the toolbar title line fails.
     */
    PoliceModel policeModel;
    private Tracker tracker;

    private void initData() {
        MyJusticeApp application = (MyJusticeApp) getApplication();
        tracker = application.getTracker();
        tracker.setScreenName("PoliceStationDetailScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());

        policeModel = (PoliceModel) getIntent().getSerializableExtra("obj");
        setupToolbar(true);
        setToolbarTitle(policeModel.getStationName());
        // An alpha of 00 makes the expanded title fully transparent, so the title shows only once
        // the toolbar collapses.
        collapsing_toolbar_layout.setExpandedTitleColor(Color.parseColor("#00ffffff"));
    }

    private void bindViews() {
        tv_police_station_name.setMyanmarText(tv_police_station_name.orDash(policeModel.getStationName()));
        tv_station_level.setMyanmarText(TextResolver.resolve(PoliceStationDetailActivity.this, "TEXT_STATION_LEVEL"));
        // The station level goes through LocalizationMap before display, unlike the other values,
        // which are shown as the model gives them.
        tv_station_level_text.setMyanmarText(tv_station_level_text.orDash(LocalizationMap.getMyanmarText(policeModel.getStationLevel())));
        tv_address.setMyanmarText(TextResolver.resolve(PoliceStationDetailActivity.this, "TEXT_ADDRESS"));
        tv_police_address.setMyanmarText(tv_police_address.orDash(policeModel.getAddress()));
        tv_township.setMyanmarText(TextResolver.resolve(PoliceStationDetailActivity.this, "TEXT_TOWNSHIP"));
        tv_police_township.setMyanmarText(tv_police_township.orDash(policeModel.getTownship()));
        tv_mobile.setMyanmarText(TextResolver.resolve(PoliceStationDetailActivity.this, "TEXT_MOBILE"));
        tv_police_phone.setMyanmarText(tv_police_phone.orDash(policeModel.getContactNo()));
        // TextUtils.isEmpty is true for both null and "", so in either case the icon is hidden and
        // showPhoneDialog cannot be reached.
        if (!TextUtils.isEmpty(policeModel.getContactNo())) {
            phone_icon.setVisibility(View.VISIBLE);
            phone_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The event label is the station's ID as a string, which ties each tap to a
                    // station.
                    tracker.send(new HitBuilders.EventBuilder().setCategory("PoliceStationDetailScreen").setAction("PoliceStationDetail.phoneIcon.click").setLabel(String.valueOf(policeModel.getID())).build());
                    showPhoneDialog();
                }
            });
        } else {
            phone_icon.setVisibility(View.GONE);
        }
        tv_hotline.setMyanmarText(TextResolver.resolve(PoliceStationDetailActivity.this, "TEXT_HOTLINE"));
        tv_hotline_text.setMyanmarText(tv_hotline_text.orDash(policeModel.getHotLines()));
        if (!TextUtils.isEmpty(policeModel.getHotLines())) {
            hot_line_phone_icon.setVisibility(View.VISIBLE);
            hot_line_phone_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tracker.send(new HitBuilders.EventBuilder().setCategory("PoliceStationDetailScreen").setAction("PoliceStationDetail.hotLinePhoneIcon.click").setLabel(String.valueOf(policeModel.getID())).build());
                    showHotLineDialog();
                }
            });
        } else {
            hot_line_phone_icon.setVisibility(View.GONE);
        }
        tv_email.setMyanmarText(TextResolver.resolve(PoliceStationDetailActivity.this, "TEXT_EMAIL"));
        tv_email_text.setMyanmarText(tv_email_text.orDash(policeModel.getEmail()));
    }

    /**
     * Builds a pick-a-number dialog from the hotline field; the flow is the same as
     * showPhoneDialog except for which field is split.
     */
    private void showHotLineDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.contact_list);
        builder.setTitle(MyanmarTextUtil.localize(this,
                TextResolver.resolve(PoliceStationDetailActivity.this, "TEXT_SELECT_PH_NO")));

        final PhoneNumberAdapter phoneAdapter = new PhoneNumberAdapter(this, R.layout.custom_select_dialog_item);

        // Splitting "111, 222" gives "111" and " 222"; the list shows them as given, and the space
        // is trimmed only when dialling, so tel:222 is used.
        String[] dataangle = policeModel.getHotLines().split(",");

        for (int x = 0; x < dataangle.length; x++)
            phoneAdapter.add(dataangle[x]);
        builder.setNegativeButton(
                "cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.setAdapter(
                phoneAdapter,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed before dialling so it does not stay behind the
                        // call screen.
                        dialog.dismiss();
                        String number = phoneAdapter.getItem(which);
                        // ACTION_CALL needs CALL_PHONE, and starting it without that permission
                        // throws a SecurityException, so the permission is checked first.
                        if (ContextCompat.checkSelfPermission(PoliceStationDetailActivity.this,
                                Manifest.permission.CALL_PHONE)
                                == PackageManager.PERMISSION_GRANTED) {
                            Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number.trim()));
                            startActivity(callIntent);
                        } else {
                            // This branch only asks for the permission with request code 1; the
                            // chosen number is not kept, so the user picks again after granting.
                            ActivityCompat.requestPermissions(PoliceStationDetailActivity.this,
                                    new String[]{Manifest.permission.CALL_PHONE}, 1);
                        }
                    }
                });
        builder.show();
    }

    /**
     * Lists the comma-separated contact numbers and dials the chosen one; this is reached only
     * when the contact number is non-empty, because the icon is hidden otherwise.
     */
    private void showPhoneDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.contact_list);
        builder.setTitle(MyanmarTextUtil.localize(this,
                TextResolver.resolve(PoliceStationDetailActivity.this, "TEXT_SELECT_PH_NO")));

        final PhoneNumberAdapter phoneAdapter = new PhoneNumberAdapter(this, R.layout.custom_select_dialog_item);

        // A value with no comma gives a one-item list; each item is trimmed only when it is
        // dialled.
        String[] dataangle = policeModel.getContactNo().split(",");

        for (int x = 0; x < dataangle.length; x++)
            phoneAdapter.add(dataangle[x]);
        builder.setNegativeButton(
                "cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.setAdapter(
                phoneAdapter,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        String number = phoneAdapter.getItem(which);
                        if (ContextCompat.checkSelfPermission(PoliceStationDetailActivity.this,
                                Manifest.permission.CALL_PHONE)
                                == PackageManager.PERMISSION_GRANTED) {
                            Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number.trim()));
                            startActivity(callIntent);
                        } else {
                            ActivityCompat.requestPermissions(PoliceStationDetailActivity.this,
                                    new String[]{Manifest.permission.CALL_PHONE}, 1);
                        }
                    }
                });
        builder.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_police_station_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The order matters: initData must set policeModel before bindViews reads it.
        initData();
        bindViews();
    }
}
