/*
 * Attaches the right-education row holder's card, title and sample image views from the inflated
 * row and detaches them on unbind.
 */
package com.vellalor.myjustice.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class RightEducationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RightEducationAdapter.ViewHolder target;

  public RightEducationAdapter$ViewHolder_ViewBinding(RightEducationAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or wrong view type throws here, with the field name in the message, so the row
    // layout must define all three.
    target.cv_right_education = Utils.findRequiredViewAsType(source, R.id.cv_right_education, "field 'cv_right_education'", CardView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", MyanTextView.class);
    target.sample_img = Utils.findRequiredViewAsType(source, R.id.sample_img, "field 'sample_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    RightEducationAdapter.ViewHolder target = this.target;
    // Repeat calls throw because the stored target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_right_education = null;
    target.tv_title = null;
    target.sample_img = null;
  }
}
