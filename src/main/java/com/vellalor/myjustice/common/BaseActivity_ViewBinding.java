/*
 * Fills BaseActivity's toolbar from the given view and clears it again on unbind; target is nulled
 * first, so a second unbind throws IllegalStateException.
 */
package com.vellalor.myjustice.common;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.vellalor.myjustice.R;

/**
 * Class for managing views of {@link BaseActivity} class.
 */
public class BaseActivity_ViewBinding implements Unbinder {
    private BaseActivity target;

    public BaseActivity_ViewBinding(BaseActivity target, View source) {
        this.target = target;

        // Throws instead of assigning null when no Toolbar with this ID exists.
        target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        BaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
