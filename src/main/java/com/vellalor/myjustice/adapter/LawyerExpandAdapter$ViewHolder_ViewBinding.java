/*
 * Butter Knife binding for LawyerExpandAdapter$ViewHolder. The constructor looks up cv_lawyer in
 * the source view as a required CardView and keeps it in a local variable, and unbind checks that
 * a target is still held.
 */
package com.vellalor.myjustice.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellalor.myjustice.R;

public class LawyerExpandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LawyerExpandAdapter$ViewHolder target;

  public LawyerExpandAdapter$ViewHolder_ViewBinding(LawyerExpandAdapter$ViewHolder target,
      View source) {
    CardView cv_lawyer;
    cv_lawyer = Utils.findRequiredViewAsType(source, R.id.cv_lawyer, "field 'cv_lawyer'", CardView.class);
    throw null;
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
