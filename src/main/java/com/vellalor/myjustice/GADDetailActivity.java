/*
 * Shows a GAD office passed in the intent. Its values fill the bound text views, and the two phone
 * fields each get a dial icon. Tapping an icon logs an analytics event labelled with the office ID
 * and opens a dialog of the comma-split numbers. Picking a number places a call if CALL_PHONE is
 * held, and otherwise asks for that permission.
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
import com.vellalor.myjustice.model.GADModel;
import com.vellalor.myjustice.util.TextResolver;

/**
 * Shows one GAD office received as a GADModel under "obj". The labels come from the layout; the
 * dial icons appear only for numbers that are present.
 */
public class GADDetailActivity extends BaseActivity {
    /**
     * Bound from the layout by ButterKnife; the *_title views are bound here, but nothing in this
     * class changes them.
     */
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsing_toolbar_layout;
    @BindView(R.id.profile_pic)
    ImageView profile_pic;
    @BindView(R.id.tv_gad_detail_name)
    MyanTextView tv_gad_detail_name;
    @BindView(R.id.tv_gad_detail_level_title)
    MyanTextView tv_gad_detail_level_title;
    @BindView(R.id.tv_gad_detail_level)
    MyanTextView tv_gad_detail_level;
    @BindView(R.id.tv_gad_detail_address_title)
    MyanTextView tv_gad_detail_address_title;
    @BindView(R.id.tv_gad_detail_address)
    MyanTextView tv_gad_detail_address;
    @BindView(R.id.tv_gad_detail_township_title)
    MyanTextView tv_gad_detail_township_title;
    @BindView(R.id.tv_gad_detail_township)
    MyanTextView tv_gad_detail_township;
    @BindView(R.id.tv_gad_detail_state_division_title)
    MyanTextView tv_gad_detail_state_division_title;
    @BindView(R.id.tv_gad_detail_state_division)
    MyanTextView tv_gad_detail_state_division;
    @BindView(R.id.tv_gad_detail_contact_no_title)
    MyanTextView tv_gad_detail_contact_no_title;
    @BindView(R.id.tv_gad_detail_contact_no)
    MyanTextView tv_gad_detail_contact_no;
    @BindView(R.id.phone_icon)
    ImageView phone_icon;
    @BindView(R.id.tv_gad_detail_hotline_title)
    MyanTextView tv_gad_detail_hotline_title;
    @BindView(R.id.tv_gad_detail_hotline)
    MyanTextView tv_gad_detail_hotline;
    @BindView(R.id.hotline_icon)
    ImageView hotline_icon;
    @BindView(R.id.tv_gad_detail_email_title)
    MyanTextView tv_gad_detail_email_title;
    @BindView(R.id.tv_gad_detail_email)
    MyanTextView tv_gad_detail_email;
    @BindView(R.id.tv_gad_detail_website_link_title)
    MyanTextView tv_gad_detail_website_link_title;
    @BindView(R.id.tv_gad_detail_website_link)
    MyanTextView tv_gad_detail_website_link;

    /**
     * Set once in initViews and read again on a dial-icon click, to label the analytics event with
     * the office ID.
     */
    GADModel gad;
    private Tracker tracker;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tracker = ((MyJusticeApp) getApplication()).getTracker();
        tracker.setScreenName("GADDetailScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        // The caller must put a GADModel under "obj"; with none, gad is null and the next use of
        // it fails.
        gad = (GADModel) getIntent().getSerializableExtra("obj");
        setupToolbar(true);
        // The office name becomes the toolbar title.
        setToolbarTitle(gad.getName());
        // The title shows only once the toolbar collapses.
        collapsing_toolbar_layout.setExpandedTitleColor(Color.parseColor("#00ffffff"));

        tv_gad_detail_name.setMyanmarText(tv_gad_detail_name.orDash(gad.getName()));
        tv_gad_detail_level.setMyanmarText(tv_gad_detail_level.orDash(gad.getGADLevel()));
        tv_gad_detail_address.setMyanmarText(tv_gad_detail_address.orDash(gad.getAddress()));
        tv_gad_detail_township.setMyanmarText(tv_gad_detail_township.orDash(gad.getTownship()));
        tv_gad_detail_state_division.setMyanmarText(tv_gad_detail_state_division.orDash(gad.getStateDivision()));
        // Office phone and hotline go through one routine, differing only in their views and
        // analytics action.
        showNumbers(tv_gad_detail_contact_no, phone_icon, gad.getContactNo(), "GADDetail.phoneIcon.click");
        showNumbers(tv_gad_detail_hotline, hotline_icon, gad.getHotLine(), "GADDetail.hotlineIcon.click");
        tv_gad_detail_email.setMyanmarText(tv_gad_detail_email.orDash(gad.getEmail()));
        tv_gad_detail_website_link.setMyanmarText(tv_gad_detail_website_link.orDash(gad.getWebsiteLink()));
    }

    /**
     * Shows the comma-separated numbers; the icon, shown only when there are some, offers them for a
     * call.
     */
    private void showNumbers(MyanTextView value, ImageView icon, final String numbers, final String action) {
        // The value is set before the empty check, so even an empty number shows whatever orDash
        // returns for it.
        value.setMyanmarText(value.orDash(numbers));
        // isEmpty is true for both null and "", so either case hides the icon and gives it no
        // click listener.
        if (TextUtils.isEmpty(numbers)) {
            icon.setVisibility(View.GONE);
            return;
        }
        icon.setVisibility(View.VISIBLE);
        // The listener keeps its own numbers and action, so each icon dials only from its own
        // field.
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("GADDetailScreen")
                        .setAction(action)
                        .setLabel(String.valueOf(gad.getID()))
                        .build());
                // Splits on commas only. "011 22, 099 33" gives "011 22" and " 099 33", whose
                // leading space is trimmed at dial time. A trailing comma, as in "011 22,", adds
                // no empty row, since split drops trailing empty strings.
                showPhoneDialog(numbers.split(","));
            }
        });
    }

    /**
     * Lists the numbers; the picked one is dialled when CALL_PHONE is granted, otherwise the
     * permission is asked for.
     */
    private void showPhoneDialog(String[] numbers) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.contact_list);
        // The title text is resolved by key and then localized before display.
        builder.setTitle(MyanmarTextUtil.localize(this, TextResolver.resolve(this, "TEXT_SELECT_PH_NO")));
        final PhoneNumberAdapter phoneAdapter = new PhoneNumberAdapter(this, R.layout.custom_select_dialog_item);
        phoneAdapter.addAll(numbers);
        // A null listener still closes the dialog when cancel is pressed.
        builder.setNegativeButton("cancel", null);
        // which is the index of the tapped row, and getItem maps it back to that number.
        builder.setAdapter(phoneAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String number = phoneAdapter.getItem(which);
                // ACTION_CALL dials with no further step from the user and needs CALL_PHONE, hence
                // this check before starting it.
                if (ContextCompat.checkSelfPermission(GADDetailActivity.this,
                        Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    // trim removes the spaces left around a number by the comma split.
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number.trim())));
                } else {
                    // Asks for the permission with request code 1; this tap itself places no call.
                    ActivityCompat.requestPermissions(GADDetailActivity.this,
                            new String[]{Manifest.permission.CALL_PHONE}, 1);
                }
            }
        });
        builder.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gad_detail;
    }
}
