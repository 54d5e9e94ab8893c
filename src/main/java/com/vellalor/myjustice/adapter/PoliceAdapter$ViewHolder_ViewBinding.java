/*
 * Connects a police list row holder to its layout: the constructor fills the holder's five view
 * fields from the inflated row, and unbind empties them again so the views can be released.
 */
package com.vellalor.myjustice.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class PoliceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PoliceAdapter.ViewHolder target;

  public PoliceAdapter$ViewHolder_ViewBinding(PoliceAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row or the
    // view has another type, so the item layout must carry all five ids.
    target.cv_police = Utils.findRequiredViewAsType(source, R.id.cv_police, "field 'cv_police'", CardView.class);
    target.profile_pic = Utils.findRequiredViewAsType(source, R.id.profile_pic, "field 'profile_pic'", ImageView.class);
    target.tv_station_name = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tv_station_name'", MyanTextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", MyanTextView.class);
    target.tv_police_phone = Utils.findRequiredViewAsType(source, R.id.tv_police_phone, "field 'tv_police_phone'", MyanTextView.class);
  }

  @Override
  public void unbind() {
    PoliceAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_police = null;
    target.profile_pic = null;
    target.tv_station_name = null;
    target.tv_address = null;
    target.tv_police_phone = null;
  }
}
