/*
 * Assigns the activity's six annotated view fields from the inflated layout and clears them on
 * unbind. The base binding's constructor runs first, so its fields are set before these lookups,
 * and unbind nulls these fields before calling the base unbind. Each instance can be unbound
 * exactly once.
 */
package com.vellalor.myjustice;

import android.view.View;
import android.widget.Spinner;

import butterknife.internal.Utils;

import com.vellalor.myjustice.common.BaseActivity_ViewBinding;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class SocialWelfareStateTownshipSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses null to detect an earlier clear.
   */
  private SocialWelfareStateTownshipSearchActivity target;

  public SocialWelfareStateTownshipSearchActivity_ViewBinding(
      SocialWelfareStateTownshipSearchActivity target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws when the ID is absent or the view has a different type, naming
    // the field, so a mismatched layout fails at binding time.
    target.tv_social_welfare_name = Utils.findRequiredViewAsType(source, R.id.tv_social_welfare_name, "field 'tv_social_welfare_name'", MyanTextView.class);
    target.tv_state_text = Utils.findRequiredViewAsType(source, R.id.tv_state_text, "field 'tv_state_text'", MyanTextView.class);
    target.tv_township_text = Utils.findRequiredViewAsType(source, R.id.tv_township_text, "field 'tv_township_text'", MyanTextView.class);
    target.state_spinner = Utils.findRequiredViewAsType(source, R.id.state_spinner, "field 'state_spinner'", Spinner.class);
    target.town_spinner = Utils.findRequiredViewAsType(source, R.id.town_spinner, "field 'town_spinner'", Spinner.class);
    target.btn_search = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", MyanButton.class);
  }

  @Override public void unbind() {
    SocialWelfareStateTownshipSearchActivity target = this.target;
    // Calling unbind again ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_social_welfare_name = null;
    target.tv_state_text = null;
    target.tv_township_text = null;
    target.state_spinner = null;
    target.town_spinner = null;
    target.btn_search = null;

    super.unbind();
  }
}
