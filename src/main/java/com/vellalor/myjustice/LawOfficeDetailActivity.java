/*
 * Shows one law office's details from a LawOfficeModel passed in the launching intent under "obj",
 * with row titles from TextResolver and call shortcuts. initViews first runs
 * setupToolbarAndTracking, which stores the office and the analytics tracker. Only then does it
 * run bindOfficeDetails, which reads both, so that order must stay. The home, office and fax rows
 * each get a tappable icon only when their number is non-empty. A tap logs an analytics event
 * labelled with the office ID and opens a picker built from the comma-separated number field;
 * picking an entry dials it at once when CALL_PHONE is granted, and otherwise asks for that
 * permission.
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

import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.vellalor.myjustice.adapter.PhoneNumberAdapter;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseActivity;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.custom_control.MyanmarTextUtil;
import com.vellalor.myjustice.model.LawOfficeModel;
import com.vellalor.myjustice.util.TextResolver;

/*
 * LawOfficeDetailActivity - displays detailed info about a law office
 */
public class LawOfficeDetailActivity extends BaseActivity {

    /**
     * LawOfficeDetailActivity_ViewBinding fills these fields from the layout ids named here and
     * sets them back to null in its unbind, so renaming a field or an id means changing both
     * places.
     */
    @BindView(R.id.profile_pic) ImageView profile_pic;
    @BindView(R.id.tv_name) MyanTextView tv_name;
    @BindView(R.id.tv_address_title) MyanTextView tv_address_title;
    @BindView(R.id.tv_address) MyanTextView tv_address;
    @BindView(R.id.tv_township_title) MyanTextView tv_township_title;
    @BindView(R.id.tv_township) MyanTextView tv_township;
    @BindView(R.id.tv_district_title) MyanTextView tv_district_title;
    @BindView(R.id.tv_district) MyanTextView tv_district;
    @BindView(R.id.tv_state_davision) MyanTextView tv_state_davision;
    @BindView(R.id.tv_officephone_title) MyanTextView tv_officephone_title;
    @BindView(R.id.tv_officephone) MyanTextView tv_officephone;
    @BindView(R.id.office_phone_icon) ImageView office_phone_icon;
    @BindView(R.id.tv_homephone_title) MyanTextView tv_homephone_title;
    @BindView(R.id.tv_homephone) MyanTextView tv_homephone;
    @BindView(R.id.home_phone_icon) ImageView home_phone_icon;
    @BindView(R.id.tv_fax_title) MyanTextView tv_fax_title;
    @BindView(R.id.tv_fax) MyanTextView tv_fax;
    @BindView(R.id.fax_phone_icon) ImageView fax_phone_icon;
    @BindView(R.id.tv_email_title) MyanTextView tv_email_title;
    @BindView(R.id.tv_email) MyanTextView tv_email;
    @BindView(R.id.collapsing_toolbar_layout) CollapsingToolbarLayout collapsing_toolbar_layout;

    /**
     * Set in setupToolbarAndTracking; the icon click listeners reuse it to send their events, so
     * they depend on that method having run.
     */
    private Tracker tracker;
    /**
     * Read from the intent once, but the dialog builders read its number fields again at tap time
     * and split whatever the model holds then.
     */
    LawOfficeModel office;

    @Override
    protected int getLayoutId() { return R.layout.activity_lawoffice_detail; }

    /**
     * Must run before bindOfficeDetails, because it assigns office, which every row reads. It also
     * sends the screen-view hit. The cast assumes the "obj" extra is a LawOfficeModel.
     */
    private void setupToolbarAndTracking() {
        tracker = ((MyJusticeApp) getApplication()).getTracker();
        tracker.setScreenName("LawOfficeDetailScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        office = (LawOfficeModel) getIntent().getSerializableExtra("obj");
        setupToolbar(true);
        setToolbarTitle(office.getOfficeName());
        // #00ffffff has alpha 00, so the title is drawn fully transparent while the toolbar is
        // expanded.
        collapsing_toolbar_layout.setExpandedTitleColor(Color.parseColor("#00ffffff"));
    }

    /**
     * Fills every row from top to bottom: a title from TextResolver, then the office value passed
     * through the view's orDash. Home phone, office phone and fax each also get an icon; email
     * gets none.
     */
    private void bindOfficeDetails() {
        tv_name.setMyanmarText(tv_name.orDash(office.getOfficeName()));
        tv_address_title.setMyanmarText(TextResolver.getText(this, "TEXT_ADDRESS"));
        tv_address.setMyanmarText(tv_address.orDash(office.getAddress()));
        tv_township_title.setMyanmarText(TextResolver.getText(this, "TEXT_TOWNSHIP"));
        tv_township.setMyanmarText(tv_township.orDash(office.getTownship()));
        tv_district_title.setMyanmarText(TextResolver.getText(this, "TEXT_DISTRICT"));
        // The suffix is appended after orDash, so it still shows when the district itself is
        // missing.
        tv_district.setMyanmarText(tv_district.orDash(office.getDistrict()) + "\u104A ");
        tv_state_davision.setMyanmarText(tv_state_davision.orDash(office.getStateDivision()));
        tv_homephone_title.setMyanmarText(TextResolver.getText(this, "TEXT_HOME_PH_NO"));
        tv_homephone.setMyanmarText(tv_homephone.orDash(office.getHomePhoneNo()));

        // TextUtils.isEmpty is true for both null and "", so either one hides the icon. For
        // example, a home number of "" leaves the icon GONE with no listener attached.
        if (!TextUtils.isEmpty(office.getHomePhoneNo())) {
            home_phone_icon.setVisibility(View.VISIBLE);
            home_phone_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label is the office ID as text (ID 42 gives "42"). Only the action
                    // string tells home, office and fax taps apart in analytics.
                    tracker.send(new HitBuilders.EventBuilder()
                            .setCategory("LawOfficeDetailScreen").setAction("LawOfficeDetail.phoneIcon.click")
                            .setLabel(String.valueOf(office.getID())).build());
                    showHomePhoneDialog();
                }
            });
        } else {
            // GONE rather than INVISIBLE, so a missing number's icon takes no space in the row.
            home_phone_icon.setVisibility(View.GONE);
        }

        tv_officephone_title.setMyanmarText(TextResolver.getText(this, "TEXT_OFFICE_PHONE_NO"));
        tv_officephone.setMyanmarText(tv_officephone.orDash(office.getOfficePhoneNo()));

        if (!TextUtils.isEmpty(office.getOfficePhoneNo())) {
            office_phone_icon.setVisibility(View.VISIBLE);
            office_phone_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tracker.send(new HitBuilders.EventBuilder()
                            .setCategory("LawOfficeDetailScreen").setAction("LawOfficeDetail.hotLine.phoneIcon.click")
                            .setLabel(String.valueOf(office.getID())).build());
                    showOfficePhoneDialog();
                }
            });
        } else {
            office_phone_icon.setVisibility(View.GONE);
        }

        tv_fax_title.setMyanmarText(TextResolver.getText(this, "TEXT_FAX"));
        tv_fax.setMyanmarText(tv_fax.orDash(office.getFaxNo()));

        if (!TextUtils.isEmpty(office.getFaxNo())) {
            fax_phone_icon.setVisibility(View.VISIBLE);
            fax_phone_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tracker.send(new HitBuilders.EventBuilder()
                            .setCategory("LawOfficeDetailScreen").setAction("LawOfficeDetail.faxPhoneIcon.click")
                            .setLabel(String.valueOf(office.getID())).build());
                    showFaxDialog();
                }
            });
        } else {
            fax_phone_icon.setVisibility(View.GONE);
        }

        tv_email_title.setMyanmarText(TextResolver.getText(this, "TEXT_EMAIL"));
        tv_email.setMyanmarText(tv_email.orDash(office.getEmail()));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setupToolbarAndTracking();
        bindOfficeDetails();
    }

    /**
     * Builds a tappable list from the fax field; the home and office variants below differ only in
     * which field they split. It is only reachable when the fax number was non-empty at bind time.
     */
    private void showFaxDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setIcon(R.mipmap.contact_list);
        dialog.setTitle(MyanmarTextUtil.localize(this, TextResolver.getText(this, "TEXT_SELECT_PH_NO")));
        final PhoneNumberAdapter arrayAdapter = new PhoneNumberAdapter(this, R.layout.custom_select_dialog_item);
        String faxNo = office.getFaxNo();
        // Splits on commas without trimming, so "01 234, 09 876" lists "01 234" and " 09 876". A
        // trailing comma adds no empty entry, because String.split drops trailing empty strings.
        String[] strArr = faxNo.split(",");
        for (int i = 0; i < strArr.length; i++) {
            arrayAdapter.add(strArr[i]);
        }
        dialog.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // which is the tapped row's index in arrayAdapter, so it follows the same order as the
        // split array.
        dialog.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dismissing first is fine, because arrayAdapter still holds the items that the
                // next line reads.
                dialog.dismiss();
                String strNumber = arrayAdapter.getItem(which);
                // Checked at tap time rather than when the screen opened, since the permission can
                // change in between.
                if (ContextCompat.checkSelfPermission(LawOfficeDetailActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    // trim removes the spaces left around commas, so " 09 876" becomes tel:09 876.
                    // ACTION_CALL places the call without stopping at the dialer.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + strNumber.trim()));
                    startActivity(intent);
                } else {
                    // All three dialogs share request code 1. The chosen number is not kept, so
                    // the user has to pick it again once permission is granted.
                    ActivityCompat.requestPermissions(LawOfficeDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                }
            }
        });
        dialog.show();
    }

    /**
     * Same flow as showFaxDialog, fed from getHomePhoneNo().
     */
    private void showHomePhoneDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setIcon(R.mipmap.contact_list);
        dialog.setTitle(MyanmarTextUtil.localize(this, TextResolver.getText(this, "TEXT_SELECT_PH_NO")));
        final PhoneNumberAdapter arrayAdapter = new PhoneNumberAdapter(this, R.layout.custom_select_dialog_item);
        String homeNo = office.getHomePhoneNo();
        String[] strArr = homeNo.split(",");
        for (int i = 0; i < strArr.length; i++) {
            arrayAdapter.add(strArr[i]);
        }
        dialog.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                String strNumber = arrayAdapter.getItem(which);
                if (ContextCompat.checkSelfPermission(LawOfficeDetailActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + strNumber.trim()));
                    startActivity(intent);
                } else {
                    ActivityCompat.requestPermissions(LawOfficeDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                }
            }
        });
        dialog.show();
    }

    /**
     * Same flow as showFaxDialog, fed from getOfficePhoneNo().
     */
    private void showOfficePhoneDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setIcon(R.mipmap.contact_list);
        dialog.setTitle(MyanmarTextUtil.localize(this, TextResolver.getText(this, "TEXT_SELECT_PH_NO")));
        final PhoneNumberAdapter arrayAdapter = new PhoneNumberAdapter(this, R.layout.custom_select_dialog_item);
        String officeNo = office.getOfficePhoneNo();
        String[] strArr = officeNo.split(",");
        for (int i = 0; i < strArr.length; i++) {
            arrayAdapter.add(strArr[i]);
        }
        dialog.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                String strNumber = arrayAdapter.getItem(which);
                // Same tap-time permission check and shared request code as the fax dialog.
                if (ContextCompat.checkSelfPermission(LawOfficeDetailActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + strNumber.trim()));
                    startActivity(intent);
                } else {
                    ActivityCompat.requestPermissions(LawOfficeDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                }
            }
        });
        dialog.show();
    }
}
