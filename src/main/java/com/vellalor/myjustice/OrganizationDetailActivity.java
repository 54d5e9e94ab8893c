/*
 * Builds a detail page from the OrganizationModel handed in by the caller. initViews reports the
 * screen view, sets the title and header image, and fills each text view. showNumbers then wires a
 * dial icon for the contact and hotline numbers, and showPhoneDialog lets the user pick one of
 * them to call. The model and the analytics tracker are held in fields because the click listeners
 * read them later.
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
import com.squareup.picasso.Picasso;
import com.vellalor.myjustice.adapter.PhoneNumberAdapter;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseActivity;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.custom_control.MyanmarTextUtil;
import com.vellalor.myjustice.model.OrganizationModel;
import com.vellalor.myjustice.util.BitmapScaler;
import com.vellalor.myjustice.util.TextResolver;

/**
 * Shows one organisation received as an OrganizationModel under "obj". The labels come from the
 * layout; the dial icons appear only for numbers that are present.
 */
public class OrganizationDetailActivity extends BaseActivity {
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsing_toolbar_layout;
    @BindView(R.id.org_pic)
    ImageView org_pic;
    @BindView(R.id.tv_organization_name)
    MyanTextView tv_organization_name;
    @BindView(R.id.tv_category)
    MyanTextView tv_category;
    @BindView(R.id.tv_service)
    MyanTextView tv_service;
    @BindView(R.id.tv_address)
    MyanTextView tv_address;
    @BindView(R.id.tv_mobile)
    MyanTextView tv_mobile;
    @BindView(R.id.phone_icon)
    ImageView phone_icon;
    @BindView(R.id.tv_hotline)
    MyanTextView tv_hotline;
    @BindView(R.id.hotline_icon)
    ImageView hotline_icon;
    @BindView(R.id.tv_email)
    MyanTextView tv_email;
    @BindView(R.id.tv_website)
    MyanTextView tv_website;

    /**
     * Read again by the dial icon listeners for the event label, after initViews has returned.
     */
    OrganizationModel organization;
    private Tracker tracker;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tracker = ((MyJusticeApp) getApplication()).getTracker();
        tracker.setScreenName("OrganizationDetailScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        // Must come before any use of organization: without the "obj" extra this is null and the
        // next lines throw.
        organization = (OrganizationModel) getIntent().getSerializableExtra("obj");
        setupToolbar(true);
        setToolbarTitle(organization.getCSOName());
        // The title shows only once the toolbar collapses.
        collapsing_toolbar_layout.setExpandedTitleColor(Color.parseColor("#00ffffff"));
        // The side of the square Picasso resizes to. sqrt(1024 * 768) = sqrt(786432) ≈ 886.8,
        // rounded up to 887, so the result fits an 887 × 887 box with centerInside keeping its
        // aspect ratio.
        int size = (int) Math.ceil(Math.sqrt(1024 * 768));
        // The same mipmap shows while loading and when the load fails, so the header is never left
        // blank.
        Picasso.with(this).load(organization.getPhotoUrl()).transform(new BitmapScaler(1024, 768))
                .resize(size, size).centerInside().placeholder(R.mipmap.organization_directory_128)
                .error(R.mipmap.organization_directory_128).into(org_pic);

        // Each field passes through orDash before it is shown.
        tv_organization_name.setMyanmarText(tv_organization_name.orDash(organization.getCSOName()));
        tv_category.setMyanmarText(tv_category.orDash(organization.getCategory()) + " / " + tv_category.orDash(organization.getSubCategory()));
        tv_service.setMyanmarText(tv_service.orDash(organization.getService()));
        // Address, township and state or division are joined with the separator in the literal,
        // and the closing mark is added at the end.
        tv_address.setMyanmarText(tv_address.orDash(organization.getAddress()) + "၊ " + tv_address.orDash(organization.getTownship())
                + "၊ " + tv_address.orDash(organization.getStateDivision()) + "။");
        // The contact and hotline numbers differ only in their views and in the analytics action
        // sent on a tap.
        showNumbers(tv_mobile, phone_icon, organization.getContactNo(), "OrganizationDetail.phoneIcon.click");
        showNumbers(tv_hotline, hotline_icon, organization.getHotline(), "OrganizationDetail.hotlineIcon.click");
        tv_email.setMyanmarText(tv_email.orDash(organization.getGmail()));
        tv_website.setMyanmarText(tv_website.orDash(organization.getWebsite()));
    }

    /**
     * Shows the comma-separated numbers; the icon, shown only when there are some, offers them for a
     * call.
     */
    private void showNumbers(MyanTextView value, ImageView icon, final String numbers, final String action) {
        // The text is set even when there are no numbers, so the row still shows whatever orDash
        // makes of an empty value.
        value.setMyanmarText(value.orDash(numbers));
        // On null or "" the icon is hidden and never gets a listener, so nothing can open an empty
        // dialog.
        if (TextUtils.isEmpty(numbers)) {
            icon.setVisibility(View.GONE);
            return;
        }
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the organisation's ID as the label, so the hotline and phone taps of one
                // organisation can be counted together.
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("OrganizationDetailScreen")
                        .setAction(action)
                        .setLabel(String.valueOf(organization.getID()))
                        .build());
                // Splits only on commas. "091, 092" gives "091" and " 092", and the leading space
                // is removed at dial time by trim.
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
        builder.setTitle(MyanmarTextUtil.localize(this, TextResolver.resolve(this, "TEXT_SELECT_PH_NO")));
        final PhoneNumberAdapter phoneAdapter = new PhoneNumberAdapter(this, R.layout.custom_select_dialog_item);
        // One dialog row for each piece of the split string, in the stored order.
        phoneAdapter.addAll(numbers);
        builder.setNegativeButton("cancel", null);
        builder.setAdapter(phoneAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String number = phoneAdapter.getItem(which);
                // ACTION_CALL places the call without a dialler step, which Android allows only
                // while CALL_PHONE is granted.
                if (ContextCompat.checkSelfPermission(OrganizationDetailActivity.this,
                        Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number.trim())));
                } else {
                    // On this path the picked number is not called. Only the permission request,
                    // with request code 1, is made.
                    ActivityCompat.requestPermissions(OrganizationDetailActivity.this,
                            new String[]{Manifest.permission.CALL_PHONE}, 1);
                }
            }
        });
        builder.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_organization_detail;
    }
}
