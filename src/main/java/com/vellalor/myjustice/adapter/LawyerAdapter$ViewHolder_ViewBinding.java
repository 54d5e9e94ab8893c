/*
 * Butter Knife binding for LawyerAdapter.ViewHolder. The constructor finds six views in the item
 * layout and stores them in the holder's fields. unbind nulls those same fields and drops the
 * holder, so each binding can be released only once.
 */
package com.vellalor.myjustice.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class LawyerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LawyerAdapter.ViewHolder target;

  public LawyerAdapter$ViewHolder_ViewBinding(LawyerAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception whose message names the field if the id is
    // missing or the view has another type.
    target.cv_lawyer = Utils.findRequiredViewAsType(source, R.id.cv_lawyer, "field 'cv_lawyer'", CardView.class);
    target.tv_lawyername = Utils.findRequiredViewAsType(source, R.id.tv_lawyername, "field 'tv_lawyername'", MyanTextView.class);
    target.profile_pic = Utils.findRequiredViewAsType(source, R.id.profile_pic, "field 'profile_pic'", ImageView.class);
    target.tv_lawyertype = Utils.findRequiredViewAsType(source, R.id.tv_lawyertype, "field 'tv_lawyertype'", MyanTextView.class);
    // The layout id is tv_licenceNo while the field is tv_licenNo, so renaming either side must
    // keep this pair in step.
    target.tv_licenNo = Utils.findRequiredViewAsType(source, R.id.tv_licenceNo, "field 'tv_licenNo'", MyanTextView.class);
    target.img_org_member = Utils.findRequiredViewAsType(source, R.id.img_org_member, "field 'img_org_member'", ImageView.class);
  }

  @Override
  public void unbind() {
    LawyerAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind throws here instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_lawyer = null;
    target.tv_lawyername = null;
    target.profile_pic = null;
    target.tv_lawyertype = null;
    target.tv_licenNo = null;
    target.img_org_member = null;
  }
}
