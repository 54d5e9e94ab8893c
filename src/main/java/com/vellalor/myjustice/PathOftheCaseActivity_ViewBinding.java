/*
 * Looks up the views of a screen showing the stages of a case in five language variants and stores
 * them in fields of a PathOftheCaseActivity, then clears those fields again on request. The
 * constructor lets the base binding attach its own views first, keeps the activity, and fills each
 * field by finding its id under the given root view and casting it to the declared type. unbind
 * reverses this: it nulls every field it set and then lets the base binding clear its own. The
 * object is meant to be built once and unbound at most once; a second unbind throws.
 */
package com.vellalor.myjustice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.vellalor.myjustice.common.BaseActivity_ViewBinding;
import com.vellalor.myjustice.custom_control.MyanTextView;

/**
 * Holds nothing but the bound activity; all the views it finds are stored on the activity itself,
 * not here.
 */
public class PathOftheCaseActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until the first unbind, where it is set to null; that null is the
   * only marker that bindings were already cleared.
   */
  private PathOftheCaseActivity target;

  /**
   * Assigns the activity's fields directly, so each of them must be visible from this package and
   * not private. source must already contain every id named below; any one that is absent makes
   * the constructor throw, leaving the fields bound so far set.
   */
  public PathOftheCaseActivity_ViewBinding(PathOftheCaseActivity target, View source) {
    // Runs first so the base binding sets up its own views before the ones specific to this
    // screen, mirroring unbind, which clears these before calling the base.
    super(target, source);

    // Kept so unbind can reach the same activity later without it being passed in again.
    this.target = target;

    // findRequiredViewAsType searches source for the id, throws IllegalStateException if no view
    // has it, and casts the result to the given class; the quoted description is used only to name
    // the field in those error messages. header must therefore be a MyanTextView in the layout,
    // not a plain TextView.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MyanTextView.class);
    // Start of the unprefixed block of eleven stage images, from initial arrest through appeal.
    // Each later block repeats the same eleven stages in the same order, so the layout needs all
    // 55 image ids at once, whichever language is on screen.
    target.image_initial_arrest = Utils.findRequiredViewAsType(source, R.id.image_initial_arrest, "field 'image_initial_arrest'", ImageView.class);
    target.image_remand_hearing = Utils.findRequiredViewAsType(source, R.id.image_remand_hearing, "field 'image_remand_hearing'", ImageView.class);
    target.image_bail_hearing = Utils.findRequiredViewAsType(source, R.id.image_bail_hearing, "field 'image_bail_hearing'", ImageView.class);
    target.image_prosecution_case = Utils.findRequiredViewAsType(source, R.id.image_prosecution_case, "field 'image_prosecution_case'", ImageView.class);
    target.image_framing_of_the_charges = Utils.findRequiredViewAsType(source, R.id.image_framing_of_the_charges, "field 'image_framing_of_the_charges'", ImageView.class);
    target.image_defence_case = Utils.findRequiredViewAsType(source, R.id.image_defence_case, "field 'image_defence_case'", ImageView.class);
    target.image_charge_dismissed = Utils.findRequiredViewAsType(source, R.id.image_charge_dismissed, "field 'image_charge_dismissed'", ImageView.class);
    target.image_final_argument = Utils.findRequiredViewAsType(source, R.id.image_final_argument, "field 'image_final_argument'", ImageView.class);
    target.image_acquittal = Utils.findRequiredViewAsType(source, R.id.image_acquittal, "field 'image_acquittal'", ImageView.class);
    target.image_final_judgment_and_sentencing = Utils.findRequiredViewAsType(source, R.id.image_final_judgment_and_sentencing, "field 'image_final_judgment_and_sentencing'", ImageView.class);
    target.image_appeal = Utils.findRequiredViewAsType(source, R.id.image_appeal, "field 'image_appeal'", ImageView.class);
    // Myanmar block: same eleven stages as the unprefixed block. Adding or removing a stage means
    // touching one line in each of the five blocks here and the matching line in unbind.
    target.myanmar_image_initial_arrest = Utils.findRequiredViewAsType(source, R.id.myanmar_image_initial_arrest, "field 'myanmar_image_initial_arrest'", ImageView.class);
    target.myanmar_image_remand_hearing = Utils.findRequiredViewAsType(source, R.id.myanmar_image_remand_hearing, "field 'myanmar_image_remand_hearing'", ImageView.class);
    target.myanmar_image_bail_hearing = Utils.findRequiredViewAsType(source, R.id.myanmar_image_bail_hearing, "field 'myanmar_image_bail_hearing'", ImageView.class);
    target.myanmar_image_prosecution_case = Utils.findRequiredViewAsType(source, R.id.myanmar_image_prosecution_case, "field 'myanmar_image_prosecution_case'", ImageView.class);
    target.myanmar_image_framing_of_the_charges = Utils.findRequiredViewAsType(source, R.id.myanmar_image_framing_of_the_charges, "field 'myanmar_image_framing_of_the_charges'", ImageView.class);
    target.myanmar_image_defence_case = Utils.findRequiredViewAsType(source, R.id.myanmar_image_defence_case, "field 'myanmar_image_defence_case'", ImageView.class);
    target.myanmar_image_charge_dismissed = Utils.findRequiredViewAsType(source, R.id.myanmar_image_charge_dismissed, "field 'myanmar_image_charge_dismissed'", ImageView.class);
    target.myanmar_image_final_argument = Utils.findRequiredViewAsType(source, R.id.myanmar_image_final_argument, "field 'myanmar_image_final_argument'", ImageView.class);
    target.myanmar_image_acquittal = Utils.findRequiredViewAsType(source, R.id.myanmar_image_acquittal, "field 'myanmar_image_acquittal'", ImageView.class);
    target.myanmar_image_final_judgment_and_sentencing = Utils.findRequiredViewAsType(source, R.id.myanmar_image_final_judgment_and_sentencing, "field 'myanmar_image_final_judgment_and_sentencing'", ImageView.class);
    target.myanmar_image_appeal = Utils.findRequiredViewAsType(source, R.id.myanmar_image_appeal, "field 'myanmar_image_appeal'", ImageView.class);
    // Shan block, eleven images in the same stage order as above.
    target.shan_image_initial_arrest = Utils.findRequiredViewAsType(source, R.id.shan_image_initial_arrest, "field 'shan_image_initial_arrest'", ImageView.class);
    target.shan_image_remand_hearing = Utils.findRequiredViewAsType(source, R.id.shan_image_remand_hearing, "field 'shan_image_remand_hearing'", ImageView.class);
    target.shan_image_bail_hearing = Utils.findRequiredViewAsType(source, R.id.shan_image_bail_hearing, "field 'shan_image_bail_hearing'", ImageView.class);
    target.shan_image_prosecution_case = Utils.findRequiredViewAsType(source, R.id.shan_image_prosecution_case, "field 'shan_image_prosecution_case'", ImageView.class);
    target.shan_image_framing_of_the_charges = Utils.findRequiredViewAsType(source, R.id.shan_image_framing_of_the_charges, "field 'shan_image_framing_of_the_charges'", ImageView.class);
    target.shan_image_defence_case = Utils.findRequiredViewAsType(source, R.id.shan_image_defence_case, "field 'shan_image_defence_case'", ImageView.class);
    target.shan_image_charge_dismissed = Utils.findRequiredViewAsType(source, R.id.shan_image_charge_dismissed, "field 'shan_image_charge_dismissed'", ImageView.class);
    target.shan_image_final_argument = Utils.findRequiredViewAsType(source, R.id.shan_image_final_argument, "field 'shan_image_final_argument'", ImageView.class);
    target.shan_image_acquittal = Utils.findRequiredViewAsType(source, R.id.shan_image_acquittal, "field 'shan_image_acquittal'", ImageView.class);
    target.shan_image_final_judgment_and_sentencing = Utils.findRequiredViewAsType(source, R.id.shan_image_final_judgment_and_sentencing, "field 'shan_image_final_judgment_and_sentencing'", ImageView.class);
    target.shan_image_appeal = Utils.findRequiredViewAsType(source, R.id.shan_image_appeal, "field 'shan_image_appeal'", ImageView.class);
    // Mon block, eleven images in the same stage order as above.
    target.mon_image_initial_arrest = Utils.findRequiredViewAsType(source, R.id.mon_image_initial_arrest, "field 'mon_image_initial_arrest'", ImageView.class);
    target.mon_image_remand_hearing = Utils.findRequiredViewAsType(source, R.id.mon_image_remand_hearing, "field 'mon_image_remand_hearing'", ImageView.class);
    target.mon_image_bail_hearing = Utils.findRequiredViewAsType(source, R.id.mon_image_bail_hearing, "field 'mon_image_bail_hearing'", ImageView.class);
    target.mon_image_prosecution_case = Utils.findRequiredViewAsType(source, R.id.mon_image_prosecution_case, "field 'mon_image_prosecution_case'", ImageView.class);
    target.mon_image_framing_of_the_charges = Utils.findRequiredViewAsType(source, R.id.mon_image_framing_of_the_charges, "field 'mon_image_framing_of_the_charges'", ImageView.class);
    target.mon_image_defence_case = Utils.findRequiredViewAsType(source, R.id.mon_image_defence_case, "field 'mon_image_defence_case'", ImageView.class);
    target.mon_image_charge_dismissed = Utils.findRequiredViewAsType(source, R.id.mon_image_charge_dismissed, "field 'mon_image_charge_dismissed'", ImageView.class);
    target.mon_image_final_argument = Utils.findRequiredViewAsType(source, R.id.mon_image_final_argument, "field 'mon_image_final_argument'", ImageView.class);
    target.mon_image_acquittal = Utils.findRequiredViewAsType(source, R.id.mon_image_acquittal, "field 'mon_image_acquittal'", ImageView.class);
    target.mon_image_final_judgment_and_sentencing = Utils.findRequiredViewAsType(source, R.id.mon_image_final_judgment_and_sentencing, "field 'mon_image_final_judgment_and_sentencing'", ImageView.class);
    target.mon_image_appeal = Utils.findRequiredViewAsType(source, R.id.mon_image_appeal, "field 'mon_image_appeal'", ImageView.class);
    // Kayin block, eleven images in the same stage order as above.
    target.kayin_image_initial_arrest = Utils.findRequiredViewAsType(source, R.id.kayin_image_initial_arrest, "field 'kayin_image_initial_arrest'", ImageView.class);
    target.kayin_image_remand_hearing = Utils.findRequiredViewAsType(source, R.id.kayin_image_remand_hearing, "field 'kayin_image_remand_hearing'", ImageView.class);
    target.kayin_image_bail_hearing = Utils.findRequiredViewAsType(source, R.id.kayin_image_bail_hearing, "field 'kayin_image_bail_hearing'", ImageView.class);
    target.kayin_image_prosecution_case = Utils.findRequiredViewAsType(source, R.id.kayin_image_prosecution_case, "field 'kayin_image_prosecution_case'", ImageView.class);
    target.kayin_image_framing_of_the_charges = Utils.findRequiredViewAsType(source, R.id.kayin_image_framing_of_the_charges, "field 'kayin_image_framing_of_the_charges'", ImageView.class);
    target.kayin_image_defence_case = Utils.findRequiredViewAsType(source, R.id.kayin_image_defence_case, "field 'kayin_image_defence_case'", ImageView.class);
    target.kayin_image_charge_dismissed = Utils.findRequiredViewAsType(source, R.id.kayin_image_charge_dismissed, "field 'kayin_image_charge_dismissed'", ImageView.class);
    target.kayin_image_final_argument = Utils.findRequiredViewAsType(source, R.id.kayin_image_final_argument, "field 'kayin_image_final_argument'", ImageView.class);
    target.kayin_image_acquittal = Utils.findRequiredViewAsType(source, R.id.kayin_image_acquittal, "field 'kayin_image_acquittal'", ImageView.class);
    target.kayin_image_final_judgment_and_sentencing = Utils.findRequiredViewAsType(source, R.id.kayin_image_final_judgment_and_sentencing, "field 'kayin_image_final_judgment_and_sentencing'", ImageView.class);
    target.kayin_image_appeal = Utils.findRequiredViewAsType(source, R.id.kayin_image_appeal, "field 'kayin_image_appeal'", ImageView.class);
    // Five containers, one per language prefix, with layout_english matching the unprefixed image
    // block. Like the images, all five are required, so the layout must contain each of them.
    target.layout_myanmar = Utils.findRequiredViewAsType(source, R.id.layout_myanmar, "field 'layout_myanmar'", LinearLayout.class);
    target.layout_english = Utils.findRequiredViewAsType(source, R.id.layout_english, "field 'layout_english'", LinearLayout.class);
    target.layout_shan = Utils.findRequiredViewAsType(source, R.id.layout_shan, "field 'layout_shan'", LinearLayout.class);
    target.layout_mon = Utils.findRequiredViewAsType(source, R.id.layout_mon, "field 'layout_mon'", LinearLayout.class);
    target.layout_kayin = Utils.findRequiredViewAsType(source, R.id.layout_kayin, "field 'layout_kayin'", LinearLayout.class);
    // Bound as the androidx Toolbar, so the widget in the layout must be that class or a subclass;
    // the framework toolbar class would fail the cast.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Like header, this must be a MyanTextView in the layout for the cast to succeed.
    target.toolbar_text = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbar_text'", MyanTextView.class);
  }

  /**
   * Clears all 63 view fields on the activity plus the base binding's own. After it returns, any
   * code that still reads these fields gets null.
   */
  @Override
  public void unbind() {
    // Read into a local so the field can be cleared below while the activity is still reachable
    // for nulling its views.
    PathOftheCaseActivity target = this.target;
    // A second call finds target already null and fails here instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are nulled, so even if a later step threw, a repeat call would
    // still be rejected by the check above.
    this.target = null;

    // Setting each field to null drops the activity's references to these views, so the activity
    // no longer holds them once bindings are cleared. Each field set in the constructor must have
    // a matching line here, or that view stays referenced after unbind.
    target.header = null;
    target.image_initial_arrest = null;
    target.image_remand_hearing = null;
    target.image_bail_hearing = null;
    target.image_prosecution_case = null;
    target.image_framing_of_the_charges = null;
    target.image_defence_case = null;
    target.image_charge_dismissed = null;
    target.image_final_argument = null;
    target.image_acquittal = null;
    target.image_final_judgment_and_sentencing = null;
    target.image_appeal = null;
    // Myanmar stage images, cleared in the same order they were bound.
    target.myanmar_image_initial_arrest = null;
    target.myanmar_image_remand_hearing = null;
    target.myanmar_image_bail_hearing = null;
    target.myanmar_image_prosecution_case = null;
    target.myanmar_image_framing_of_the_charges = null;
    target.myanmar_image_defence_case = null;
    target.myanmar_image_charge_dismissed = null;
    target.myanmar_image_final_argument = null;
    target.myanmar_image_acquittal = null;
    target.myanmar_image_final_judgment_and_sentencing = null;
    target.myanmar_image_appeal = null;
    // Shan stage images.
    target.shan_image_initial_arrest = null;
    target.shan_image_remand_hearing = null;
    target.shan_image_bail_hearing = null;
    target.shan_image_prosecution_case = null;
    target.shan_image_framing_of_the_charges = null;
    target.shan_image_defence_case = null;
    target.shan_image_charge_dismissed = null;
    target.shan_image_final_argument = null;
    target.shan_image_acquittal = null;
    target.shan_image_final_judgment_and_sentencing = null;
    target.shan_image_appeal = null;
    // Mon stage images.
    target.mon_image_initial_arrest = null;
    target.mon_image_remand_hearing = null;
    target.mon_image_bail_hearing = null;
    target.mon_image_prosecution_case = null;
    target.mon_image_framing_of_the_charges = null;
    target.mon_image_defence_case = null;
    target.mon_image_charge_dismissed = null;
    target.mon_image_final_argument = null;
    target.mon_image_acquittal = null;
    target.mon_image_final_judgment_and_sentencing = null;
    target.mon_image_appeal = null;
    // Kayin stage images.
    target.kayin_image_initial_arrest = null;
    target.kayin_image_remand_hearing = null;
    target.kayin_image_bail_hearing = null;
    target.kayin_image_prosecution_case = null;
    target.kayin_image_framing_of_the_charges = null;
    target.kayin_image_defence_case = null;
    target.kayin_image_charge_dismissed = null;
    target.kayin_image_final_argument = null;
    target.kayin_image_acquittal = null;
    target.kayin_image_final_judgment_and_sentencing = null;
    target.kayin_image_appeal = null;
    // The five language containers, cleared before the toolbar fields as in the constructor.
    target.layout_myanmar = null;
    target.layout_english = null;
    target.layout_shan = null;
    target.layout_mon = null;
    target.layout_kayin = null;
    target.toolbar = null;
    target.toolbar_text = null;

    // Called last, the reverse of the constructor, so the base binding clears its own views only
    // after this screen's fields are gone; its own guard state is separate from target here.
    super.unbind();
  }
}
