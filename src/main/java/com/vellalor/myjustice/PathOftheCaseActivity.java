/*
 * Shows a screen that explains the stages of a criminal case in one of five languages, chosen by
 * the application's font setting. initViews reads that setting into languageCode, sets up the
 * toolbar and sends a screen-view hit. It then writes the header text, makes the matching language
 * container visible and wires click listeners onto that container's eleven stage images. Each
 * stage listener sends an analytics event and then calls showInfoDialog with a heading key, a
 * content key and an image resource. showInfoDialog resolves the keys through TextResolver and
 * picks the font path from languageCode, so the tracker and languageCode must both be set before
 * any click can fire.
 */
package com.vellalor.myjustice;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseActivity;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.util.FontManager;
import com.vellalor.myjustice.util.TextResolver;

/**
 * Supplies its content layout through getLayoutId and does all of its setup in initViews. Every
 * annotated field below is a view that ButterKnife binds from that layout, so the binding has to
 * be done before initViews touches any of them.
 */
public class PathOftheCaseActivity extends BaseActivity {

    /**
     * Holds the font setting read at the start of initViews. The values my, en, shn, mn and kar
     * each select a switch branch there. showInfoDialog reads it again on every click, so it must
     * stay set for as long as dialogs can open.
     */
    String languageCode;

    /**
     * Installed as the support action bar in setupToolbarAndTracker. Its own title is cleared
     * there, so toolbar_text is what shows the heading.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Gets the localized TEXT_PATH_OF_THE_CASE string in every language branch of initViews. Only
     * the shn branch also passes a typeface.
     */
    @BindView(R.id.toolbar_text)
    MyanTextView toolbar_text;

    /**
     * Intro sentence above the stage images. Unlike toolbar_text, each branch fills it from a
     * string literal written in the code, not from a TextResolver key.
     */
    @BindView(R.id.header)
    MyanTextView header;

    /**
     * First of the eleven English stage images, which setupEnglishClicks wires when languageCode
     * is en. The ten fields after it follow the same stage order that the Myanmar, Shan, Mon and
     * Kayin sets repeat under their own prefixes.
     */
    @BindView(R.id.image_initial_arrest)
    ImageView image_initial_arrest;

    @BindView(R.id.image_remand_hearing)
    ImageView image_remand_hearing;

    @BindView(R.id.image_bail_hearing)
    ImageView image_bail_hearing;

    @BindView(R.id.image_prosecution_case)
    ImageView image_prosecution_case;

    @BindView(R.id.image_framing_of_the_charges)
    ImageView image_framing_of_the_charges;

    @BindView(R.id.image_defence_case)
    ImageView image_defence_case;

    @BindView(R.id.image_charge_dismissed)
    ImageView image_charge_dismissed;

    @BindView(R.id.image_final_argument)
    ImageView image_final_argument;

    @BindView(R.id.image_acquittal)
    ImageView image_acquittal;

    @BindView(R.id.image_final_judgment_and_sentencing)
    ImageView image_final_judgment_and_sentencing;

    @BindView(R.id.image_appeal)
    ImageView image_appeal;

    /**
     * Myanmar stage images, wired only by setupMyanmarClicks in the my branch. They map to the
     * same text keys and mipmaps as the English set, so the dialog contents differ only through
     * TextResolver.
     */
    @BindView(R.id.myanmar_image_initial_arrest)
    ImageView myanmar_image_initial_arrest;

    @BindView(R.id.myanmar_image_remand_hearing)
    ImageView myanmar_image_remand_hearing;

    @BindView(R.id.myanmar_image_bail_hearing)
    ImageView myanmar_image_bail_hearing;

    @BindView(R.id.myanmar_image_prosecution_case)
    ImageView myanmar_image_prosecution_case;

    @BindView(R.id.myanmar_image_framing_of_the_charges)
    ImageView myanmar_image_framing_of_the_charges;

    @BindView(R.id.myanmar_image_defence_case)
    ImageView myanmar_image_defence_case;

    @BindView(R.id.myanmar_image_charge_dismissed)
    ImageView myanmar_image_charge_dismissed;

    @BindView(R.id.myanmar_image_final_argument)
    ImageView myanmar_image_final_argument;

    @BindView(R.id.myanmar_image_acquittal)
    ImageView myanmar_image_acquittal;

    @BindView(R.id.myanmar_image_final_judgment_and_sentencing)
    ImageView myanmar_image_final_judgment_and_sentencing;

    @BindView(R.id.myanmar_image_appeal)
    ImageView myanmar_image_appeal;

    /**
     * Shan stage images, wired by setupShanClicks in the shn branch. Their dialogs are the only
     * ones whose heading and content get the FontManager typeface.
     */
    @BindView(R.id.shan_image_initial_arrest)
    ImageView shan_image_initial_arrest;

    @BindView(R.id.shan_image_remand_hearing)
    ImageView shan_image_remand_hearing;

    @BindView(R.id.shan_image_bail_hearing)
    ImageView shan_image_bail_hearing;

    @BindView(R.id.shan_image_prosecution_case)
    ImageView shan_image_prosecution_case;

    @BindView(R.id.shan_image_framing_of_the_charges)
    ImageView shan_image_framing_of_the_charges;

    @BindView(R.id.shan_image_defence_case)
    ImageView shan_image_defence_case;

    @BindView(R.id.shan_image_charge_dismissed)
    ImageView shan_image_charge_dismissed;

    @BindView(R.id.shan_image_final_argument)
    ImageView shan_image_final_argument;

    @BindView(R.id.shan_image_acquittal)
    ImageView shan_image_acquittal;

    @BindView(R.id.shan_image_final_judgment_and_sentencing)
    ImageView shan_image_final_judgment_and_sentencing;

    @BindView(R.id.shan_image_appeal)
    ImageView shan_image_appeal;

    /**
     * One container per language. Each switch case in initViews makes one of these five visible
     * and sets the other four to GONE. Images inside hidden containers are still bound but never
     * get listeners, because each case calls only its own setup method.
     */
    @BindView(R.id.layout_mon)
    LinearLayout layout_mon;

    @BindView(R.id.layout_kayin)
    LinearLayout layout_kayin;

    @BindView(R.id.layout_english)
    LinearLayout layout_english;

    @BindView(R.id.layout_shan)
    LinearLayout layout_shan;

    @BindView(R.id.layout_myanmar)
    LinearLayout layout_myanmar;

    /**
     * Mon stage images, wired by setupMonClicks in the mn branch. They use the same keys and
     * images as the other sets.
     */
    @BindView(R.id.mon_image_initial_arrest)
    ImageView mon_image_initial_arrest;

    @BindView(R.id.mon_image_remand_hearing)
    ImageView mon_image_remand_hearing;

    @BindView(R.id.mon_image_bail_hearing)
    ImageView mon_image_bail_hearing;

    @BindView(R.id.mon_image_prosecution_case)
    ImageView mon_image_prosecution_case;

    @BindView(R.id.mon_image_framing_of_the_charges)
    ImageView mon_image_framing_of_the_charges;

    @BindView(R.id.mon_image_defence_case)
    ImageView mon_image_defence_case;

    @BindView(R.id.mon_image_charge_dismissed)
    ImageView mon_image_charge_dismissed;

    @BindView(R.id.mon_image_final_argument)
    ImageView mon_image_final_argument;

    @BindView(R.id.mon_image_acquittal)
    ImageView mon_image_acquittal;

    @BindView(R.id.mon_image_final_judgment_and_sentencing)
    ImageView mon_image_final_judgment_and_sentencing;

    @BindView(R.id.mon_image_appeal)
    ImageView mon_image_appeal;

    /**
     * Kayin stage images, wired by setupKayinClicks in the kar branch. This is the last of the
     * five eleven-image sets.
     */
    @BindView(R.id.kayin_image_initial_arrest)
    ImageView kayin_image_initial_arrest;

    @BindView(R.id.kayin_image_remand_hearing)
    ImageView kayin_image_remand_hearing;

    @BindView(R.id.kayin_image_bail_hearing)
    ImageView kayin_image_bail_hearing;

    @BindView(R.id.kayin_image_prosecution_case)
    ImageView kayin_image_prosecution_case;

    @BindView(R.id.kayin_image_framing_of_the_charges)
    ImageView kayin_image_framing_of_the_charges;

    @BindView(R.id.kayin_image_defence_case)
    ImageView kayin_image_defence_case;

    @BindView(R.id.kayin_image_charge_dismissed)
    ImageView kayin_image_charge_dismissed;

    @BindView(R.id.kayin_image_final_argument)
    ImageView kayin_image_final_argument;

    @BindView(R.id.kayin_image_acquittal)
    ImageView kayin_image_acquittal;

    @BindView(R.id.kayin_image_final_judgment_and_sentencing)
    ImageView kayin_image_final_judgment_and_sentencing;

    @BindView(R.id.kayin_image_appeal)
    ImageView kayin_image_appeal;

    /**
     * Taken from MyJusticeApp in setupToolbarAndTracker. Every stage listener and the dismiss
     * button send hits through it. It stays null until that method runs, which initViews does
     * before any listener is attached.
     */
    private Tracker analyticsTracker;
    /**
     * Gives the content layout that holds the toolbar, the header, all five language containers
     * and their fifty-five stage images.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_path_of_the_case;
    }

    /**
     * Installs the toolbar as the action bar, then fetches the shared tracker and records one
     * screen view. initViews calls it before any click setup, so every later listener finds
     * analyticsTracker non-null.
     */
    private void setupToolbarAndTracker(){
        setSupportActionBar(toolbar);
        // An empty title stops the action bar from drawing the activity label next to
        // toolbar_text. getSupportActionBar returns the toolbar's bar here because
        // setSupportActionBar ran on the line before.
        getSupportActionBar().setTitle("");
        // Shows the up arrow at the start of the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The cast needs the running Application to be a MyJusticeApp. Any other class would throw
        // ClassCastException before the tracker is read.
        MyJusticeApp application = (MyJusticeApp) getApplication();
        analyticsTracker = application.getTracker();
        // setScreenName stores the name on the tracker itself, so the screen-view hit built on the
        // next line is reported under PathOfTheCaseScreen.
        analyticsTracker.setScreenName("PathOfTheCaseScreen");
        analyticsTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }


    /**
     * Sets up the whole screen in one pass. It reads the language, prepares the toolbar and
     * tracker, and then lets a single switch branch fill the texts, choose which container is
     * visible and attach listeners for that language only. Tapping a stage after this opens a
     * dialog through showInfoDialog.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The font setting doubles as the language code for the switch below. A null value would
        // make the String switch throw NullPointerException, so MyJusticeApp must return a
        // non-null string.
        languageCode = ((MyJusticeApp)getApplicationContext()).getFontSetting();
        // Must come before the switch, because the setup methods it reaches create listeners that
        // use analyticsTracker when tapped.
        setupToolbarAndTracker();

        // Matching is exact and case-sensitive. A value such as "EN" or an empty string matches no
        // case, so nothing below runs: the header stays empty, the containers keep the visibility
        // set in the layout file and no stage image gets a listener.
        switch (languageCode) {
            // Myanmar branch. Toolbar and header both use setMyanmarText with no explicit
            // typeface.
            case "my":
                toolbar_text.setMyanmarText(TextResolver.getLocalizedText(this, "TEXT_PATH_OF_THE_CASE"));
                // A fixed Myanmar-script sentence written as Unicode escapes. Changing the wording
                // means editing this literal, since it is not looked up by key.
                header.setMyanmarText("\u1021\u1019\u103e\u102f\u101c\u1019\u103a\u1038\u1000\u103c\u1031\u102c\u1004\u103a\u1038\u101e\u100a\u103a \u1021\u1019\u103e\u102f\u1021\u1019\u103b\u102d\u102f\u1038\u1021\u1005\u102c\u1038\u1021\u1015\u1031\u102b\u103a\u1010\u103d\u1004\u103a\u101c\u100a\u103a\u1038\u1000\u1031\u102c\u1004\u103a\u1038\u104a \u1014\u103e\u1005\u103a\u1016\u1000\u103a\u1021\u1019\u103e\u102f\u101e\u100a\u103a\u1019\u103b\u102c\u1038\u104f \u1006\u102f\u1036\u1038\u1016\u103c\u1010\u103a\u1001\u103b\u1000\u103a\u1019\u103b\u102c\u1038 \u1021\u1015\u1031\u102b\u103a\u1010\u103d\u1004\u103a\u101c\u100a\u103a\u1038\u1000\u1031\u102c\u1004\u103a\u1038 \u1019\u1030\u1010\u100a\u103a\u104d \u1000\u103d\u1032\u1015\u103c\u102c\u1038\u1001\u103c\u102c\u1038\u1014\u102c\u1038\u1014\u102d\u102f\u1004\u103a\u1015\u102b\u101e\u100a\u103a\u104b");

                // Only the Myanmar container stays visible. GONE also removes the other four from
                // layout, so they take no space.
                layout_myanmar.setVisibility(View.VISIBLE);
                layout_english.setVisibility(View.GONE);
                layout_shan.setVisibility(View.GONE);
                layout_mon.setVisibility(View.GONE);
                layout_kayin.setVisibility(View.GONE);
                // Attaches the eleven Myanmar listeners. Their dialogs fall to the default branch
                // of showInfoDialog because "my" is not tested there.
                setupMyanmarClicks();

                break;

            // English branch. It still calls setMyanmarText on both views, the same method the
            // Myanmar branch uses, here with a plain English sentence.
            case "en":
                toolbar_text.setMyanmarText(TextResolver.getLocalizedText(this, "TEXT_PATH_OF_THE_CASE"));
                header.setMyanmarText("The path of a case will vary depending on the type of case and the decisions made by both parties.");

                // Shows the English container and hides the rest. This is the same five-line
                // pattern each branch repeats with a different view made visible.
                layout_myanmar.setVisibility(View.GONE);
                layout_english.setVisibility(View.VISIBLE);
                layout_shan.setVisibility(View.GONE);
                layout_mon.setVisibility(View.GONE);
                layout_kayin.setVisibility(View.GONE);
                // Wires the English image set. Its dialogs also take the default branch of
                // showInfoDialog.
                setupEnglishClicks();
                break;

            // Shan branch, the only one that calls setMyanmarTextWithFont. It passes true and the
            // typeface returned by FontManager for both the toolbar text and the header.
            case "shn":
                toolbar_text.setMyanmarTextWithFont(TextResolver.getLocalizedText(this, "TEXT_PATH_OF_THE_CASE"),true, FontManager.getInstance(getApplicationContext()).getTypeface());
                // A fixed Shan sentence as Unicode escapes, drawn with the same FontManager
                // typeface as the toolbar text.
                header.setMyanmarTextWithFont("\u101e\u1035\u107c\u103a\u1010\u1062\u1004\u103a\u1038\u101c\u1062\u1086\u1038\u1075\u1082\u1083\u1087\u101c\u102d\u1030\u1004\u103a\u1088\u107c\u1086\u1089 \u1022\u102d\u1004\u103a\u107c\u102d\u1030\u101d\u103a \u101c\u102d\u1030\u1004\u103a\u1088\u1019\u107c\u103a\u1038\u104a \u1022\u102d\u1004\u103a\u107c\u102d\u1030\u101d\u103a \u1076\u1031\u1083\u1088\u1010\u1085\u1015\u103a\u1038\u1010\u1010\u103a\u1038 \u107d\u1030\u1088\u1075\u1035\u101d\u103a\u1087\u1076\u103d\u1004\u103a\u1089\u1010\u1004\u103a\u1038\u101e\u103d\u1004\u103a\u107d\u1062\u1086\u1087\u107c\u107c\u103a\u1089\u101e\u1031 \u1078\u1062\u1004\u103a\u108a\u1015\u102d\u1030\u1004\u103a\u1088\u1075\u107c\u103a\u101a\u1030\u1087\u104b", true, FontManager.getInstance(getApplicationContext()).getTypeface());

                layout_myanmar.setVisibility(View.GONE);
                layout_english.setVisibility(View.GONE);
                // Only the Shan container is visible. Its images are the ones setupShanClicks
                // wires on the next lines.
                layout_shan.setVisibility(View.VISIBLE);
                layout_mon.setVisibility(View.GONE);
                layout_kayin.setVisibility(View.GONE);
                // The Shan listeners open dialogs through the shn branch of showInfoDialog, which
                // applies the typeface again to the dialog texts.
                setupShanClicks();
                break;

            // Mon branch. It uses setMyanmarText with no explicit typeface, like the my and kar
            // branches.
            case "mn":
                toolbar_text.setMyanmarText(TextResolver.getLocalizedText(this, "TEXT_PATH_OF_THE_CASE"));
                // A fixed Mon sentence as Unicode escapes. It is the only Mon text in this class
                // not resolved through TextResolver.
                header.setMyanmarText("\u1010\u1060\u102f\u105a\u103a\u101c\u1021\u102c\u1002\u1060\u1036\u105a\u103a\u1010\u101b\u1034\u1021\u1019\u103e\u102f\u1002\u1017\u102f\u1010\u103a\u101d\u103d\u1036 \u1010\u1014\u103a\u1010\u1034\u1000\u1035\u102f\u101c\u1039\u1010\u1030\u1021\u1000\u102c\u1032\u1021\u101b\u102c\u1017\u102e\u102f\u1015\u103c\u105a\u103a\u1002\u1000\u1030\u1021\u1019\u103e\u102f\u1000\u102e\u102f\u104a \u101c\u1039\u1010\u1030\u1021\u1000\u102c\u1032\u1021\u101b\u102c\u1010\u105a\u103a\u101e\u1039\u1002\u102f\u1010\u103a\u101e\u103d\u102c\u1010\u103a \u100a\u1038\u101d\u1031\u105a\u103a\u1021\u1019\u103e\u102f\u105c\u102b\u101c\u1039\u1015\u102c\u103a\u1000\u102e\u102f\u1010\u102f\u1032 \u1019\u103d\u1032\u1000\u1035\u102f\u1019\u103d\u1032 \u1017\u102e\u102f\u1015\u103c\u105a\u103a\u1010\u105e\u101f\u103a\u1001\u103c\u102c\u1021\u102c\u1012\u103e\u103a\u1019\u102c\u1014\u103a\u101b\u104b");

                layout_myanmar.setVisibility(View.GONE);
                layout_english.setVisibility(View.GONE);
                layout_shan.setVisibility(View.GONE);
                // Only the Mon container stays visible.
                layout_mon.setVisibility(View.VISIBLE);
                layout_kayin.setVisibility(View.GONE);
                // Wires the Mon image set. Its dialogs go through the mn branch of showInfoDialog.
                setupMonClicks();
                break;

            // Kayin branch. Its text setup matches the Mon branch except for the header literal.
            case "kar":
                toolbar_text.setMyanmarText(TextResolver.getLocalizedText(this, "TEXT_PATH_OF_THE_CASE"));
                // A fixed Kayin sentence as Unicode escapes. It ends with an ASCII period, where
                // the Myanmar, Shan and Mon literals end with a script-specific sign.
                header.setMyanmarText("\u1010\u1062\u103a\u101c\u102d\u1041\u103a\u1018\u1062\u101c\u102d\u1041\u103a\u1000\u103d\u102e\u1062\u103a \u1021\u1000\u103b\u102d\u1064\u1021\u1000\u103b\u1032\u1010\u1016\u1063\u103a \u1010\u1012\u103a\u101e\u102d\u1038\u101c\u102d\u1041\u103a\u1021\u101e\u1038\u1001\u102e\u1016\u103b\u102d\u101c\u1062 \u1010\u1062\u103a\u101c\u102d\u1041\u103a\u1018\u1062\u101c\u102d\u1041\u103a\u1000\u103d\u102e\u1062\u103a \u1021\u1000\u101c\u102f\u1041\u103a\u1000\u101c\u102f\u1041\u103a \u1010\u1016\u1063\u103a\u1021\u1016\u102e\u1001\u102d\u1063\u103a\u1019\u1037\u1062\u103a\u1002\u1037\u1064\u1087 \u1010\u1062\u103a\u101c\u102d\u1041\u103a\u1018\u1062\u101c\u102d\u1041\u103a\u1000\u103d\u102e\u1062\u103a\u1021\u1066\u1064\u1001\u1036\u1001\u102e\u101a\u1041\u103a\u1018\u1038\u1021\u1010\u1062\u103a\u1005\u1036\u1063\u103a\u100a\u102e\u1063\u103a\u1010\u1032\u1041\u103a\u101e\u1038 \u1021\u1016\u102e\u1001\u102d\u1063\u103a\u1019\u1037\u1062\u103a\u1002\u1037\u1064\u1014\u1037\u1063\u103a\u101c\u102e\u1064.");

                layout_myanmar.setVisibility(View.GONE);
                layout_english.setVisibility(View.GONE);
                layout_shan.setVisibility(View.GONE);
                layout_mon.setVisibility(View.GONE);
                // Only the Kayin container stays visible.
                layout_kayin.setVisibility(View.VISIBLE);
                // Wires the Kayin image set. Its dialogs go through the kar branch of
                // showInfoDialog.
                setupKayinClicks();
                break;
        }
    }

    /**
     * Builds and shows a new modal dialog on each call. header and content are TextResolver keys,
     * not display text, and imageId is a drawable resource id. For example, tapping the bail
     * hearing image passes TEXT_BAIL_HEARING, TEXT_CONTENT_BAIL_HEARING and R.mipmap.bail_hearing,
     * and both keys are then resolved in the current language.
     */
    private void showInfoDialog(String header, String content, int imageId){
        final Dialog dialog = new Dialog(this);
        // Android requires window features to be requested before content is set. Calling this
        // after setContentView would throw.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog layout must contain heading_text, content_text, dialog_image and btn_dismiss,
        // because each one is looked up by id below.
        dialog.setContentView(R.layout.alert_dialog_path_of_the_case);
        // With cancelable off, neither the back key nor a touch outside the dialog closes it.
        // btnDismiss is the only way out.
        dialog.setCancelable(false);

        // A transparent window background lets the dialog layout's own background and corners
        // show, instead of the default dialog frame behind it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Each cast needs the view with that id to be of the named class. A missing id returns
        // null, and the calls further down would then throw NullPointerException.
        MyanTextView tvHeading = (MyanTextView) dialog.findViewById(R.id.heading_text);
        MyanTextView tvContent = (MyanTextView) dialog.findViewById(R.id.content_text);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.dialog_image);

        MyanButton btnDismiss = (MyanButton) dialog.findViewById(R.id.btn_dismiss);

        // languageCode is read at click time. Only the shn branch passes the FontManager typeface;
        // the kar and mn branches make the same two calls as the final else, which handles my, en
        // and any other value.
        if(languageCode.equals("shn")){
            // Both heading and content are resolved in the same pass, so a missing content key
            // fails the same way a missing heading key does, inside TextResolver.
            tvHeading.setMyanmarTextWithFont(TextResolver.getLocalizedText(this, header), true, FontManager.getInstance(getApplicationContext()).getTypeface());
            tvContent.setMyanmarTextWithFont(TextResolver.getLocalizedText(this, content), true, FontManager.getInstance(getApplicationContext()).getTypeface());
        } else if(languageCode.equals("kar")) {
            // Kayin uses the plain setMyanmarText path, as the kar branch of initViews does for
            // the header.
            tvHeading.setMyanmarText(TextResolver.getLocalizedText(this, header));
            tvContent.setMyanmarText(TextResolver.getLocalizedText(this, content));
        } else if(languageCode.equals("mn")) {
            // Mon also uses the plain path, the same calls as the Kayin branch.
            tvHeading.setMyanmarText(TextResolver.getLocalizedText(this, header));
            tvContent.setMyanmarText(TextResolver.getLocalizedText(this, content));
        } else {
            // Reached for my, en and any code not listed above.
            tvHeading.setMyanmarText(TextResolver.getLocalizedText(this, header));
            tvContent.setMyanmarText(TextResolver.getLocalizedText(this, content));
        }

        // The image is set the same way for every language. Only the text calls above depend on
        // languageCode.
        imageView.setImageResource(imageId);
        // The button label is resolved with setMyanmarText in every language, including shn, so it
        // never receives the typeface that the heading and content get in the shn branch.
        btnDismiss.setMyanmarText(TextResolver.getLocalizedText(this, "TEXT_BUTTON_DISMISS"));

        // dialog is declared final so this anonymous listener can capture it and dismiss this
        // exact instance.
        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dismiss event has a category and action but no label, so reports cannot tell
                // which stage's dialog was closed.
                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.dismissButton.click")
                        .build());
                // Dismissing after the hit is queued means the event is still sent if the dialog's
                // window is torn down right after.
                dialog.dismiss();
            }
        });
        // show is called last, after text, image and listener are in place, so the user never sees
        // a half-filled dialog.
        dialog.show();
    }

    /**
     * Attaches the eleven Myanmar stage listeners. Each sends an event, category
     * PathOfTheCaseScreen with a per-stage action, then opens showInfoDialog with that stage's key
     * pair and mipmap. The action strings are the same across all five setup methods, so reports
     * filtered by action combine every language.
     */
    public void setupMyanmarClicks(){

        // Trace: a tap sends action PathOfTheCase.initialArrest.click with label "Initial arrest".
        // It then opens the dialog for keys TEXT_INITIAL_ARREST and TEXT_CONTENT_INITIAL_ARREST
        // with R.mipmap.initial_arrest, and languageCode "my" sends it through the default branch.
        myanmar_image_initial_arrest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.initialArrest.click")
                        .setLabel("Initial arrest")
                        .build());
                showInfoDialog("TEXT_INITIAL_ARREST", "TEXT_CONTENT_INITIAL_ARREST", R.mipmap.initial_arrest);
            }
        });

        // The remand hearing stage follows the same two steps with its own action, label and keys.
        myanmar_image_remand_hearing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.remandHearing.click")
                        .setLabel("Remand Hearing")
                        .build());

                showInfoDialog("TEXT_REMAND_HEARING", "TEXT_CONTENT_REMAND_HEARING", R.mipmap.remand_hearing);
            }
        });

        // Label here is "Bail Hearing" in title case. The English set sends "Bail hearing", so
        // label-based reports list the two apart.
        myanmar_image_bail_hearing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.bailHearing.click")
                        .setLabel("Bail Hearing")
                        .build());
                showInfoDialog("TEXT_BAIL_HEARING", "TEXT_CONTENT_BAIL_HEARING", R.mipmap.bail_hearing);
            }
        });

        // Prosecution case: event first, then the dialog keyed TEXT_PROSECUTION_CASE.
        myanmar_image_prosecution_case.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.prosecutionCase.click")
                        .setLabel("Prosecution Case")
                        .build());
                showInfoDialog("TEXT_PROSECUTION_CASE", "TEXT_CONTENT_PROSECUTION_CASE", R.mipmap.prosecution_case);
            }
        });

        // The image resource used is R.mipmap.farming_of_the_charges. Renaming that drawable means
        // changing this call and its four copies in the other setup methods.
        myanmar_image_framing_of_the_charges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.framingOfTheCharges.click")
                        .setLabel("Framing of the Charges")
                        .build());

                showInfoDialog("TEXT_FRAMING_OF_THE_CHARGES", "TEXT_CONTENT_FRAMING_OF_THE_CHARGES", R.mipmap.farming_of_the_charges);
            }
        });

        // The action spells defenseCase while the label and keys spell Defence, so report filters
        // must use the action's spelling.
        myanmar_image_defence_case.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.defenseCase.click")
                        .setLabel("Defence Case")
                        .build());
                showInfoDialog("TEXT_DEFENCE_CASE", "TEXT_CONTENT_DEFENCE_CASE", R.mipmap.defense_case);
            }
        });

        // Charge dismissed stage. Its label is "Charge Dismissed" here but "Charge dismissed" in
        // the English set.
        myanmar_image_charge_dismissed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.chargeDismissed.click")
                        .setLabel("Charge Dismissed")
                        .build());
                showInfoDialog("TEXT_CHARGE_DISMISSED", "TEXT_CONTENT_CHARGE_DISMISSED", R.mipmap.charge_dismissed);
            }
        });

        // Final argument stage, same event-then-dialog order as the others.
        myanmar_image_final_argument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.finalArgument.click")
                        .setLabel("Final Argument")
                        .build());

                showInfoDialog("TEXT_FINAL_ARGUMENT", "TEXT_CONTENT_FINAL_ARGUMENT", R.mipmap.final_argument);
            }
        });

        // Acquittal uses a capitalized segment in its action, PathOfTheCase.Acquittal.click,
        // unlike the lower-camel-case actions of most stages.
        myanmar_image_acquittal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.Acquittal.click")
                        .setLabel("Acquittal")
                        .build());
                showInfoDialog("TEXT_ACQUITTAL", "TEXT_CONTENT_ACQUITTAL", R.mipmap.acquittal);
            }
        });

        // The action is the short PathOfTheCase.sentencing.click, while the label and keys name
        // the full final judgment and sentencing stage.
        myanmar_image_final_judgment_and_sentencing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.sentencing.click")
                        .setLabel("Final Judgment and Sentencing")
                        .build());

                showInfoDialog("TEXT_FINAL_JUDGMENT_AND_SENTENCING", "TEXT_CONTENT_FINAL_JUDGMENT_AND_SENTENCING", R.mipmap.sentencing);

            }
        });

        // Last Myanmar stage. Appeal also uses a capitalized action segment,
        // PathOfTheCase.Appeal.click.
        myanmar_image_appeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.Appeal.click")
                        .setLabel("Appeal")
                        .build());

                showInfoDialog("TEXT_APPEAL", "TEXT_CONTENT_APPEAL", R.mipmap.appeal);

            }
        });
    }

    /**
     * Attaches the eleven English stage listeners, with the same actions, keys and mipmaps as the
     * Myanmar set. Only some label capitalizations differ.
     */
    public void setupEnglishClicks(){

        // Label "Initial Arrest" is capitalized here, while the Myanmar, Shan, Mon and Kayin sets
        // send "Initial arrest".
        image_initial_arrest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.initialArrest.click")
                        .setLabel("Initial Arrest")
                        .build());
                showInfoDialog("TEXT_INITIAL_ARREST", "TEXT_CONTENT_INITIAL_ARREST", R.mipmap.initial_arrest);
            }
        });

        // Remand hearing. The dialog resolves TEXT_REMAND_HEARING in English because languageCode
        // "en" takes the default branch.
        image_remand_hearing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.remandHearing.click")
                        .setLabel("Remand Hearing")
                        .build());

                showInfoDialog("TEXT_REMAND_HEARING", "TEXT_CONTENT_REMAND_HEARING", R.mipmap.remand_hearing);
            }
        });

        // Sends label "Bail hearing" with a lower-case h, the only set that does so.
        image_bail_hearing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.bailHearing.click")
                        .setLabel("Bail hearing")
                        .build());
                showInfoDialog("TEXT_BAIL_HEARING", "TEXT_CONTENT_BAIL_HEARING", R.mipmap.bail_hearing);
            }
        });

        // Prosecution case, identical to the Myanmar listener apart from the bound view.
        image_prosecution_case.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.prosecutionCase.click")
                        .setLabel("Prosecution Case")
                        .build());
                showInfoDialog("TEXT_PROSECUTION_CASE", "TEXT_CONTENT_PROSECUTION_CASE", R.mipmap.prosecution_case);
            }
        });

        // Framing of the charges. It uses the same farming_of_the_charges mipmap as every other
        // set.
        image_framing_of_the_charges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.framingOfTheCharges.click")
                        .setLabel("Framing of the Charges")
                        .build());

                showInfoDialog("TEXT_FRAMING_OF_THE_CHARGES", "TEXT_CONTENT_FRAMING_OF_THE_CHARGES", R.mipmap.farming_of_the_charges);
            }
        });

        // Action defenseCase, label "Defence Case", matching the other four sets.
        image_defence_case.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.defenseCase.click")
                        .setLabel("Defence Case")
                        .build());
                showInfoDialog("TEXT_DEFENCE_CASE", "TEXT_CONTENT_DEFENCE_CASE", R.mipmap.defense_case);
            }
        });

        // Sends label "Charge dismissed" with a lower-case d, unlike the other four sets.
        image_charge_dismissed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.chargeDismissed.click")
                        .setLabel("Charge dismissed")
                        .build());
                showInfoDialog("TEXT_CHARGE_DISMISSED", "TEXT_CONTENT_CHARGE_DISMISSED", R.mipmap.charge_dismissed);
            }
        });

        // Final argument stage.
        image_final_argument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.finalArgument.click")
                        .setLabel("Final Argument")
                        .build());

                showInfoDialog("TEXT_FINAL_ARGUMENT", "TEXT_CONTENT_FINAL_ARGUMENT", R.mipmap.final_argument);
            }
        });

        // Acquittal stage, action PathOfTheCase.Acquittal.click.
        image_acquittal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.Acquittal.click")
                        .setLabel("Acquittal")
                        .build());
                showInfoDialog("TEXT_ACQUITTAL", "TEXT_CONTENT_ACQUITTAL", R.mipmap.acquittal);
            }
        });

        // Final judgment and sentencing. It uses the short sentencing action and the
        // R.mipmap.sentencing image.
        image_final_judgment_and_sentencing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.sentencing.click")
                        .setLabel("Final Judgment and Sentencing")
                        .build());

                showInfoDialog("TEXT_FINAL_JUDGMENT_AND_SENTENCING", "TEXT_CONTENT_FINAL_JUDGMENT_AND_SENTENCING", R.mipmap.sentencing);

            }
        });

        // Appeal, the eleventh and last English listener.
        image_appeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.Appeal.click")
                        .setLabel("Appeal")
                        .build());

                showInfoDialog("TEXT_APPEAL", "TEXT_CONTENT_APPEAL", R.mipmap.appeal);

            }
        });
    }

    /**
     * Attaches the eleven Shan stage listeners. Their events match the Myanmar set label for
     * label, and their dialogs are the ones that get the FontManager typeface through the shn
     * branch of showInfoDialog.
     */
    public void setupShanClicks(){

        // Trace: a tap sends label "Initial arrest", then opens the TEXT_INITIAL_ARREST dialog.
        // Because languageCode is "shn", its heading and content are drawn with the FontManager
        // typeface.
        shan_image_initial_arrest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.initialArrest.click")
                        .setLabel("Initial arrest")
                        .build());
                showInfoDialog("TEXT_INITIAL_ARREST", "TEXT_CONTENT_INITIAL_ARREST", R.mipmap.initial_arrest);
            }
        });

        // Remand hearing, the same two-step handler.
        shan_image_remand_hearing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.remandHearing.click")
                        .setLabel("Remand Hearing")
                        .build());

                showInfoDialog("TEXT_REMAND_HEARING", "TEXT_CONTENT_REMAND_HEARING", R.mipmap.remand_hearing);
            }
        });

        // Bail hearing, label "Bail Hearing".
        shan_image_bail_hearing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.bailHearing.click")
                        .setLabel("Bail Hearing")
                        .build());
                showInfoDialog("TEXT_BAIL_HEARING", "TEXT_CONTENT_BAIL_HEARING", R.mipmap.bail_hearing);
            }
        });

        // Prosecution case stage.
        shan_image_prosecution_case.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.prosecutionCase.click")
                        .setLabel("Prosecution Case")
                        .build());
                showInfoDialog("TEXT_PROSECUTION_CASE", "TEXT_CONTENT_PROSECUTION_CASE", R.mipmap.prosecution_case);
            }
        });

        // Framing of the charges, using the farming_of_the_charges mipmap.
        shan_image_framing_of_the_charges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.framingOfTheCharges.click")
                        .setLabel("Framing of the Charges")
                        .build());

                showInfoDialog("TEXT_FRAMING_OF_THE_CHARGES", "TEXT_CONTENT_FRAMING_OF_THE_CHARGES", R.mipmap.farming_of_the_charges);
            }
        });

        // Defence case, with action spelled defenseCase.
        shan_image_defence_case.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.defenseCase.click")
                        .setLabel("Defence Case")
                        .build());
                showInfoDialog("TEXT_DEFENCE_CASE", "TEXT_CONTENT_DEFENCE_CASE", R.mipmap.defense_case);
            }
        });

        // Charge dismissed, label "Charge Dismissed".
        shan_image_charge_dismissed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.chargeDismissed.click")
                        .setLabel("Charge Dismissed")
                        .build());
                showInfoDialog("TEXT_CHARGE_DISMISSED", "TEXT_CONTENT_CHARGE_DISMISSED", R.mipmap.charge_dismissed);
            }
        });

        // Final argument stage.
        shan_image_final_argument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.finalArgument.click")
                        .setLabel("Final Argument")
                        .build());

                showInfoDialog("TEXT_FINAL_ARGUMENT", "TEXT_CONTENT_FINAL_ARGUMENT", R.mipmap.final_argument);
            }
        });

        // Acquittal stage.
        shan_image_acquittal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.Acquittal.click")
                        .setLabel("Acquittal")
                        .build());
                showInfoDialog("TEXT_ACQUITTAL", "TEXT_CONTENT_ACQUITTAL", R.mipmap.acquittal);
            }
        });

        // Final judgment and sentencing, short sentencing action.
        shan_image_final_judgment_and_sentencing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.sentencing.click")
                        .setLabel("Final Judgment and Sentencing")
                        .build());

                showInfoDialog("TEXT_FINAL_JUDGMENT_AND_SENTENCING", "TEXT_CONTENT_FINAL_JUDGMENT_AND_SENTENCING", R.mipmap.sentencing);

            }
        });

        // Appeal, the last Shan listener.
        shan_image_appeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.Appeal.click")
                        .setLabel("Appeal")
                        .build());

                showInfoDialog("TEXT_APPEAL", "TEXT_CONTENT_APPEAL", R.mipmap.appeal);

            }
        });
    }

    /**
     * Attaches the eleven Mon stage listeners. Their events and keys match the Myanmar and Shan
     * sets, and their dialogs take the mn branch of showInfoDialog, which uses setMyanmarText
     * without a typeface.
     */
    public void setupMonClicks(){

        // A tap sends the initialArrest action with label "Initial arrest", then opens the initial
        // arrest dialog with Mon text from TextResolver.
        mon_image_initial_arrest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.initialArrest.click")
                        .setLabel("Initial arrest")
                        .build());
                showInfoDialog("TEXT_INITIAL_ARREST", "TEXT_CONTENT_INITIAL_ARREST", R.mipmap.initial_arrest);
            }
        });

        // Remand hearing stage.
        mon_image_remand_hearing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.remandHearing.click")
                        .setLabel("Remand Hearing")
                        .build());

                showInfoDialog("TEXT_REMAND_HEARING", "TEXT_CONTENT_REMAND_HEARING", R.mipmap.remand_hearing);
            }
        });

        // Bail hearing, label "Bail Hearing".
        mon_image_bail_hearing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.bailHearing.click")
                        .setLabel("Bail Hearing")
                        .build());
                showInfoDialog("TEXT_BAIL_HEARING", "TEXT_CONTENT_BAIL_HEARING", R.mipmap.bail_hearing);
            }
        });

        // Prosecution case stage.
        mon_image_prosecution_case.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.prosecutionCase.click")
                        .setLabel("Prosecution Case")
                        .build());
                showInfoDialog("TEXT_PROSECUTION_CASE", "TEXT_CONTENT_PROSECUTION_CASE", R.mipmap.prosecution_case);
            }
        });

        // Framing of the charges, using the farming_of_the_charges mipmap.
        mon_image_framing_of_the_charges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.framingOfTheCharges.click")
                        .setLabel("Framing of the Charges")
                        .build());

                showInfoDialog("TEXT_FRAMING_OF_THE_CHARGES", "TEXT_CONTENT_FRAMING_OF_THE_CHARGES", R.mipmap.farming_of_the_charges);
            }
        });

        // Defence case, with action defenseCase.
        mon_image_defence_case.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.defenseCase.click")
                        .setLabel("Defence Case")
                        .build());
                showInfoDialog("TEXT_DEFENCE_CASE", "TEXT_CONTENT_DEFENCE_CASE", R.mipmap.defense_case);
            }
        });

        // Charge dismissed stage.
        mon_image_charge_dismissed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.chargeDismissed.click")
                        .setLabel("Charge Dismissed")
                        .build());
                showInfoDialog("TEXT_CHARGE_DISMISSED", "TEXT_CONTENT_CHARGE_DISMISSED", R.mipmap.charge_dismissed);
            }
        });

        // Final argument stage.
        mon_image_final_argument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.finalArgument.click")
                        .setLabel("Final Argument")
                        .build());

                showInfoDialog("TEXT_FINAL_ARGUMENT", "TEXT_CONTENT_FINAL_ARGUMENT", R.mipmap.final_argument);
            }
        });

        // Acquittal stage.
        mon_image_acquittal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.Acquittal.click")
                        .setLabel("Acquittal")
                        .build());
                showInfoDialog("TEXT_ACQUITTAL", "TEXT_CONTENT_ACQUITTAL", R.mipmap.acquittal);
            }
        });

        // Final judgment and sentencing stage.
        mon_image_final_judgment_and_sentencing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.sentencing.click")
                        .setLabel("Final Judgment and Sentencing")
                        .build());

                showInfoDialog("TEXT_FINAL_JUDGMENT_AND_SENTENCING", "TEXT_CONTENT_FINAL_JUDGMENT_AND_SENTENCING", R.mipmap.sentencing);

            }
        });

        // Appeal, the last Mon listener.
        mon_image_appeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.Appeal.click")
                        .setLabel("Appeal")
                        .build());

                showInfoDialog("TEXT_APPEAL", "TEXT_CONTENT_APPEAL", R.mipmap.appeal);

            }
        });
    }

    /**
     * Attaches the eleven Kayin stage listeners, with the same events, keys and images as the Mon
     * set. Their dialogs take the kar branch of showInfoDialog, which makes the same calls as the
     * mn branch.
     */
    public void setupKayinClicks(){

        // A tap sends label "Initial arrest", then opens the initial arrest dialog in Kayin text.
        kayin_image_initial_arrest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.initialArrest.click")
                        .setLabel("Initial arrest")
                        .build());
                showInfoDialog("TEXT_INITIAL_ARREST", "TEXT_CONTENT_INITIAL_ARREST", R.mipmap.initial_arrest);
            }
        });

        // Remand hearing stage.
        kayin_image_remand_hearing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.remandHearing.click")
                        .setLabel("Remand Hearing")
                        .build());

                showInfoDialog("TEXT_REMAND_HEARING", "TEXT_CONTENT_REMAND_HEARING", R.mipmap.remand_hearing);
            }
        });

        // Bail hearing stage.
        kayin_image_bail_hearing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.bailHearing.click")
                        .setLabel("Bail Hearing")
                        .build());
                showInfoDialog("TEXT_BAIL_HEARING", "TEXT_CONTENT_BAIL_HEARING", R.mipmap.bail_hearing);
            }
        });

        // Prosecution case stage.
        kayin_image_prosecution_case.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.prosecutionCase.click")
                        .setLabel("Prosecution Case")
                        .build());
                showInfoDialog("TEXT_PROSECUTION_CASE", "TEXT_CONTENT_PROSECUTION_CASE", R.mipmap.prosecution_case);
            }
        });

        // Framing of the charges, using the farming_of_the_charges mipmap.
        kayin_image_framing_of_the_charges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.framingOfTheCharges.click")
                        .setLabel("Framing of the Charges")
                        .build());

                showInfoDialog("TEXT_FRAMING_OF_THE_CHARGES", "TEXT_CONTENT_FRAMING_OF_THE_CHARGES", R.mipmap.farming_of_the_charges);
            }
        });

        // Defence case, with action defenseCase.
        kayin_image_defence_case.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.defenseCase.click")
                        .setLabel("Defence Case")
                        .build());
                showInfoDialog("TEXT_DEFENCE_CASE", "TEXT_CONTENT_DEFENCE_CASE", R.mipmap.defense_case);
            }
        });

        // Charge dismissed stage.
        kayin_image_charge_dismissed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.chargeDismissed.click")
                        .setLabel("Charge Dismissed")
                        .build());
                showInfoDialog("TEXT_CHARGE_DISMISSED", "TEXT_CONTENT_CHARGE_DISMISSED", R.mipmap.charge_dismissed);
            }
        });

        // Final argument stage.
        kayin_image_final_argument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.finalArgument.click")
                        .setLabel("Final Argument")
                        .build());

                showInfoDialog("TEXT_FINAL_ARGUMENT", "TEXT_CONTENT_FINAL_ARGUMENT", R.mipmap.final_argument);
            }
        });

        // Acquittal stage.
        kayin_image_acquittal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.Acquittal.click")
                        .setLabel("Acquittal")
                        .build());
                showInfoDialog("TEXT_ACQUITTAL", "TEXT_CONTENT_ACQUITTAL", R.mipmap.acquittal);
            }
        });

        // Final judgment and sentencing stage.
        kayin_image_final_judgment_and_sentencing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.sentencing.click")
                        .setLabel("Final Judgment and Sentencing")
                        .build());

                showInfoDialog("TEXT_FINAL_JUDGMENT_AND_SENTENCING", "TEXT_CONTENT_FINAL_JUDGMENT_AND_SENTENCING", R.mipmap.sentencing);

            }
        });

        // Appeal, the last listener of the last set; after this every visible Kayin stage image
        // opens a dialog.
        kayin_image_appeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("PathOfTheCaseScreen")
                        .setAction("PathOfTheCase.Appeal.click")
                        .setLabel("Appeal")
                        .build());

                showInfoDialog("TEXT_APPEAL", "TEXT_CONTENT_APPEAL", R.mipmap.appeal);

            }
        });

    }
}
