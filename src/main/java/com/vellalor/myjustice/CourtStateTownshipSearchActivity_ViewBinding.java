/*
 * Wires the six view fields of CourtStateTownshipSearchActivity to views in source and releases
 * them in unbind. The superclass constructor runs first with the same target and source; unbind
 * clears this class's fields before calling super.unbind.
 */
package com.vellalor.myjustice;

import android.view.View;
import android.widget.Spinner;

import butterknife.internal.Utils;

import com.vellalor.myjustice.common.BaseActivity_ViewBinding;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class CourtStateTownshipSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CourtStateTownshipSearchActivity target;

  public CourtStateTownshipSearchActivity_ViewBinding(CourtStateTownshipSearchActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws with the quoted field name in its message if an id is missing
    // from the layout or the view is not of the given class.
    target.tv_court_directory = Utils.findRequiredViewAsType(source, R.id.tv_court_directory, "field 'tv_court_directory'", MyanTextView.class);
    target.tv_court_state_text = Utils.findRequiredViewAsType(source, R.id.tv_court_state_text, "field 'tv_court_state_text'", MyanTextView.class);
    target.tv_court_township_text = Utils.findRequiredViewAsType(source, R.id.tv_court_township_text, "field 'tv_court_township_text'", MyanTextView.class);
    target.state_spinner = Utils.findRequiredViewAsType(source, R.id.state_spinner, "field 'state_spinner'", Spinner.class);
    target.town_spinner = Utils.findRequiredViewAsType(source, R.id.town_spinner, "field 'town_spinner'", Spinner.class);
    target.btn_search = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", MyanButton.class);
  }

  @Override
  public void unbind() {
    CourtStateTownshipSearchActivity target = this.target;
    // Guards against a second unbind: target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_court_directory = null;
    target.tv_court_state_text = null;
    target.tv_court_township_text = null;
    target.state_spinner = null;
    target.town_spinner = null;
    target.btn_search = null;

    super.unbind();
  }
}
