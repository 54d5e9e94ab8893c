/*
 * Butter Knife binding for LessonAdapter.ViewHolder. The constructor stores the cv_item card and
 * the tv_lesson text view found in the item layout, and unbind nulls both and releases the holder.
 */
package com.vellalor.myjustice.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class LessonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LessonAdapter.ViewHolder target;

  public LessonAdapter$ViewHolder_ViewBinding(LessonAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cv_item = Utils.findRequiredViewAsType(source, R.id.cv_item, "field 'cv_item'", CardView.class);
    target.tv_lesson = Utils.findRequiredViewAsType(source, R.id.tv_lesson, "field 'tv_lesson'", MyanTextView.class);
  }

  @Override
  public void unbind() {
    LessonAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_item = null;
    target.tv_lesson = null;
  }
}
