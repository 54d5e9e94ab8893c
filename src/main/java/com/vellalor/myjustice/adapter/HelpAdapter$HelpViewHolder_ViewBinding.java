/*
 * Connects the parent layout, image and title views of HelpAdapter.HelpViewHolder to an inflated
 * item row, and clears them on unbind. Butter Knife's required-view lookup throws if an id is
 * missing from the layout or the view found has a different type, so the layout and the holder's
 * field types must match.
 */
package com.vellalor.myjustice.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class HelpAdapter$HelpViewHolder_ViewBinding implements Unbinder {
  private HelpAdapter.HelpViewHolder target;

  public HelpAdapter$HelpViewHolder_ViewBinding(HelpAdapter.HelpViewHolder target, View source) {
    this.target = target;

    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", ConstraintLayout.class);
    target.case_education_image = Utils.findRequiredViewAsType(source, R.id.case_education_image, "field 'case_education_image'", ImageView.class);
    target.case_education_title = Utils.findRequiredViewAsType(source, R.id.case_education_title, "field 'case_education_title'", MyanTextView.class);
  }

  @Override
  public void unbind() {
    HelpAdapter.HelpViewHolder target = this.target;
    // Nulling this.target before clearing the fields makes any later unbind call throw rather than
    // run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutParent = null;
    target.case_education_image = null;
    target.case_education_title = null;
  }
}
