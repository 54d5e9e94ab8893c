/*
 * Connects the five view fields of a social welfare row holder to views in the row and releases
 * them on unbind. The constructor finds each required view by id and casts it to the field's type;
 * the quoted field name goes into the failure message when a view is absent. unbind may run only
 * once: it drops the target first and then nulls every field, so the holder no longer keeps the
 * views.
 */
package com.vellalor.myjustice.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class SocialWelfareAdapter$SocialWelfareViewHolder_ViewBinding implements Unbinder {
  private SocialWelfareAdapter.SocialWelfareViewHolder target;

  public SocialWelfareAdapter$SocialWelfareViewHolder_ViewBinding(
      SocialWelfareAdapter.SocialWelfareViewHolder target, View source) {
    this.target = target;

    target.cv_social_welfare = Utils.findRequiredViewAsType(source, R.id.cv_social_welfare, "field 'cv_social_welfare'", CardView.class);
    target.img_social_welfare = Utils.findRequiredViewAsType(source, R.id.img_social_welfare, "field 'img_social_welfare'", ImageView.class);
    target.tv_social_welfare_name = Utils.findRequiredViewAsType(source, R.id.tv_social_welfare_name, "field 'tv_social_welfare_name'", MyanTextView.class);
    target.tv_social_welfare_address = Utils.findRequiredViewAsType(source, R.id.tv_social_welfare_address, "field 'tv_social_welfare_address'", MyanTextView.class);
    target.tv_social_welfare_contact_no = Utils.findRequiredViewAsType(source, R.id.tv_social_welfare_contact_no, "field 'tv_social_welfare_contact_no'", MyanTextView.class);
  }

  @Override
  public void unbind() {
    SocialWelfareAdapter.SocialWelfareViewHolder target = this.target;
    // Guards against a second unbind, which finds the target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_social_welfare = null;
    target.img_social_welfare = null;
    target.tv_social_welfare_name = null;
    target.tv_social_welfare_address = null;
    target.tv_social_welfare_contact_no = null;
  }
}
