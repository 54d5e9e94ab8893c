/*
 * Connects the card, picture and three text views of LawOfficeAdapter.ViewHolder to an inflated
 * law-office row, and nulls them again on unbind. Each required lookup by id and type throws if
 * the layout lacks that view or the view has a different class, so the item layout and the
 * holder's field types must stay in step.
 */
package com.vellalor.myjustice.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class LawOfficeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LawOfficeAdapter.ViewHolder target;

  public LawOfficeAdapter$ViewHolder_ViewBinding(LawOfficeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The card is the view that later receives the click listener and the per-position margins, so
    // this lookup must succeed.
    target.cv_lawoffice = Utils.findRequiredViewAsType(source, R.id.cv_lawoffice, "field 'cv_lawoffice'", CardView.class);
    target.profile_pic = Utils.findRequiredViewAsType(source, R.id.profile_pic, "field 'profile_pic'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", MyanTextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", MyanTextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", MyanTextView.class);
  }

  @Override
  public void unbind() {
    LawOfficeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means a repeated unbind throws instead of clearing the fields a
    // second time.
    this.target = null;

    target.cv_lawoffice = null;
    target.profile_pic = null;
    target.tv_name = null;
    target.tv_address = null;
    target.tv_phone = null;
  }
}
