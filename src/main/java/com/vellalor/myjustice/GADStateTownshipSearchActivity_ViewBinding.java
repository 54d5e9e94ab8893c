/*
 * Butter Knife binding for GADStateTownshipSearchActivity. The base binding runs first, then the
 * constructor sets the three labels, the state and township spinners and the search button. A
 * missing ID or mismatched type throws at once. unbind clears target and each of these fields
 * before the base class clears its own, and a second unbind throws because target is already null.
 */
package com.vellalor.myjustice;

import android.view.View;
import android.widget.Spinner;

import butterknife.internal.Utils;

import com.vellalor.myjustice.common.BaseActivity_ViewBinding;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class GADStateTownshipSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GADStateTownshipSearchActivity target;

  public GADStateTownshipSearchActivity_ViewBinding(GADStateTownshipSearchActivity target, View source) {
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
    GADStateTownshipSearchActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any repeated unbind fails at the null check.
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
