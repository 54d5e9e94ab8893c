/*
 * Binds OldMainActivity's tabs and pager fields to views found by ID in the source view, after the
 * base binding has run, and clears both fields before the base unbind. findRequiredViewAsType
 * fails on a missing or mistyped view, and a second unbind throws IllegalStateException.
 */
package com.vellalor.myjustice.feature.main;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.common.BaseActivity_ViewBinding;

public class OldMainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OldMainActivity target;

  public OldMainActivity_ViewBinding(OldMainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OldMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.pager = null;

    super.unbind();
  }
}
