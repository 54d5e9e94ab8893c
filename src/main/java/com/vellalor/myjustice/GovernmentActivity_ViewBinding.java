/*
 * Looks up GovernmentActivity's recycler view, toolbar text and toolbar in the source view. Unbind
 * nulls all three so the activity stops holding them.
 */
package com.vellalor.myjustice;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.vellalor.myjustice.common.BaseActivity_ViewBinding;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class GovernmentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GovernmentActivity target;

  public GovernmentActivity_ViewBinding(GovernmentActivity target, View source) {
    super(target, source);

    this.target = target;

    // The field is recyclerview in lower case, bound from R.id.recyclerview; a missing id fails
    // with an exception naming the field.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.toolbar_text = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbar_text'", MyanTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    GovernmentActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.toolbar_text = null;
    target.toolbar = null;

    super.unbind();
  }
}
