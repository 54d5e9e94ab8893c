/*
 * Butterknife view binding for SplashActivity. The constructor assigns the logo layout, card view
 * and version text view from the given view to the activity's fields, and unbind nulls them.
 */
package com.vellalor.myjustice.feature.splash;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.common.BaseActivity_ViewBinding;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class SplashActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity splashActivity, View view) {
        super(splashActivity, view);
        this.target = splashActivity;
        // Each lookup throws if the id is absent or the view is of another type.
        splashActivity.linear_logo = Utils.findRequiredViewAsType(view, R.id.linear_logo, "field 'linear_logo'", LinearLayout.class);
        splashActivity.cv_item = Utils.findRequiredViewAsType(view, R.id.cv_item, "field 'cv_item'", CardView.class);
        splashActivity.tv_version = Utils.findRequiredViewAsType(view, R.id.tv_version, "field 'tv_version'", MyanTextView.class);
    }

    @Override // com.vellalor.myjustice.common.BaseActivity_ViewBinding
    public void unbind() {
        SplashActivity splashActivity = this.target;
        // Clearing target first makes a repeated unbind throw IllegalStateException instead of
        // clearing the fields twice.
        if (splashActivity != null) {
            this.target = null;
            splashActivity.linear_logo = null;
            splashActivity.cv_item = null;
            splashActivity.tv_version = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
