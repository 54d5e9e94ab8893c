/*
 * Connects a GovernmentAdapter.ViewHolder to its clickable layout, icon and title views, and
 * releases them again. The constructor looks up each view by id and fails with an exception that
 * names the field if a view is missing or of another type. unbind() nulls target first, so it
 * works once, then clears the three fields.
 */
package com.vellalor.myjustice.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class GovernmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GovernmentAdapter.ViewHolder target;

  public GovernmentAdapter$ViewHolder_ViewBinding(GovernmentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.linear_click = Utils.findRequiredViewAsType(source, R.id.linear_click, "field 'linear_click'", LinearLayout.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", MyanTextView.class);
  }

  @Override
  public void unbind() {
    GovernmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear_click = null;
    target.img_icon = null;
    target.tv_title = null;
  }
}
