/*
 * Connects MySavedArticlesDeleteDialog's four view fields to views in an inflated layout and
 * clears them on unbind. Each lookup uses findRequiredViewAsType, which throws, quoting the field
 * name, if the id is absent or the view is not of the given class.
 */
package com.vellalor.myjustice.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class MySavedArticlesDeleteDialog_ViewBinding implements Unbinder {
    private MySavedArticlesDeleteDialog target;

    public MySavedArticlesDeleteDialog_ViewBinding(MySavedArticlesDeleteDialog target, View source) {
        this.target = target;

        target.tv_savedArticle_dialog = Utils.findRequiredViewAsType(source, R.id.tv_savedArticle_dialog, "field 'tv_savedArticle_dialog'", MyanTextView.class);
        target.tv_deleteText = Utils.findRequiredViewAsType(source, R.id.tv_deleteText, "field 'tv_deleteText'", MyanTextView.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.dialog_comment_delete_btn_cancel, "field 'btnCancel'", MyanButton.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.dialog_comment_delete_btn_delete, "field 'btnDelete'", MyanButton.class);
    }

    @Override
    public void unbind() {
        MySavedArticlesDeleteDialog target = this.target;
        // A null target means unbind already ran; it is nulled before the fields are, so a repeat
        // call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the dialog's view fields are null again, as they were before binding.
        target.tv_savedArticle_dialog = null;
        target.tv_deleteText = null;
        target.btnCancel = null;
        target.btnDelete = null;
    }
}
