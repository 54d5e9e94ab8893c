/*
 * Connects the image and text views of HelpDetailAdapter.HeaderHelpViewHolder to an inflated
 * header row, and releases them on unbind. Each lookup uses the resource id and expected type, and
 * throws if the view is absent or of another type.
 */
package com.vellalor.myjustice.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class HelpDetailAdapter$HeaderHelpViewHolder_ViewBinding implements Unbinder {
  private HelpDetailAdapter.HeaderHelpViewHolder target;

  public HelpDetailAdapter$HeaderHelpViewHolder_ViewBinding(HelpDetailAdapter.HeaderHelpViewHolder target,
      View source) {
    this.target = target;

    target.img_header_help_detail = Utils.findRequiredViewAsType(source, R.id.img_header_help_detail, "field 'img_header_help_detail'", ImageView.class);
    target.txt_header_help_detail = Utils.findRequiredViewAsType(source, R.id.txt_header_help_detail, "field 'txt_header_help_detail'", MyanTextView.class);
  }

  @Override
  public void unbind() {
    HelpDetailAdapter.HeaderHelpViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_header_help_detail = null;
    target.txt_header_help_detail = null;
  }
}
