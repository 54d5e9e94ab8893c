/*
 * Attaches the five views of one notification row to a NotificationAdapter.ViewHolder and later
 * clears them. The constructor resolves each view by id under the row's root view. unbind nulls
 * the fields and the binder's own reference, and works once per binding object.
 */
package com.vellalor.myjustice.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class NotificationAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NotificationAdapter.ViewHolder target;

    public NotificationAdapter$ViewHolder_ViewBinding(NotificationAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the row layout or the view is not
        // of the stated class, naming the field in the error.
        target.cv_item = Utils.findRequiredViewAsType(source, R.id.cv_item, "field 'cv_item'", CardView.class);
        target.tv_noti_content = Utils.findRequiredViewAsType(source, R.id.tv_noti_content, "field 'tv_noti_content'", MyanTextView.class);
        target.notification_date = Utils.findRequiredViewAsType(source, R.id.notification_date, "field 'notification_date'", MyanTextView.class);
        target.notification_image = Utils.findRequiredViewAsType(source, R.id.notification_image, "field 'notification_image'", ImageView.class);
        target.btn_remove = Utils.findRequiredViewAsType(source, R.id.btn_remove, "field 'btn_remove'", MyanButton.class);
    }

    @Override
    public void unbind() {
        NotificationAdapter.ViewHolder target = this.target;
        // Calling unbind twice throws, because target was already nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cv_item = null;
        target.tv_noti_content = null;
        target.notification_date = null;
        target.notification_image = null;
        target.btn_remove = null;
    }
}
