/*
 * Binds the five view fields of a tele-politic row holder to views in the row and clears them on
 * unbind. Each view is looked up by id and cast to the field's type, and a missing view fails with
 * the quoted field name. After one unbind the target is null, so a second call throws.
 */
package com.vellalor.myjustice.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class TelepolitcAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TelepolitcAdapter.ViewHolder target;

  public TelepolitcAdapter$ViewHolder_ViewBinding(TelepolitcAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cv_telepolitic = Utils.findRequiredViewAsType(source, R.id.cv_telepolitic, "field 'cv_telepolitic'", CardView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", MyanTextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", MyanTextView.class);
    target.hotline_pic = Utils.findRequiredViewAsType(source, R.id.hotline_pic, "field 'hotline_pic'", ImageView.class);
    target.imgv_type = Utils.findRequiredViewAsType(source, R.id.imgv_type, "field 'imgv_type'", ImageView.class);
  }

  @Override
  public void unbind() {
    TelepolitcAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the guard above.
    this.target = null;

    target.cv_telepolitic = null;
    target.tv_name = null;
    target.tv_title = null;
    target.hotline_pic = null;
    target.imgv_type = null;
  }
}
