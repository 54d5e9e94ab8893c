/*
 * Confirmation dialog for deleting saved articles, labelled in the stored language. onCreateView
 * inflates the layout, binds the four views with ButterKnife, creates the preferences and click
 * listeners, then fills the labels; the label step reads both the bound views and the preferences
 * object, so it has to come last. Code outside the dialog learns of a confirmed delete only
 * through the listener passed to setDeleteListener.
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
 * Confirmation dialog. Cancel calls only dismiss(); Delete calls the listener's onConfirm() first, then
 * dismiss().
 */
public class MySavedArticlesDeleteDialog extends DialogFragment implements View.OnClickListener {




    /**
     * Set by ButterKnife.bind in onCreateView and null before that call; the two text views below
     * are bound the same way.
     */
    @BindView(R.id.dialog_comment_delete_btn_cancel)
    MyanButton btnCancel;

    @BindView(R.id.dialog_comment_delete_btn_delete)
    MyanButton btnDelete;

    @BindView(R.id.tv_deleteText)
    MyanTextView tv_deleteText;
    @BindView(R.id.tv_savedArticle_dialog)
    MyanTextView tv_savedArticle_dialog;

    /**
     * onClick calls this without a null check, so setDeleteListener must be called before the
     * Delete button can be tapped.
     */
    private MySavedArticlesDeleteListener deleteListener;
    /**
     * Created in setupListeners, so applyLocalizedText can only run after it.
     */
    private AppPreferences preferences;


    /**
     * Both buttons share this fragment as their click handler, and onClick tells them apart by
     * reference.
     */
    private void setupListeners() {
        preferences = new AppPreferences(getContext());
        btnCancel.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
    }

    /**
     * Compares the stored language name against five values, so getLanguageName() must not return
     * null, since equals is called on it. For "my", "en", "mn" and "kar" each label goes through
     * setMyanmarText, which converts to Zawgyi only when the app language is "zg". Any other name
     * leaves the layout's own text in place.
     */
    private void applyLocalizedText() {
        if (preferences.getLanguageName().equals("my")) {
            tv_savedArticle_dialog.setMyanmarText(TextResolver.getString(getContext(), "TEXT_SAVED_ARTICLES"));
            tv_deleteText.setMyanmarText(TextResolver.getString(getContext().getApplicationContext(), "TEXT_DELETE"));
            btnCancel.setMyanmarText(TextResolver.getString(getContext().getApplicationContext(), "TEXT_BUTTON_CANCEL"));
            btnDelete.setMyanmarText(TextResolver.getString(getContext().getApplicationContext(), "TEXT_BUTTON_DELETE"));


        } else if (preferences.getLanguageName().equals("en")) {
            tv_savedArticle_dialog.setMyanmarText(TextResolver.getString(getContext(), "TEXT_SAVED_ARTICLES"));
            tv_deleteText.setMyanmarText(TextResolver.getString(getContext().getApplicationContext(), "TEXT_DELETE"));

            btnCancel.setMyanmarText(TextResolver.getString(getContext().getApplicationContext(), "TEXT_BUTTON_CANCEL"));
            btnDelete.setMyanmarText(TextResolver.getString(getContext().getApplicationContext(), "TEXT_BUTTON_DELETE"));


        } else if (preferences.getLanguageName().equals("shn")) {
            // Passing true takes the branch of setMyanmarTextWithFont that skips localize, so the
            // Shan text is set as resolved and shown in the FontManager typeface instead of the
            // bundled font.
            tv_savedArticle_dialog.setMyanmarTextWithFont(TextResolver.getString(getContext(), "TEXT_SAVED_ARTICLES"), true, FontManager.getInstance(getContext()).getTypeface());
            tv_deleteText.setMyanmarTextWithFont(TextResolver.getString(getContext().getApplicationContext(), "TEXT_DELETE"), true, FontManager.getInstance(getContext()).getTypeface());
            btnCancel.setMyanmarTextWithFont(TextResolver.getString(getContext().getApplicationContext(), "TEXT_BUTTON_CANCEL"), true, FontManager.getInstance(getContext()).getTypeface());
            btnDelete.setMyanmarTextWithFont(TextResolver.getString(getContext().getApplicationContext(), "TEXT_BUTTON_DELETE"), true, FontManager.getInstance(getContext()).getTypeface());


        } else if (preferences.getLanguageName().equals("mn")) {
            tv_savedArticle_dialog.setMyanmarText(TextResolver.getString(getContext(), "TEXT_SAVED_ARTICLES"));
            tv_deleteText.setMyanmarText(TextResolver.getString(getContext().getApplicationContext(), "TEXT_DELETE"));
            btnCancel.setMyanmarText(TextResolver.getString(getContext().getApplicationContext(), "TEXT_BUTTON_CANCEL"));
            btnDelete.setMyanmarText(TextResolver.getString(getContext().getApplicationContext(), "TEXT_BUTTON_DELETE"));

        } else if (preferences.getLanguageName().equals("kar")) {
            tv_savedArticle_dialog.setMyanmarText(TextResolver.getString(getContext(), "TEXT_SAVED_ARTICLES"));
            tv_deleteText.setMyanmarText(TextResolver.getString(getContext().getApplicationContext(), "TEXT_DELETE"));
            btnCancel.setMyanmarText(TextResolver.getString(getContext().getApplicationContext(), "TEXT_BUTTON_CANCEL"));
            btnDelete.setMyanmarText(TextResolver.getString(getContext().getApplicationContext(), "TEXT_BUTTON_DELETE"));

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_my_saved_articles_delete, container);



        // Binding has to come before setupListeners and applyLocalizedText, which both use the
        // bound fields.
        ButterKnife.bind(this,view);

        setupListeners();
        applyLocalizedText();

        // The window calls are skipped when getDialog() or its window is null; the view is still
        // returned.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            // setCancelable(false) blocks cancelling by back press or by touching outside, so the
            // two buttons become the only way out. When the guard fails this call is skipped too,
            // and the dialog stays cancelable.
            setCancelable(false);
        }

        return view;
    }


    @Override
    public void onClick(View view) {
        // Clicks from any view other than the two buttons are ignored.
        if (view == btnCancel) {
            dismiss();
        } else if (view == btnDelete) {
            // onConfirm() runs first; if it throws, dismiss() is never reached and the dialog
            // stays open.
            deleteListener.onConfirm();
            dismiss();
        }
    }

    /**
     * A later call replaces the earlier listener.
     */
    public void setDeleteListener(MySavedArticlesDeleteListener listener) {
        this.deleteListener = listener;
    }

    /**
     * The callback carries no arguments, so the implementer must already know which items to
     * delete.
     */
    public interface MySavedArticlesDeleteListener {
        void onConfirm();
    }
}
