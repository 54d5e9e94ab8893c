/*
 * Butter Knife binding for GADSearchActivity. After the base binding, the constructor fills the
 * three labels, both spinners and the search button from the source view. It throws if any ID is
 * missing or has the wrong type. unbind nulls the same fields, then delegates to the base class.
 * It throws on a repeat call because the first call clears target.
 */
package com.vellalor.myjustice;

import android.view.View;
import android.widget.Spinner;

import butterknife.internal.Utils;

import com.vellalor.myjustice.common.BaseActivity_ViewBinding;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class GADSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GADSearchActivity target;
  
  public GADSearchActivity_ViewBinding(GADSearchActivity target, View source) {
    super(target, source);
    this.target = target;
    target.tv_gad_search_title = Utils.findRequiredViewAsType(source, R.id.tv_gad_search_title, "field 'tv_gad_search_title'", MyanTextView.class);
    target.tv_gad_search_state_title = Utils.findRequiredViewAsType(source, R.id.tv_gad_search_state_title, "field 'tv_gad_search_state_title'", MyanTextView.class);
    target.tv_gad_search_township_title = Utils.findRequiredViewAsType(source, R.id.tv_gad_search_township_title, "field 'tv_gad_search_township_title'", MyanTextView.class);
    target.state_spinner = Utils.findRequiredViewAsType(source, R.id.state_spinner, "field 'state_spinner'", Spinner.class);
    target.town_spinner = Utils.findRequiredViewAsType(source, R.id.town_spinner, "field 'town_spinner'", Spinner.class);
    target.btn_gad_search = Utils.findRequiredViewAsType(source, R.id.btn_gad_search, "field 'btn_gad_search'", MyanButton.class);
  }
  
  @Override
  public void unbind() {
    GADSearchActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    // target is nulled before the fields, so the check above catches any later unbind.
    this.target = null;
    target.tv_gad_search_title = null;
    target.tv_gad_search_state_title = null;
    target.tv_gad_search_township_title = null;
    target.state_spinner = null;
    target.town_spinner = null;
    target.btn_gad_search = null;
    super.unbind();
  }
}
