/*
 * Shows one lawyer's full profile. On creation it sets up analytics, the toolbar and a blocking
 * progress dialog. It then fetches the lawyer whose id came in the launching intent and fills each
 * bound view from the response. The fetched models are kept in fields so the phone icon's click
 * handler and the phone-number picker can read them later. A failed or non-successful request
 * shows a non-cancelable Retry dialog that starts the fetch again, while a request cancelled in
 * onDestroy shows nothing. Picking a number from the picker dials it directly when call permission
 * is held, or asks for that permission otherwise.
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
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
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
import com.vellalor.myjustice.model.AssociationModel;
import com.vellalor.myjustice.model.CompleteLawyerModel;
import com.vellalor.myjustice.model.LawyerCourtModel;
import com.vellalor.myjustice.model.LawyerModel;
import com.vellalor.myjustice.model.SpecialityModel;
import com.vellalor.myjustice.util.BitmapScaler;
import com.vellalor.myjustice.util.RetrofitClient;
import com.vellalor.myjustice.util.TextResolver;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LawyerDetailActivity extends BaseActivity {

    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsing_toolbar_layout;

    @BindView(R.id.profile_pic)
    ImageView profile_pic;

    @BindView(R.id.tv_lawyername)
    MyanTextView tv_lawyername;

    @BindView(R.id.tv_cv)
    MyanTextView tv_cv;

    @BindView(R.id.tv_lawyer_type)
    MyanTextView tv_lawyer_type;

    @BindView(R.id.tv_lawyer_type_text)
    MyanTextView tv_lawyer_type_text;

    @BindView(R.id.tv_licence)
    MyanTextView tv_licence;

    @BindView(R.id.tv_licenceNo)
    MyanTextView tv_licenceNo;

    @BindView(R.id.tv_law_firm)
    MyanTextView tv_law_firm;

    @BindView(R.id.tv_law_firm_text)
    MyanTextView tv_law_firm_text;

    @BindView(R.id.tv_address)
    MyanTextView tv_address;

    @BindView(R.id.tv_house_no)
    MyanTextView tv_house_no;

    @BindView(R.id.tv_street)
    MyanTextView tv_street;

    @BindView(R.id.tv_block)
    MyanTextView tv_block;

    @BindView(R.id.tv_township)
    MyanTextView tv_township;

    @BindView(R.id.tv_division)
    MyanTextView tv_division;

    @BindView(R.id.tv_mobile_no)
    MyanTextView tv_mobile_no;

    @BindView(R.id.tv_mobile)
    MyanTextView tv_mobile;

    @BindView(R.id.phone_icon)
    ImageView phone_icon;

    @BindView(R.id.tv_email)
    MyanTextView tv_email;

    @BindView(R.id.tv_email_text)
    MyanTextView tv_email_text;

    @BindView(R.id.tv_language)
    MyanTextView tv_language;

    @BindView(R.id.tv_language_text)
    MyanTextView tv_language_text;

    @BindView(R.id.tv_specialty_subtitle)
    MyanTextView tv_specialty_subtitle;

    @BindView(R.id.tv_specialty)
    MyanTextView tv_specialty;

    @BindView(R.id.tv_court_label)
    MyanTextView tv_court_label;

    @BindView(R.id.tv_court)
    MyanTextView tv_court;

    @BindView(R.id.tv_organization_label)
    MyanTextView tv_organization_label;

    @BindView(R.id.tv_organization)
    MyanTextView tv_organization;

    @BindView(R.id.cv_probono)
    CardView cv_probono;

    @BindView(R.id.tv_probono_label)
    MyanTextView tv_probono_label;

    @BindView(R.id.tv_case)
    MyanTextView tv_case;

    @BindView(R.id.tv_remark_label)
    MyanTextView tv_remark_label;

    @BindView(R.id.tv_remark)
    MyanTextView tv_remark;

    @BindView(R.id.img_org_member)
    ImageView img_org_member;

    /**
     * Set from the response body on each successful load and null before that; the phone click
     * handler and showPhoneDialog both read lawyer from here.
     */
    CompleteLawyerModel completeLawyer;
    LawyerModel lawyer;
    String registrationType, lawyerTypeLabel;

    private RetrofitClient.ApiService lawyerRepository;
    private ProgressDialog progressDialog;
    /**
     * Kept so onDestroy can cancel the in-flight request; each retry replaces it with a fresh
     * Call.
     */
    private Call<CompleteLawyerModel> lawyerCall;
    private Tracker tracker;

    /**
     * Must run before loadLawyer, which uses the repository and progress dialog created here.
     */
    private void init() {
        tracker = ((MyJusticeApp) getApplication()).getTracker();
        tracker.setScreenName("LawyerDetailScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        this.lawyerRepository = RetrofitClient.getService(this);
        setupToolbar(true);
        setToolbarTitle("");
        // An alpha of 00 makes the expanded title fully transparent, so no title text shows while
        // the bar is expanded.
        collapsing_toolbar_layout.setExpandedTitleColor(Color.parseColor("#00ffffff"));
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss it while the request runs; only the callbacks
        // or onDestroy close it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading ....");
    }

    private void loadLawyer() {
        progressDialog.show();
        // A missing "id" extra falls back to 0, which is still sent as the lawyer id. A new Call
        // is built on every attempt because a Retrofit Call can be executed only once.
        lawyerCall = lawyerRepository.getLawyerDetail(getIntent().getIntExtra("id", 0));
        lawyerCall.enqueue(new Callback<CompleteLawyerModel>() {
            @Override
            public void onResponse(Call<CompleteLawyerModel> call, Response<CompleteLawyerModel> response) {
                // Dismissed before branching so both the success path and the HTTP-error path
                // start with the spinner gone.
                progressDialog.dismiss();
                // A non-successful response is passed to onFailure, which shows the Retry dialog.
                if (response.isSuccessful()) {
                    completeLawyer = response.body();
                    lawyer = completeLawyer.getLawyer();
                    setToolbarTitle(lawyer.getFullName());

                    //Load Profile
                    int newLength = (int) Math.ceil(Math.sqrt(786432));
                    Picasso.with(LawyerDetailActivity.this)
                            .load(lawyer.getProfilePhoto())
                            .transform(new BitmapScaler(1024, 768))
                            .resize(newLength, newLength)
                            .centerCrop()
                            .placeholder(R.mipmap.place_holder_icon)
                            .error(R.mipmap.place_holder_icon)
                            .into(profile_pic);
                    tv_lawyername.setMyanmarText(tv_lawyername.orDash(lawyer.getFullName()));

                    //Organization Member Badge
                    if (lawyer.isOrgMember()) {
                        img_org_member.setImageResource(R.mipmap.mark);
                    } else {
                        img_org_member.setVisibility(View.GONE);
                    }

                    tv_cv.setMyanmarText(TextResolver.resolve(LawyerDetailActivity.this, "TEXT_CV"));

                    tv_lawyer_type.setMyanmarText(TextResolver.resolve(LawyerDetailActivity.this, "TEXT_LAWYER_TYPE"));
                    // The value passed through orDash is matched against the two known
                    // registration types; any other value, a dash included, falls to the last
                    // branch and shows a dash.
                    registrationType = tv_lawyer_type_text.orDash(lawyer.getRegistrationType());
                    if (registrationType.equals("HighGradePleader")) {
                        lawyerTypeLabel = "အထက်တန်းရှေ့နေ";
                        tv_lawyer_type_text.setMyanmarText("အထက်တန်းရှေ့နေ");
                    } else if (registrationType.equals("Advocate")) {
                        lawyerTypeLabel = "တရားလွှတ်တော်ရှေ့နေ";
                        tv_lawyer_type_text.setMyanmarText("တရားလွှတ်တော်ရှေ့နေ");
                    } else {
                        tv_lawyer_type_text.setMyanmarText("-");
                    }

                    tv_licence.setMyanmarText(TextResolver.resolve(LawyerDetailActivity.this, "TEXT_LICENCE_NO"));
                    // A licence number of 0 is treated as absent and shown as a dash.
                    if (lawyer.getLicenseNo() == 0) {
                        tv_licenceNo.setMyanmarText("-");
                    } else {
                        tv_licenceNo.setMyanmarText(tv_licenceNo.orDash(String.valueOf(lawyer.getLicenseNo())));
                    }
                    tv_law_firm.setMyanmarText(TextResolver.resolve(LawyerDetailActivity.this, "TEXT_LAW_FIRM"));
                    tv_law_firm_text.setMyanmarText(tv_law_firm_text.orDash(lawyer.getLawFirm()));

                    tv_address.setMyanmarText(TextResolver.resolve(LawyerDetailActivity.this, "TEXT_ADDRESS"));
                    // Each address part is followed by a separator mark so the five views read as
                    // one line; the division ends with a closing mark instead.
                    tv_house_no.setMyanmarText(tv_house_no.orDash(lawyer.getHouseNo()) + "၊ ");
                    tv_street.setMyanmarText(tv_street.orDash(lawyer.getStreetName()) + "၊ ");
                    tv_block.setMyanmarText(tv_block.orDash(lawyer.getBlock()) + "၊ ");
                    tv_township.setMyanmarText(tv_township.orDash(lawyer.getOff_Township()) + "၊ ");
                    tv_division.setMyanmarText(tv_division.orDash(lawyer.getOff_State()) + "။");

                    tv_mobile_no.setMyanmarText(TextResolver.resolve(LawyerDetailActivity.this, "TEXT_MOBILE"));
                    tv_mobile.setMyanmarText(tv_mobile.orDash(lawyer.getPhoneNo()));
                    phone_icon.setImageResource(R.mipmap.call);
                    // The icon is shown and wired only when the phone string is non-empty, so
                    // showPhoneDialog never runs for a lawyer without a number.
                    if (!TextUtils.isEmpty(lawyer.getPhoneNo())) {
                        phone_icon.setVisibility(View.VISIBLE);
                        phone_icon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Logs the tap with the lawyer's ID as the event label before
                                // opening the picker.
                                tracker.send(
                                        new HitBuilders.EventBuilder()
                                                .setCategory("LawyerDetailScreen")
                                                .setAction("LawyerDetail.phoneIcon.click")
                                                .setLabel(String.valueOf(lawyer.getID()))
                                                .build()
                                );
                                showPhoneDialog();
                            }
                        });
                    } else {
                        phone_icon.setVisibility(View.GONE);
                    }

                    tv_email.setMyanmarText(TextResolver.resolve(LawyerDetailActivity.this, "TEXT_EMAIL"));
                    tv_email_text.setMyanmarText(tv_email_text.orDash(lawyer.getEmail()));

                    tv_language.setMyanmarText(TextResolver.resolve(LawyerDetailActivity.this, "TEXT_LANGUAGE"));
                    tv_language_text.setMyanmarText(tv_language_text.orDash(lawyer.getLanguage()));

                    tv_specialty_subtitle.setMyanmarText(TextResolver.resolve(LawyerDetailActivity.this, "TEXT_SPECIALIZATION"));
                    // Builds an HTML bullet list: two specialities A and B give "&#8226;
                    // A<br/>&#8226; B<br/>", and an empty list leaves the view blank. The court
                    // and organization lists below follow the same pattern.
                    String specialty = "";
                    for (int i = 0; i < completeLawyer.getSpecialities().size(); i++) {
                        SpecialityModel specialtyModel = completeLawyer.getSpecialities().get(i);
                        specialty += "&#8226; " + specialtyModel.getFieldName() + "<br/>";
                    }
                    tv_specialty.setMyanmarHtmlText(specialty);
                    tv_court_label.setMyanmarText(TextResolver.resolve(LawyerDetailActivity.this, "TEXT_COURT"));
                    String court = "";
                    for (int i = 0; i < completeLawyer.getLawyerCourts().size(); i++) {
                        LawyerCourtModel courtModel = completeLawyer.getLawyerCourts().get(i);
                        court += "&#8226; " + courtModel.getCourtName() + "<br/>";
                    }
                    tv_court.setMyanmarHtmlText(court);

                    tv_organization_label.setMyanmarText(TextResolver.resolve(LawyerDetailActivity.this, "TEXT_ORGANIZATION"));
                    String org = "";
                    for (int i = 0; i < completeLawyer.getAssociations().size(); i++) {
                        AssociationModel associationModel = completeLawyer.getAssociations().get(i);
                        org += "&#8226; " + associationModel.getAssociationName() + "<br/>";
                    }
                    tv_organization.setMyanmarHtmlText(org);

                    boolean isProbono = lawyer.isFOC();
                    String isFOCCase = lawyer.getFOCCases();
                    Log.d("Nara", "onResponse: isProbono" + isProbono);
                    Log.d("Nara", "onResponse: foccases" + isFOCCase);
                    // The pro bono card shows only when the lawyer is flagged FOC; otherwise it is
                    // hidden and its texts cleared so no earlier values remain.
                    if (isProbono) {
                        cv_probono.setVisibility(View.VISIBLE);
                        tv_probono_label.setMyanmarText(TextResolver.resolve(LawyerDetailActivity.this, "TEXT_PROBONO"));
                        tv_case.setMyanmarText(tv_case.orDash(isFOCCase));
                    } else {
                        cv_probono.setVisibility(View.GONE);
                        tv_probono_label.setMyanmarText("");
                        tv_case.setText("");
                    }

                    tv_remark_label.setMyanmarText(TextResolver.resolve(LawyerDetailActivity.this, "TEXT_LAWYER_REMARK"));
                    tv_remark.setMyanmarText(tv_remark.orDash(lawyer.getRemark()));
                } else {
                    onFailure(call, new Throwable("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<CompleteLawyerModel> call, Throwable throwable) {
                // onDestroy cancels the call, which then ends up here; returning early keeps a
                // dialog from being built on a finishing activity.
                if (call.isCanceled()) {
                    return;
                }
                progressDialog.dismiss();
                new AlertDialog.Builder(LawyerDetailActivity.this)
                        .setMessage("Please try again?")
                        .setCancelable(false)
                        .setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                // Reruns the whole load, showing the progress dialog again and
                                // replacing lawyerCall.
                                loadLawyer();
                            }
                        })
                        .show();

            }
        });
    }

    private void showPhoneDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.contact_list);
        builder.setTitle(MyanmarTextUtil.localize(this, TextResolver.resolve(LawyerDetailActivity.this, "TEXT_SELECT_PH_NO")));

        final PhoneNumberAdapter adapter = new PhoneNumberAdapter(LawyerDetailActivity.this, R.layout.custom_select_dialog_item);
        // The phone field may hold several numbers separated by commas, and each piece becomes one
        // row. For "111, 222" the rows are "111" and " 222", and the trim before dialing drops
        // that leading space.
        String[] phoneNums = lawyer.getPhoneNo().split(",");
        for (int i = 0; i < phoneNums.length; i++) {
            adapter.add(phoneNums[i]);
        }
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setAdapter(adapter,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        String strName = adapter.getItem(which);
                        // ACTION_CALL dials without a confirmation screen and needs CALL_PHONE at
                        // run time; without it only the permission request with code 1 is made and
                        // no call is placed.
                        if (ContextCompat.checkSelfPermission(LawyerDetailActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + strName.trim()));
                            LawyerDetailActivity.this.startActivity(callIntent);
                        } else {
                            ActivityCompat.requestPermissions(LawyerDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                        }
                    }
                });
        builder.show();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // init must come first because loadLawyer uses the repository and progress dialog that
        // init creates.
        init();
        loadLawyer();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lawyer_detail;
    }

    @Override
    protected void onDestroy() {
        // Cancelling sends the pending callback to onFailure's early return, so no view is touched
        // after destruction; the dialog is dismissed so its window does not outlive the activity.
        if (lawyerCall != null) {
            lawyerCall.cancel();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
