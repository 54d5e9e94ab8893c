/*
 * Shows one notification stored in Realm, found by the "id" string extra of the launching intent,
 * and marks it as seen. initViews calls setupNotificationViews first, which sets up the toolbar,
 * localizes the title and opens the Realm. It then calls loadNotification, which needs that Realm
 * and the date formatter. Back and the toolbar home button follow one rule: when the intent
 * carries "inapp" as true the screen just closes, otherwise MainActivity starts as a fresh task.
 */
package com.vellalor.myjustice;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.vellalor.myjustice.common.BaseActivity;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.util.FontManager;
import com.vellalor.myjustice.util.RelativeTimeFormatter;
import com.vellalor.myjustice.util.TextResolver;
import com.vellalor.myjustice.feature.main.MainActivity;
import com.vellalor.myjustice.model.NotificationModel;

import io.realm.Realm;

import java.text.ParseException;

public class NotificationDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_content)
    MyanTextView tv_content;
    @BindView(R.id.tv_datetime)
    MyanTextView tv_datetime;
    @BindView(R.id.toolbar_text)
    MyanTextView toolbar_text;

    private Realm realm;
    private AppPreferences languagePref;
    /**
     * Turns the stored datetime string into relative text; the call can throw ParseException.
     */
    private RelativeTimeFormatter dateFormatter;

    private void setupNotificationViews() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        languagePref = new AppPreferences(this);
        // Only the "shn" case passes the FontManager typeface; a language name that matches no
        // case leaves the title text unset.
        switch (languagePref.getLanguageName()){
            case "my":
                toolbar_text.setMyanmarText(TextResolver.resolve(this,"TEXT_NOTIFICATION"));
                break;

            case "shn":
                toolbar_text.setMyanmarTextWithFont(TextResolver.resolve(this,"TEXT_NOTIFICATION")
                        ,true, FontManager.getInstance(getApplicationContext()).getTypeface());
                break;
            case "en":
                toolbar_text.setMyanmarText(TextResolver.resolve(this,"TEXT_NOTIFICATION"));
                break;
            case "mn":
                toolbar_text.setMyanmarText(TextResolver.resolve(this,"TEXT_NOTIFICATION"));
                break;
            case "kar":
                toolbar_text.setMyanmarText(TextResolver.resolve(this,"TEXT_NOTIFICATION"));
                break;

        }
        // Opened here and closed in onDestroy, so loadNotification has to run after this method.
        realm = Realm.getDefaultInstance();
        dateFormatter = new RelativeTimeFormatter();
    }

    private void loadNotification(String id) {
        NotificationModel model = realm.where(NotificationModel.class).equalTo("id", id).findFirst();

        // Realm only allows changes to managed objects inside a transaction, so the seen flag is
        // set and committed here before the views are filled.
        realm.beginTransaction();
        model.setSeen(true);
        realm.copyToRealmOrUpdate(model);
        realm.commitTransaction();

        // The link movement method lets links in the content text respond to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setMyanmarText(model.getContent());
        // A datetime that cannot be parsed only prints the stack trace and leaves the date view as
        // it was.
        try {
            tv_datetime.setMyanmarText(dateFormatter.toRelativeTime(model.getDatetime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setupNotificationViews();
        Intent intent = getIntent();
        loadNotification(intent.getStringExtra("id"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * When the screen was not opened from inside the app, back starts MainActivity and clears the
     * task so this screen is not left beneath it.
     */
    @Override
    public void onBackPressed() {
        Intent i = getIntent();
        if (i.getBooleanExtra("inapp", false)) {
            super.onBackPressed();
        } else {
            i = MainActivity.Companion.createIntent(this);
            // FLAG_ACTIVITY_CLEAR_TASK exists only from Honeycomb on, which is why the flags are
            // set behind this version check.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            startActivity(i);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is handled here with the same "inapp" rule as onBackPressed and reported as
        // handled; other items go to the superclass.
        boolean override = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent i = getIntent();
                if (i.getBooleanExtra("inapp", false)) {
                    finish();
                } else {
                    i = MainActivity.Companion.createIntent(this);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }
                    startActivity(i);
                }
                override = true;
                break;
            default:
                override = super.onOptionsItemSelected(item);
                break;
        }
        return override;
    }

}
