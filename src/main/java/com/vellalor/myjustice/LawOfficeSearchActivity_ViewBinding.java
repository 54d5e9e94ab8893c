/*
 * Attaches LawOfficeSearchActivity's labels, spinners and search button to its layout after the
 * base class's bindings, and detaches them again in unbind. Each lookup throws when its id is
 * missing or its view is of a different class.
 */
package com.vellalor.myjustice;

import android.view.View;
import android.widget.Spinner;

import butterknife.internal.Utils;

import com.vellalor.myjustice.common.BaseActivity_ViewBinding;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class LawOfficeSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only while the views are bound.
   */
  private LawOfficeSearchActivity target;

  public LawOfficeSearchActivity_ViewBinding(LawOfficeSearchActivity target,
      View source) {
    super(target, source);
    this.target = target;
    target.tv_lawoffice_directory =
        Utils.findRequiredViewAsType(source, R.id.tv_lawoffice_directory, "field 'tv_lawoffice_directory'", MyanTextView.class);
    target.tv_statet_title =
        Utils.findRequiredViewAsType(source, R.id.tv_statet_title, "field 'tv_statet_title'", MyanTextView.class);
    target.tv_township_title =
        Utils.findRequiredViewAsType(source, R.id.tv_township_title, "field 'tv_township_title'", MyanTextView.class);
    target.state_spinner =
        Utils.findRequiredViewAsType(source, R.id.state_spinner, "field 'state_spinner'", Spinner.class);
    target.town_spinner =
        Utils.findRequiredViewAsType(source, R.id.town_spinner, "field 'town_spinner'", Spinner.class);
    target.btn_search =
        Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", MyanButton.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws. Otherwise the fields are cleared
    // before the superclass unbinds its own views.
    LawOfficeSearchActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.tv_lawoffice_directory = null;
    target.tv_statet_title = null;
    target.tv_township_title = null;
    target.state_spinner = null;
    target.town_spinner = null;
    target.btn_search = null;
    super.unbind();
  }
}
