/*
 * Connects the image and text views of HelpAdapter.HeaderHelpViewHolder to an inflated header row,
 * and releases them again. The constructor looks up each view by resource id and expected type.
 * unbind nulls the fields and drops the target, so the holder can no longer be reached through
 * this object.
 */
package com.vellalor.myjustice.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class HelpAdapter$HeaderHelpViewHolder_ViewBinding implements Unbinder {
  private HelpAdapter.HeaderHelpViewHolder target;

  public HelpAdapter$HeaderHelpViewHolder_ViewBinding(HelpAdapter.HeaderHelpViewHolder target,
      View source) {
    this.target = target;

    target.img_header_help_detail = Utils.findRequiredViewAsType(source, R.id.img_header_help_detail, "field 'img_header_help_detail'", ImageView.class);
    target.txt_header_help_detail = Utils.findRequiredViewAsType(source, R.id.txt_header_help_detail, "field 'txt_header_help_detail'", MyanTextView.class);
  }

  @Override
  public void unbind() {
    HelpAdapter.HeaderHelpViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_header_help_detail = null;
    target.txt_header_help_detail = null;
  }
}
