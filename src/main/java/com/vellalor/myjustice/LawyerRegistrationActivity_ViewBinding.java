/*
 * Connects LawyerRegistrationActivity to its layout. The constructor lets the parent bind first,
 * then looks up each required view by id and stores it in the matching activity field. unbind
 * clears those fields and then the parent's.
 */
package com.vellalor.myjustice;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.vellalor.myjustice.common.BaseActivity_ViewBinding;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class LawyerRegistrationActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held only so that unbind can reach the activity, and null means the bindings were already
     * cleared.
     */
    private LawyerRegistrationActivity target25;

    public LawyerRegistrationActivity_ViewBinding(LawyerRegistrationActivity target, View source) {
        super(target, source);
        this.target25 = target;
        // The description string names the field in the error raised when the id is missing or the
        // view has another type.
        target.cv_zawgyi = Utils.findRequiredViewAsType(source, R.id.cv_zawgyi, "field 'cv_zawgyi'", CardView.class);
        target.cv_unicode = Utils.findRequiredViewAsType(source, R.id.cv_unicode, "field 'cv_unicode'", CardView.class);
        target.txt_zawgyi = Utils.findRequiredViewAsType(source, R.id.txt_zawgyi, "field 'txt_zawgyi'", MyanTextView.class);
        target.txt_unicode = Utils.findRequiredViewAsType(source, R.id.txt_unicode, "field 'txt_unicode'", MyanTextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_text = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbar_text'", MyanTextView.class);
    }

    @Override
    public void unbind() {
        LawyerRegistrationActivity target = this.target25;
        // A second call to unbind throws, so each binding can be cleared only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target25 = null;
        target.cv_zawgyi = null;
        target.cv_unicode = null;
        target.txt_zawgyi = null;
        target.txt_unicode = null;
        target.toolbar = null;
        target.toolbar_text = null;
        // The parent's bindings are released last, the reverse of the constructor's order.
        super.unbind();
    }
}
