/*
 * Confirmation dialog for deleting notifications, with its message and button labels chosen by the
 * stored language. onCreateView inflates and binds the three views, creates the preferences
 * together with the click listeners, and only then fills the labels, because the switch needs
 * both. The caller receives the confirmed delete through the listener given to setDeleteListener.
 */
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
 * Same flow as the saved-articles dialog: Cancel calls dismiss(); Delete calls onConfirm() and then
 * dismiss().
 */
public class NotificationDeleteDialog extends DialogFragment implements View.OnClickListener {


    /**
     * Bound by ButterKnife.bind in onCreateView, together with btnDelete and the content text
     * view; all three are null until then.
     */
    @BindView(R.id.dialog_notification_delete_btn_cancel)
    MyanButton btnCancel;

    @BindView(R.id.dialog_notification_delete_btn_delete)
    MyanButton btnDelete;

    @BindView(R.id.tv_dialog_notification_delete_content)
    MyanTextView tv_dialog_notification_delete_content;


    /**
     * Used by onClick without a null check, so it must be set before Delete can be tapped.
     */
    private NotificationDeleteListener deleteListener;

    /**
     * Assigned in setupListeners; applyLocalizedText reads it, so the two must run in that order.
     */
    private AppPreferences preferences;


    /**
     * No-argument callback fired when the user confirms, so the listener must already know what to
     * delete.
     */
    public interface NotificationDeleteListener {
        void onConfirm();
    }

    private void setupListeners() {
        preferences = new AppPreferences(getContext());
        btnCancel.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
    }

    private void applyLocalizedText() {
        // A switch on a String throws NullPointerException when the value is null, so
        // getLanguageName() must return a name.
        String lang = preferences.getLanguageName();
        switch (lang) {
            // For "shn", and for "mn" below, the font path with true skips localization and shows
            // the resolved text in the FontManager typeface.
            case "shn":
                tv_dialog_notification_delete_content.setMyanmarTextWithFont(TextResolver.getString(getContext().getApplicationContext(), "TEXT_DIALOG_NOTIFICATION_CONTENT"), true, FontManager.getInstance(getContext()).getTypeface());
                btnCancel.setMyanmarTextWithFont(TextResolver.getString(getContext().getApplicationContext(), "TEXT_BUTTON_CANCEL"), true, FontManager.getInstance(getContext()).getTypeface());
                btnDelete.setMyanmarTextWithFont(TextResolver.getString(getContext().getApplicationContext(), "TEXT_BUTTON_DELETE"), true, FontManager.getInstance(getContext()).getTypeface());
                break;


            // The "en", "my" and "kar" cases use setMyanmarText, which converts to Zawgyi only
            // when the app language is "zg".
            case "en":
                tv_dialog_notification_delete_content.setMyanmarText(TextResolver.getString(getContext().getApplicationContext(), "TEXT_DIALOG_NOTIFICATION_CONTENT"));
                btnCancel.setMyanmarText(TextResolver.getString(getContext().getApplicationContext(), "TEXT_BUTTON_CANCEL"));
                btnDelete.setMyanmarText(TextResolver.getString(getContext().getApplicationContext(), "TEXT_BUTTON_DELETE"));
                break;

            case "my":
                tv_dialog_notification_delete_content.setMyanmarText(TextResolver.getString(getContext().getApplicationContext(), "TEXT_DIALOG_NOTIFICATION_CONTENT"));
                btnCancel.setMyanmarText(TextResolver.getString(getContext().getApplicationContext(), "TEXT_BUTTON_CANCEL"));
                btnDelete.setMyanmarText(TextResolver.getString(getContext().getApplicationContext(), "TEXT_BUTTON_DELETE"));

                break;

            case "mn":
                tv_dialog_notification_delete_content.setMyanmarTextWithFont(TextResolver.getString(getContext().getApplicationContext(), "TEXT_DIALOG_NOTIFICATION_CONTENT"), true, FontManager.getInstance(getContext()).getTypeface());
                btnCancel.setMyanmarTextWithFont(TextResolver.getString(getContext().getApplicationContext(), "TEXT_BUTTON_CANCEL"), true, FontManager.getInstance(getContext()).getTypeface());
                btnDelete.setMyanmarTextWithFont(TextResolver.getString(getContext().getApplicationContext(), "TEXT_BUTTON_DELETE"), true, FontManager.getInstance(getContext()).getTypeface());



                break;
            case "kar":

                tv_dialog_notification_delete_content.setMyanmarText(TextResolver.getString(getContext().getApplicationContext(), "TEXT_DIALOG_NOTIFICATION_CONTENT"));
                btnCancel.setMyanmarText(TextResolver.getString(getContext().getApplicationContext(), "TEXT_BUTTON_CANCEL"));
                btnDelete.setMyanmarText(TextResolver.getString(getContext().getApplicationContext(), "TEXT_BUTTON_DELETE"));

                break;
            // An unmatched name sets nothing, so the layout's text stays.
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_notification_delete, container);

        // Must come before setupListeners, whose setOnClickListener calls would otherwise hit null
        // fields.
        ButterKnife.bind(this,view);

        setupListeners();
        applyLocalizedText();

        // Window styling is skipped if getDialog() or its window is null.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            // Stops cancelling by back press or outside touch, so only the buttons close the
            // dialog; it is skipped along with the window calls when the guard fails.
            setCancelable(false);
        }


        return view;
    }


    @Override
    public void onClick(View view) {
        // Views are matched by reference; clicks from other views are ignored.
        if (view == btnCancel) {
            dismiss();
        } else if (view == btnDelete) {
            // If onConfirm() throws, dismiss() is not reached and the dialog stays open.
            deleteListener.onConfirm();
            dismiss();
        }
    }


    /**
     * Replaces any earlier listener.
     */
    public void setDeleteListener(NotificationDeleteListener listener) {
        this.deleteListener = listener;
    }
}
