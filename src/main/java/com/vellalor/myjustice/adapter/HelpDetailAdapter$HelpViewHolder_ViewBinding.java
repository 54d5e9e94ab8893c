/*
 * Connects the parent layout, title and ivMore views of HelpDetailAdapter.HelpViewHolder to an
 * inflated item row, and clears them on unbind. Each required lookup throws if the id is missing
 * from the layout or the view has another type.
 */
package com.vellalor.myjustice.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class HelpDetailAdapter$HelpViewHolder_ViewBinding implements Unbinder {
  private HelpDetailAdapter.HelpViewHolder target;

  public HelpDetailAdapter$HelpViewHolder_ViewBinding(HelpDetailAdapter.HelpViewHolder target,
      View source) {
    this.target = target;

    // The field is named parentLayout, but the view is looked up by the layout_parent id, so only
    // the id must match the layout.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'parentLayout'", ConstraintLayout.class);
    target.case_education_detail_title = Utils.findRequiredViewAsType(source, R.id.case_education_detail_title, "field 'case_education_detail_title'", MyanTextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    HelpDetailAdapter.HelpViewHolder target = this.target;
    // Clearing this.target first means a second unbind call throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
    target.case_education_detail_title = null;
    target.ivMore = null;
  }
}
