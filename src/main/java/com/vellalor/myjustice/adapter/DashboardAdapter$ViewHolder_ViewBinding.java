/*
 * Fills a DashboardAdapter.ViewHolder's three view fields from the item view when ButterKnife.bind
 * runs, and nulls them in unbind, which may run only once.
 */
package com.vellalor.myjustice.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class DashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DashboardAdapter.ViewHolder target;

  public DashboardAdapter$ViewHolder_ViewBinding(DashboardAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, so item_dashboard
    // must contain all three views.
    target.cv_card = Utils.findRequiredViewAsType(source, R.id.cv_card, "field 'cv_card'", CardView.class);
    target.dashboard_image = Utils.findRequiredViewAsType(source, R.id.dashboard_image, "field 'dashboard_image'", ImageView.class);
    target.tv_question = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", MyanTextView.class);
  }

  @Override
  public void unbind() {
    DashboardAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind fail here rather than pass quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_card = null;
    target.dashboard_image = null;
    target.tv_question = null;
  }
}
