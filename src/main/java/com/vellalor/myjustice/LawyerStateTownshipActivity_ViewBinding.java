/*
 * Connects each @BindView field of LawyerStateTownshipActivity to its view in source and clears
 * them again on unbind. The superclass binding handles BaseActivity's own fields.
 */
package com.vellalor.myjustice;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.internal.Utils;

import com.vellalor.myjustice.common.BaseActivity_ViewBinding;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanRadioButton;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class LawyerStateTownshipActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so that unbind can reach the activity. Setting it to null on unbind marks the binding as
   * cleared.
   */
  private LawyerStateTownshipActivity target;

  /**
   * findRequiredViewAsType throws if an id is absent from source or the view is not of the given
   * class, and puts the quoted field description in the message. A layout change that drops or
   * retypes a view therefore fails here, at bind time, rather than later.
   */
  public LawyerStateTownshipActivity_ViewBinding(LawyerStateTownshipActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv_state_township_lawyer_directory = Utils.findRequiredViewAsType(source, R.id.tv_state_township_lawyer_directory, "field 'tv_state_township_lawyer_directory'", MyanTextView.class);
    target.tv_lawyer_state = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_state, "field 'tv_lawyer_state'", MyanTextView.class);
    target.tv_lawyer_town = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_town, "field 'tv_lawyer_town'", MyanTextView.class);
    target.tv_specialized = Utils.findRequiredViewAsType(source, R.id.tv_specialized, "field 'tv_specialized'", MyanTextView.class);
    target.lawyer_state_spinner = Utils.findRequiredViewAsType(source, R.id.lawyer_state_spinner, "field 'lawyer_state_spinner'", Spinner.class);
    target.lawyer_town_spinner = Utils.findRequiredViewAsType(source, R.id.lawyer_town_spinner, "field 'lawyer_town_spinner'", Spinner.class);
    target.lawyer_btn_search = Utils.findRequiredViewAsType(source, R.id.lawyer_btn_search, "field 'lawyer_btn_search'", MyanButton.class);
    target.field_spinner = Utils.findRequiredViewAsType(source, R.id.field_spinner, "field 'field_spinner'", Spinner.class);
    target.rd_gp = Utils.findRequiredViewAsType(source, R.id.rd_gp, "field 'rd_gp'", RadioGroup.class);
    target.rd_all = Utils.findRequiredViewAsType(source, R.id.rd_all, "field 'rd_all'", MyanRadioButton.class);
    target.rd_paid = Utils.findRequiredViewAsType(source, R.id.rd_paid, "field 'rd_paid'", MyanRadioButton.class);
    target.txt_search_directory = Utils.findRequiredViewAsType(source, R.id.txt_search_directory, "field 'txt_search_directory'", MyanTextView.class);
  }

  @Override
  public void unbind() {
    LawyerStateTownshipActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_state_township_lawyer_directory = null;
    target.tv_lawyer_state = null;
    target.tv_lawyer_town = null;
    target.tv_specialized = null;
    target.lawyer_state_spinner = null;
    target.lawyer_town_spinner = null;
    target.lawyer_btn_search = null;
    target.field_spinner = null;
    target.rd_gp = null;
    target.rd_all = null;
    target.rd_paid = null;
    target.txt_search_directory = null;

    // Base class fields are released after this class's own fields, the reverse of the
    // constructor, where super binds first.
    super.unbind();
  }
}
