/*
 * Connects a GADAdapter.ViewHolder to the card, picture and three text views of its row layout,
 * and releases them again. The constructor looks each view up by id under the row's root view, and
 * unbind() nulls the same five fields; unbind() works only once per binding.
 */
package com.vellalor.myjustice.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class GADAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GADAdapter.ViewHolder target;

  /**
   * Each lookup fails with an exception that names the quoted field if the id is absent under
   * source or belongs to a view of another type.
   */
  public GADAdapter$ViewHolder_ViewBinding(GADAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cv_gad = Utils.findRequiredViewAsType(source, R.id.cv_gad, "field 'cv_gad'", CardView.class);
    target.profile_pic = Utils.findRequiredViewAsType(source, R.id.profile_pic, "field 'profile_pic'", ImageView.class);
    target.tv_gad_name = Utils.findRequiredViewAsType(source, R.id.tv_gad_name, "field 'tv_gad_name'", MyanTextView.class);
    target.tv_gad_address = Utils.findRequiredViewAsType(source, R.id.tv_gad_address, "field 'tv_gad_address'", MyanTextView.class);
    target.tv_gad_phone = Utils.findRequiredViewAsType(source, R.id.tv_gad_phone, "field 'tv_gad_phone'", MyanTextView.class);
  }

  @Override
  public void unbind() {
    GADAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_gad = null;
    target.profile_pic = null;
    target.tv_gad_name = null;
    target.tv_gad_address = null;
    target.tv_gad_phone = null;
  }
}
