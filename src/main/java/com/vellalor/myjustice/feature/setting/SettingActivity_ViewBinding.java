/*
 * Butterknife view binding for SettingActivity. The constructor looks up the recycler view,
 * toolbar and toolbar text in the given view and assigns them to the activity's fields, and unbind
 * clears them again.
 */
package com.vellalor.myjustice.feature.setting;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.common.BaseActivity_ViewBinding;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SettingActivity target;

    public SettingActivity_ViewBinding(SettingActivity settingActivity, View view) {
        super(settingActivity, view);
        this.target = settingActivity;
        // findRequiredViewAsType throws if an id is missing or the view has another type, so the
        // layout must contain all three views.
        settingActivity.recyclerview = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        settingActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        settingActivity.toolbar_text = Utils.findRequiredViewAsType(view, R.id.toolbar_text, "field 'toolbar_text'", MyanTextView.class);
    }

    @Override // com.vellalor.myjustice.common.BaseActivity_ViewBinding
    public void unbind() {
        SettingActivity settingActivity = this.target;
        // target is nulled first, so a second unbind call finds null and throws
        // IllegalStateException.
        if (settingActivity != null) {
            this.target = null;
            settingActivity.recyclerview = null;
            settingActivity.toolbar = null;
            settingActivity.toolbar_text = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
