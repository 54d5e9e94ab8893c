/*
 * Connects CourtSearchActivity's six view fields to views found under source by id, and detaches
 * them again in unbind. The constructor hands target and source to the superclass first, then
 * fills this class's fields; unbind clears them and only then calls the superclass.
 */
package com.vellalor.myjustice;

import android.view.View;
import android.widget.Spinner;

import butterknife.internal.Utils;

import com.vellalor.myjustice.common.BaseActivity_ViewBinding;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class CourtSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CourtSearchActivity target;

  public CourtSearchActivity_ViewBinding(CourtSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws with the quoted field name when the id is absent or the view
    // is of another type. The two label ids end in statetext and townshiptext, unlike the field
    // names.
    target.tv_court_directory = Utils.findRequiredViewAsType(source, R.id.tv_court_directory, "field 'tv_court_directory'", MyanTextView.class);
    target.tv_court_state_text = Utils.findRequiredViewAsType(source, R.id.tv_court_statetext, "field 'tv_court_state_text'", MyanTextView.class);
    target.tv_court_township_text = Utils.findRequiredViewAsType(source, R.id.tv_court_townshiptext, "field 'tv_court_township_text'", MyanTextView.class);
    target.state_spinner = Utils.findRequiredViewAsType(source, R.id.state_spinner, "field 'state_spinner'", Spinner.class);
    target.town_spinner = Utils.findRequiredViewAsType(source, R.id.town_spinner, "field 'town_spinner'", Spinner.class);
    target.btn_search = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", MyanButton.class);
  }

  @Override
  public void unbind() {
    CourtSearchActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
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
