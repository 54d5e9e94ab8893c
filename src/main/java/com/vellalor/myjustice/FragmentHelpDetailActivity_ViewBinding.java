/*
 * Binds the activity's ViewPager and SeekBar fields by id on top of the bindings made by
 * BaseActivity_ViewBinding, and clears them on unbind.
 */
package com.vellalor.myjustice;

import android.view.View;
import android.widget.SeekBar;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.vellalor.myjustice.common.BaseActivity_ViewBinding;

public class FragmentHelpDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FragmentHelpDetailActivity target;

  public FragmentHelpDetailActivity_ViewBinding(FragmentHelpDetailActivity target, View source) {
    // The base class binds its own views first. A missing required view makes construction fail.
    super(target, source);

    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.seek_bar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seek_bar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    FragmentHelpDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.seek_bar = null;

    // This class's fields are nulled before the base bindings are released. A repeated unbind
    // throws at the check above.
    super.unbind();
  }
}
