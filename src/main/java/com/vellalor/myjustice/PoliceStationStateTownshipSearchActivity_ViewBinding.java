/*
 * Attaches the view fields of PoliceStationStateTownshipSearchActivity to views in a given source
 * view and detaches them again. The constructor runs the base binding first, then finds each of
 * the six views by id, throwing if one is missing or of the wrong class. unbind nulls the stored
 * target before clearing the fields, so a repeated call fails instead of silently running again.
 * The base bindings are released after this class's own fields.
 */
package com.vellalor.myjustice;

import android.view.View;
import android.widget.Spinner;

import butterknife.internal.Utils;

import com.vellalor.myjustice.common.BaseActivity_ViewBinding;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class PoliceStationStateTownshipSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PoliceStationStateTownshipSearchActivity target;

  public PoliceStationStateTownshipSearchActivity_ViewBinding(PoliceStationStateTownshipSearchActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // The quoted description names the field in the error raised when this view cannot be found or
    // cast.
    target.tv_police_directory = Utils.findRequiredViewAsType(source, R.id.tv_police_directory, "field 'tv_police_directory'", MyanTextView.class);
    target.tv_state_text = Utils.findRequiredViewAsType(source, R.id.tv_state_text, "field 'tv_state_text'", MyanTextView.class);
    target.tv_township_text = Utils.findRequiredViewAsType(source, R.id.tv_township_text, "field 'tv_township_text'", MyanTextView.class);
    target.state_spinner = Utils.findRequiredViewAsType(source, R.id.state_spinner, "field 'state_spinner'", Spinner.class);
    target.town_spinner = Utils.findRequiredViewAsType(source, R.id.town_spinner, "field 'town_spinner'", Spinner.class);
    target.btn_search = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", MyanButton.class);
  }

  @Override
  public void unbind() {
    PoliceStationStateTownshipSearchActivity target = this.target;
    // A null target means unbind has already run, because the next line clears it on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_police_directory = null;
    target.tv_state_text = null;
    target.tv_township_text = null;
    target.state_spinner = null;
    target.town_spinner = null;
    target.btn_search = null;

    super.unbind();
  }
}
