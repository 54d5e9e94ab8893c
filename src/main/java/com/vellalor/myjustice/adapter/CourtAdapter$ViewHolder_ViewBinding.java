/*
 * Fills and clears the view fields of a CourtAdapter.ViewHolder. The constructor looks up each
 * required child of the item view by id and type and stores it on the holder, and unbind later
 * nulls those fields, once only. ButterKnife.bind in the holder's constructor reaches this
 * constructor, so item_court must keep these ids.
 */
package com.vellalor.myjustice.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class CourtAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourtAdapter.ViewHolder target;

  public CourtAdapter$ViewHolder_ViewBinding(CourtAdapter.ViewHolder target, View source) {
    this.target = target;

    // The cv_police field is filled from R.id.cv_court. findRequiredViewAsType throws if the id is
    // missing or the view has another type, and names the field in its message.
    target.cv_police = Utils.findRequiredViewAsType(source, R.id.cv_court, "field 'cv_police'", CardView.class);
    target.profile_pic = Utils.findRequiredViewAsType(source, R.id.profile_pic, "field 'profile_pic'", ImageView.class);
    target.tv_court_name = Utils.findRequiredViewAsType(source, R.id.tv_court_name, "field 'tv_court_name'", MyanTextView.class);
    target.tv_court_address = Utils.findRequiredViewAsType(source, R.id.tv_court_address, "field 'tv_court_address'", MyanTextView.class);
    target.tv_court_phone = Utils.findRequiredViewAsType(source, R.id.tv_court_phone, "field 'tv_court_phone'", MyanTextView.class);
  }

  @Override
  public void unbind() {
    CourtAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call is caught here instead of
    // passing without effect.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_police = null;
    target.profile_pic = null;
    target.tv_court_name = null;
    target.tv_court_address = null;
    target.tv_court_phone = null;
  }
}
