/*
 * Connects `GetHelpActivity`'s bound fields to views in the inflated layout and later clears them.
 * The constructor lets the base binding run first, then looks up each id in `source` and casts it
 * to the field's type. `unbind` can run only once: it drops the target, nulls each field, and then
 * hands over to the base class.
 */
package com.vellalor.myjustice;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.vellalor.myjustice.common.BaseActivity_ViewBinding;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class GetHelpActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GetHelpActivity target;

  /**
   * `source` must contain every listed id with a matching view type, because each lookup is a
   * required lookup.
   */
  public GetHelpActivity_ViewBinding(GetHelpActivity target, View source) {
    super(target, source);

    this.target = target;

    // The quoted field name is the description `Utils` uses in its error when the id is missing or
    // has the wrong type.
    target.cv_card_lawyer = Utils.findRequiredViewAsType(source, R.id.cv_card_lawyer, "field 'cv_card_lawyer'", CardView.class);
    target.lawyer_image = Utils.findRequiredViewAsType(source, R.id.lawyer_image, "field 'lawyer_image'", ImageView.class);
    target.tv_lawyer_title = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_title, "field 'tv_lawyer_title'", MyanTextView.class);
    target.cv_card_cso = Utils.findRequiredViewAsType(source, R.id.cv_card_cso, "field 'cv_card_cso'", CardView.class);
    target.cso_image = Utils.findRequiredViewAsType(source, R.id.cso_image, "field 'cso_image'", ImageView.class);
    target.tv_cso_title = Utils.findRequiredViewAsType(source, R.id.tv_cso_title, "field 'tv_cso_title'", MyanTextView.class);
    target.search_for = Utils.findRequiredViewAsType(source, R.id.search_for, "field 'search_for'", MyanTextView.class);
  }

  @Override
  public void unbind() {
    GetHelpActivity target = this.target;
    // A second `unbind` call fails here instead of silently nulling fields on an activity it no
    // longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_card_lawyer = null;
    target.lawyer_image = null;
    target.tv_lawyer_title = null;
    target.cv_card_cso = null;
    target.cso_image = null;
    target.tv_cso_title = null;
    target.search_for = null;

    // Runs after this class's fields are cleared, so the base class releases its own bindings
    // last.
    super.unbind();
  }
}
