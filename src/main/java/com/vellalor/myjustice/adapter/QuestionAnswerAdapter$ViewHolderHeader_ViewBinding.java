/*
 * Binds the question header holder's single text view from its row and clears it on unbind; a
 * second unbind throws IllegalStateException because the target is nulled first.
 */
package com.vellalor.myjustice.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class QuestionAnswerAdapter$ViewHolderHeader_ViewBinding implements Unbinder {
  private QuestionAnswerAdapter.ViewHolderHeader target;

  public QuestionAnswerAdapter$ViewHolderHeader_ViewBinding(QuestionAnswerAdapter.ViewHolderHeader target,
      View source) {
    this.target = target;

    // Throws if the header layout has no tv_question or if that view is not a MyanTextView.
    target.tv_question = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", MyanTextView.class);
  }

  @Override
  public void unbind() {
    QuestionAnswerAdapter.ViewHolderHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_question = null;
  }
}
