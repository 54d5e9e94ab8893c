package com.vellalor.myjustice;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseActivity;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.util.FontManager;
import com.vellalor.myjustice.util.TextResolver;

public class UpdateLawyerInfoActivity extends BaseActivity {

    @BindView(R.id.tv_update_remark)
    MyanTextView tv_update_remark;

    @BindView(R.id.btn_update)
    MyanButton btn_update;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_text)
    MyanTextView toolbar_text;

    private Tracker tracker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_lawyer_info;
    }

    private AppPreferences languageManager;

    /**
     * Sent as the Messenger id when the update button is tapped; it is trimmed and appended to the
     * Messenger link unchanged.
     */
    String messengerPageId="MESSENGER_PAGE_ID";

    private void setupViews() {
        setSupportActionBar(toolbar);
        // The action bar title is blanked so the only title shown is the toolbar_text view that
        // applyLocalizedText fills.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//display back button
        languageManager = new AppPreferences(this);
        tracker = ((MyJusticeApp) getApplication()).getTracker();
        tracker.setScreenName("UpdateLawyerInfoScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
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
            // Both Messenger links failed, so the localized TEXT_MESSENGER text is shown.
            Toast.makeText(this, TextResolver.resolve(this,"TEXT_MESSENGER"), Toast.LENGTH_SHORT).show();
        }

        System.out.println("Messenger ID: " + messengerId);
    }

    private void bindClickListeners() {
        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is sent before the screen hands off to Messenger, so the tap is
                // counted even if no Messenger link opens.
                tracker.send(new HitBuilders.EventBuilder().setCategory("UpdateLawyerInfoScreen").setAction("UpdateLawyerInfo.update.ButtonClick").build());
                onMessengerClicked(messengerPageId);
            }
        });
    }

    private void applyLocalizedText() {
        String languageCode = languageManager.getLanguageName();
        // A null code would make this switch throw NullPointerException, and unknown codes fall to
        // default and keep the layout's own text. Every case sets the same three keys; only the
        // Shan case draws them with a separate typeface.
        switch (languageCode) {
            case "my":
                toolbar_text.setMyanmarText(TextResolver.resolve(this,"TEXT_UPDATE_LAWYER_INFO"));
                tv_update_remark.setMyanmarText(TextResolver.resolve(this,"TEXT_LAWYER_UPDATE_INFO"));
                btn_update.setMyanmarText(TextResolver.resolve(this,"TEXT_BTN_UPDATE"));
                break;
            case "en":
                toolbar_text.setMyanmarText(TextResolver.resolve(this,"TEXT_UPDATE_LAWYER_INFO"));
                tv_update_remark.setMyanmarText(TextResolver.resolve(this,"TEXT_LAWYER_UPDATE_INFO"));
                btn_update.setMyanmarText(TextResolver.resolve(this,"TEXT_BTN_UPDATE"));
                break;
            case "shn":
                // Shan text is drawn with its own typeface
                toolbar_text.setMyanmarTextWithFont(TextResolver.resolve(this,"TEXT_UPDATE_LAWYER_INFO"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                tv_update_remark.setMyanmarTextWithFont(TextResolver.resolve(this,"TEXT_LAWYER_UPDATE_INFO"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                btn_update.setMyanmarTextWithFont(TextResolver.resolve(this,"TEXT_BTN_UPDATE"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                break;
            case "kar":
                toolbar_text.setMyanmarText(TextResolver.resolve(this,"TEXT_UPDATE_LAWYER_INFO"));
                tv_update_remark.setMyanmarText(TextResolver.resolve(this,"TEXT_LAWYER_UPDATE_INFO"));
                btn_update.setMyanmarText(TextResolver.resolve(this,"TEXT_BTN_UPDATE"));
                break;
            case "mn":
                toolbar_text.setMyanmarText(TextResolver.resolve(this,"TEXT_UPDATE_LAWYER_INFO"));
                tv_update_remark.setMyanmarText(TextResolver.resolve(this,"TEXT_LAWYER_UPDATE_INFO"));
                btn_update.setMyanmarText(TextResolver.resolve(this,"TEXT_BTN_UPDATE"));
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViews(Bundle b) {
        // Order matters: applyLocalizedText reads languageManager, and the click handler uses
        // tracker, both created in setupViews.
        setupViews();
        applyLocalizedText();
        bindClickListeners();
    }

    public void onMessengerClicked(String messengerId) {
        System.out.println("Messenger Clicked");

        // Null and empty ids are both ignored.
        if (!TextUtils.isEmpty(messengerId)) {
            openMessenger(messengerId);
            Log.d("Messenger ID", messengerId);
        }
    }

}
