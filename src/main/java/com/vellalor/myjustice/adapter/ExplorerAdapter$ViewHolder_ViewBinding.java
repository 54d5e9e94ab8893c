/*
 * Attaches the three views of an ExplorerAdapter.ViewHolder when ButterKnife.bind runs, and
 * detaches them in unbind, which throws if called a second time.
 */
package com.vellalor.myjustice.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class ExplorerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExplorerAdapter.ViewHolder target;

  public ExplorerAdapter$ViewHolder_ViewBinding(ExplorerAdapter.ViewHolder target, View source) {
    this.target = target;

    // linear_click is the view that receives the row's tap. Each lookup throws if item_explore
    // lacks the id or holds another view type there, naming the field in the message.
    target.linear_click = Utils.findRequiredViewAsType(source, R.id.linear_click, "field 'linear_click'", LinearLayout.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", MyanTextView.class);
  }

  @Override
  public void unbind() {
    ExplorerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear_click = null;
    target.img_icon = null;
    target.tv_title = null;
  }
}
