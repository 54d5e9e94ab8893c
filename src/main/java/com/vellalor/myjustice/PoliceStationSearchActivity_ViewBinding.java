/*
 * Connects the view fields of PoliceStationSearchActivity to views in its inflated layout, then
 * later disconnects them. The constructor lets the base binding attach its own views first, then
 * looks up each view by id. The lookup fails if a view is missing or has another type. unbind
 * clears the stored target before nulling the fields, so a second call throws instead of running
 * twice, and it releases the base bindings last.
 */
package com.vellalor.myjustice;

import android.view.View;
import android.widget.Spinner;

import butterknife.internal.Utils;

import com.vellalor.myjustice.common.BaseActivity_ViewBinding;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class PoliceStationSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PoliceStationSearchActivity target;

  public PoliceStationSearchActivity_ViewBinding(PoliceStationSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    // The quoted field description appears in the exception message when this id is absent or its
    // view is not a MyanTextView.
    target.tv_police_directory = Utils.findRequiredViewAsType(source, R.id.tv_police_directory, "field 'tv_police_directory'", MyanTextView.class);
    target.tv_statetext = Utils.findRequiredViewAsType(source, R.id.tv_statetext, "field 'tv_statetext'", MyanTextView.class);
    target.tv_townshiptext = Utils.findRequiredViewAsType(source, R.id.tv_townshiptext, "field 'tv_townshiptext'", MyanTextView.class);
    target.state_spinner = Utils.findRequiredViewAsType(source, R.id.state_spinner, "field 'state_spinner'", Spinner.class);
    target.town_spinner = Utils.findRequiredViewAsType(source, R.id.town_spinner, "field 'town_spinner'", Spinner.class);
    target.btn_search = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", MyanButton.class);
  }

  @Override
  public void unbind() {
    PoliceStationSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_police_directory = null;
    target.tv_statetext = null;
    target.tv_townshiptext = null;
    target.state_spinner = null;
    target.town_spinner = null;
    target.btn_search = null;

    super.unbind();
  }
}
