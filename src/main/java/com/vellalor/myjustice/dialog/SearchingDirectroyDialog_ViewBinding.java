/*
 * Fills SearchingDirectroyDialog's two text views, image and dismiss button from an inflated
 * layout and nulls them on unbind. Each findRequiredViewAsType call throws, naming the field, when
 * its id is missing or the view has another class.
 */
package com.vellalor.myjustice.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class SearchingDirectroyDialog_ViewBinding implements Unbinder {
    private SearchingDirectroyDialog target;

    public SearchingDirectroyDialog_ViewBinding(SearchingDirectroyDialog target, View source) {
        this.target = target;

        target.heading_text = Utils.findRequiredViewAsType(source, R.id.heading_text, "field 'heading_text'", MyanTextView.class);
        target.content_text = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'content_text'", MyanTextView.class);
        target.dialog_image = Utils.findRequiredViewAsType(source, R.id.dialog_image, "field 'dialog_image'", ImageView.class);
        target.btn_dismiss = Utils.findRequiredViewAsType(source, R.id.btn_dismiss, "field 'btn_dismiss'", MyanButton.class);
    }

    @Override
    public void unbind() {
        SearchingDirectroyDialog target = this.target;
        // The nulled target marks the binding as used up, so a second unbind throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Leaves the dialog's fields null, as they were before binding.
        target.heading_text = null;
        target.content_text = null;
        target.dialog_image = null;
        target.btn_dismiss = null;
    }
}
