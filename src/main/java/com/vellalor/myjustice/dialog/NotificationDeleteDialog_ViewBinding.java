/*
 * Wires NotificationDeleteDialog's three view fields to views in the inflated layout and clears
 * them on unbind. findRequiredViewAsType throws with the quoted field name when an id is missing
 * or the view has the wrong type.
 */
package com.vellalor.myjustice.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class NotificationDeleteDialog_ViewBinding implements Unbinder {
    private NotificationDeleteDialog target;

    public NotificationDeleteDialog_ViewBinding(NotificationDeleteDialog target, View source) {
        this.target = target;

        target.tv_dialog_notification_delete_content = Utils.findRequiredViewAsType(source, R.id.tv_dialog_notification_delete_content, "field 'tv_dialog_notification_delete_content'", MyanTextView.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.dialog_notification_delete_btn_cancel, "field 'btnCancel'", MyanButton.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.dialog_notification_delete_btn_delete, "field 'btnDelete'", MyanButton.class);
    }

    @Override
    public void unbind() {
        NotificationDeleteDialog target = this.target;
        // target also marks whether unbind has run: the first unbind nulls it, so a second call
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the dialog's references to the views.
        target.tv_dialog_notification_delete_content = null;
        target.btnCancel = null;
        target.btnDelete = null;
    }
}
