/*
 * Links the right-education header holder to its image and header text views when it is created,
 * and releases both on unbind.
 */
package com.vellalor.myjustice.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class RightEducationAdapter$HeaderRightEducationViewHolder_ViewBinding implements Unbinder {
  private RightEducationAdapter.HeaderRightEducationViewHolder target;

  public RightEducationAdapter$HeaderRightEducationViewHolder_ViewBinding(
      RightEducationAdapter.HeaderRightEducationViewHolder target, View source) {
    this.target = target;

    // Both ids must exist in the header layout with the listed types; otherwise construction
    // throws and names the field.
    target.img_right_education = Utils.findRequiredViewAsType(source, R.id.img_right_education, "field 'img_right_education'", ImageView.class);
    target.txt_header_right_education = Utils.findRequiredViewAsType(source, R.id.txt_header_right_education, "field 'txt_header_right_education'", MyanTextView.class);
  }

  @Override
  public void unbind() {
    RightEducationAdapter.HeaderRightEducationViewHolder target = this.target;
    // Because the target is nulled before the fields, calling unbind twice throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_right_education = null;
    target.txt_header_right_education = null;
  }
}
