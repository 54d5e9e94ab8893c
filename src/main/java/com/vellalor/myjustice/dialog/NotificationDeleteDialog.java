package com.vellalor.myjustice.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.util.FontManager;
import com.vellalor.myjustice.util.TextResolver;

/**
 * Same flow as the saved-articles dialog: Cancel calls e2(); Delete calls onConfirm() and then
 * e2().
 */
public class NotificationDeleteDialog extends DialogFragment implements View.OnClickListener {


    @BindView(R.id.dialog_notification_delete_btn_cancel)
    MyanButton btnCancel;

    @BindView(R.id.dialog_notification_delete_btn_delete)
    MyanButton btnDelete;

    @BindView(R.id.tv_dialog_notification_delete_content)
    MyanTextView tv_dialog_notification_delete_content;


    /**
     * Must be set through setDeleteListener before Delete is tapped, because onClick dereferences
     * it directly.
     */
    private NotificationDeleteListener deleteListener;

    private AppPreferences preferences;


    public interface NotificationDeleteListener {
        void onConfirm();
    }

    private void setupListeners() {
        // Creates preferences, so this must run before applyLocalizedText.
        preferences = new AppPreferences(A());
        btnCancel.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
    }

    private void applyLocalizedText() {
        String lang = preferences.getLanguageName();
        // A null language name throws here, because a switch on a String calls hashCode.
        switch (lang) {
            // "shn" and "mn" get unconverted text plus the FontManager typeface. "en", "my" and
            // "kar" go through localize.
            case "shn":
                tv_dialog_notification_delete_content.setMyanmarTextWithFont(TextResolver.getString(A().getApplicationContext(), "TEXT_DIALOG_NOTIFICATION_CONTENT"), true, FontManager.getInstance(A()).getTypeface());
                btnCancel.setMyanmarTextWithFont(TextResolver.getString(A().getApplicationContext(), "TEXT_BUTTON_CANCEL"), true, FontManager.getInstance(A()).getTypeface());
                btnDelete.setMyanmarTextWithFont(TextResolver.getString(A().getApplicationContext(), "TEXT_BUTTON_DELETE"), true, FontManager.getInstance(A()).getTypeface());
                break;


            case "en":
                tv_dialog_notification_delete_content.setMyanmarText(TextResolver.getString(A().getApplicationContext(), "TEXT_DIALOG_NOTIFICATION_CONTENT"));
                btnCancel.setMyanmarText(TextResolver.getString(A().getApplicationContext(), "TEXT_BUTTON_CANCEL"));
                btnDelete.setMyanmarText(TextResolver.getString(A().getApplicationContext(), "TEXT_BUTTON_DELETE"));
                break;

            case "my":
                tv_dialog_notification_delete_content.setMyanmarText(TextResolver.getString(A().getApplicationContext(), "TEXT_DIALOG_NOTIFICATION_CONTENT"));
                btnCancel.setMyanmarText(TextResolver.getString(A().getApplicationContext(), "TEXT_BUTTON_CANCEL"));
                btnDelete.setMyanmarText(TextResolver.getString(A().getApplicationContext(), "TEXT_BUTTON_DELETE"));

                break;

            case "mn":
                tv_dialog_notification_delete_content.setMyanmarTextWithFont(TextResolver.getString(A().getApplicationContext(), "TEXT_DIALOG_NOTIFICATION_CONTENT"), true, FontManager.getInstance(A()).getTypeface());
                btnCancel.setMyanmarTextWithFont(TextResolver.getString(A().getApplicationContext(), "TEXT_BUTTON_CANCEL"), true, FontManager.getInstance(A()).getTypeface());
                btnDelete.setMyanmarTextWithFont(TextResolver.getString(A().getApplicationContext(), "TEXT_BUTTON_DELETE"), true, FontManager.getInstance(A()).getTypeface());



                break;
            case "kar":

                tv_dialog_notification_delete_content.setMyanmarText(TextResolver.getString(A().getApplicationContext(), "TEXT_DIALOG_NOTIFICATION_CONTENT"));
                btnCancel.setMyanmarText(TextResolver.getString(A().getApplicationContext(), "TEXT_BUTTON_CANCEL"));
                btnDelete.setMyanmarText(TextResolver.getString(A().getApplicationContext(), "TEXT_BUTTON_DELETE"));

                break;
            // Any other language name leaves the layout's own text in place.
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_notification_delete, container);

        // The fields are null until bound, so binding has to come before setupListeners and
        // applyLocalizedText.
        ButterKnife.bind(this,view);

        setupListeners();
        applyLocalizedText();

        // Window styling is skipped if g2() or its window is null.
        if (g2() != null && g2().getWindow() != null) {
            g2().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            g2().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            n2(false);
        }


        return view;
    }


    @Override
    public void onClick(View view) {
        // Clicks are matched by identity against the bound buttons; other views are ignored.
        if (view == btnCancel) {
            e2();
        } else if (view == btnDelete) {
            deleteListener.onConfirm();
            e2();
        }
    }


    public void setDeleteListener(NotificationDeleteListener listener) {
        this.deleteListener = listener;
    }
}
