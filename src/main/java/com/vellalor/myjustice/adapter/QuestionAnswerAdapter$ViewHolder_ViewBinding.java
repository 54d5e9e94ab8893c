/*
 * Fills the answer row holder's card, answer text and selection icon from the inflated row, and
 * releases all three on unbind.
 */
package com.vellalor.myjustice.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class QuestionAnswerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionAnswerAdapter.ViewHolder target;

  public QuestionAnswerAdapter$ViewHolder_ViewBinding(QuestionAnswerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted field name if the id is missing or has another
    // view type.
    target.cv_item = Utils.findRequiredViewAsType(source, R.id.cv_item, "field 'cv_item'", CardView.class);
    target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", MyanTextView.class);
    target.img_select = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'img_select'", ImageView.class);
  }

  @Override
  public void unbind() {
    QuestionAnswerAdapter.ViewHolder target = this.target;
    // Nulling the target first makes any repeat unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_item = null;
    target.tv_answer = null;
    target.img_select = null;
  }
}
