/*
 * Connects the view fields of QuestionAnswerActivity to the views of its layout and releases them
 * again. The constructor lets the base class bind its views first, then looks up each view by id
 * in source and assigns it to the matching field. unbind undoes this, nulling each field before
 * handing off to the base class, and a second call fails because target is cleared on the first.
 */
package com.vellalor.myjustice;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.vellalor.myjustice.common.BaseActivity_ViewBinding;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class QuestionAnswerActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields are set; null once unbound, which marks the binding as cleared.
   */
  private QuestionAnswerActivity target;

  public QuestionAnswerActivity_ViewBinding(QuestionAnswerActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fetches the view by id and casts it to the given class; the quoted
    // text names the field in the error raised if the view is missing.
    target.relative_result = Utils.findRequiredViewAsType(source, R.id.relative_result, "field 'relative_result'", RelativeLayout.class);
    target.tv_total_marks = Utils.findRequiredViewAsType(source, R.id.tv_total_marks, "field 'tv_total_marks'", MyanTextView.class);
    target.relative_cv_result_message = Utils.findRequiredViewAsType(source, R.id.relative_cv_result_message, "field 'relative_cv_result_message'", RelativeLayout.class);
    target.cv_result_message = Utils.findRequiredViewAsType(source, R.id.cv_result_message, "field 'cv_result_message'", CardView.class);
    target.btn_finish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'btn_finish'", MyanButton.class);
    target.tv_result_message = Utils.findRequiredViewAsType(source, R.id.tv_result_message, "field 'tv_result_message'", MyanTextView.class);
    target.img_result = Utils.findRequiredViewAsType(source, R.id.img_result, "field 'img_result'", ImageView.class);
    target.btn_close = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btn_close'", ImageView.class);
    target.label_hint = Utils.findRequiredViewAsType(source, R.id.label_hint, "field 'label_hint'", MyanTextView.class);
    target.text_hint = Utils.findRequiredViewAsType(source, R.id.text_hint, "field 'text_hint'", MyanTextView.class);
    target.label_law_name = Utils.findRequiredViewAsType(source, R.id.label_law_name, "field 'label_law_name'", MyanTextView.class);
    target.tv_law_name = Utils.findRequiredViewAsType(source, R.id.tv_law_name, "field 'tv_law_name'", MyanTextView.class);
    // The layout id is recyclerView, while the field is named recyclerview.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", RecyclerView.class);
    target.btn_answer = Utils.findRequiredViewAsType(source, R.id.btn_answer, "field 'btn_answer'", MyanButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_text = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbar_text'", MyanTextView.class);
  }

  @Override
  public void unbind() {
    QuestionAnswerActivity target = this.target;
    // Stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.relative_result = null;
    target.tv_total_marks = null;
    target.relative_cv_result_message = null;
    target.cv_result_message = null;
    target.btn_finish = null;
    target.tv_result_message = null;
    target.img_result = null;
    target.btn_close = null;
    target.label_hint = null;
    target.text_hint = null;
    target.label_law_name = null;
    target.tv_law_name = null;
    target.recyclerview = null;
    target.btn_answer = null;
    target.toolbar = null;
    target.toolbar_text = null;

    // Base bindings are released only after this class's own fields.
    super.unbind();
  }
}
