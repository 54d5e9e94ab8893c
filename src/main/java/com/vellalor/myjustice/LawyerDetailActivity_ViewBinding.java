/*
 * Connects LawyerDetailActivity to its layout. The constructor looks up each of the activity's
 * bound views in the given source view by ID, checks it against the expected type and stores it in
 * the matching activity field, after the base binding is set up. unbind reverses this by clearing
 * every field and the stored target, then lets the base class clear its part. A binding can be
 * unbound once; a second call throws.
 */
package com.vellalor.myjustice;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.vellalor.myjustice.common.BaseActivity_ViewBinding;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class LawyerDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only between construction and unbind and null afterwards, which is how a repeated unbind
   * is detected.
   */
  private LawyerDetailActivity target;

  public LawyerDetailActivity_ViewBinding(LawyerDetailActivity target, View source) {
    // The base binding is set up first, before this class assigns the activity's own fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the ID is absent from the source view or the view has
    // another type, and the quoted field description names the field in that error. The IDs and
    // types here must match the @BindView declarations in the activity.
    target.collapsing_toolbar_layout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsing_toolbar_layout'", CollapsingToolbarLayout.class);
    target.profile_pic = Utils.findRequiredViewAsType(source, R.id.profile_pic, "field 'profile_pic'", ImageView.class);
    target.tv_lawyername = Utils.findRequiredViewAsType(source, R.id.tv_lawyername, "field 'tv_lawyername'", MyanTextView.class);
    target.tv_cv = Utils.findRequiredViewAsType(source, R.id.tv_cv, "field 'tv_cv'", MyanTextView.class);
    target.tv_lawyer_type = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_type, "field 'tv_lawyer_type'", MyanTextView.class);
    target.tv_lawyer_type_text = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_type_text, "field 'tv_lawyer_type_text'", MyanTextView.class);
    target.tv_licence = Utils.findRequiredViewAsType(source, R.id.tv_licence, "field 'tv_licence'", MyanTextView.class);
    target.tv_licenceNo = Utils.findRequiredViewAsType(source, R.id.tv_licenceNo, "field 'tv_licenceNo'", MyanTextView.class);
    target.tv_law_firm = Utils.findRequiredViewAsType(source, R.id.tv_law_firm, "field 'tv_law_firm'", MyanTextView.class);
    target.tv_law_firm_text = Utils.findRequiredViewAsType(source, R.id.tv_law_firm_text, "field 'tv_law_firm_text'", MyanTextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", MyanTextView.class);
    target.tv_house_no = Utils.findRequiredViewAsType(source, R.id.tv_house_no, "field 'tv_house_no'", MyanTextView.class);
    target.tv_street = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'tv_street'", MyanTextView.class);
    target.tv_block = Utils.findRequiredViewAsType(source, R.id.tv_block, "field 'tv_block'", MyanTextView.class);
    target.tv_township = Utils.findRequiredViewAsType(source, R.id.tv_township, "field 'tv_township'", MyanTextView.class);
    target.tv_division = Utils.findRequiredViewAsType(source, R.id.tv_division, "field 'tv_division'", MyanTextView.class);
    target.tv_mobile_no = Utils.findRequiredViewAsType(source, R.id.tv_mobile_no, "field 'tv_mobile_no'", MyanTextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", MyanTextView.class);
    target.phone_icon = Utils.findRequiredViewAsType(source, R.id.phone_icon, "field 'phone_icon'", ImageView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", MyanTextView.class);
    target.tv_email_text = Utils.findRequiredViewAsType(source, R.id.tv_email_text, "field 'tv_email_text'", MyanTextView.class);
    target.tv_language = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tv_language'", MyanTextView.class);
    target.tv_language_text = Utils.findRequiredViewAsType(source, R.id.tv_language_text, "field 'tv_language_text'", MyanTextView.class);
    target.tv_specialty_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_specialty_subtitle, "field 'tv_specialty_subtitle'", MyanTextView.class);
    target.tv_specialty = Utils.findRequiredViewAsType(source, R.id.tv_specialty, "field 'tv_specialty'", MyanTextView.class);
    target.tv_court_label = Utils.findRequiredViewAsType(source, R.id.tv_court_label, "field 'tv_court_label'", MyanTextView.class);
    target.tv_court = Utils.findRequiredViewAsType(source, R.id.tv_court, "field 'tv_court'", MyanTextView.class);
    target.tv_organization_label = Utils.findRequiredViewAsType(source, R.id.tv_organization_label, "field 'tv_organization_label'", MyanTextView.class);
    target.tv_organization = Utils.findRequiredViewAsType(source, R.id.tv_organization, "field 'tv_organization'", MyanTextView.class);
    target.cv_probono = Utils.findRequiredViewAsType(source, R.id.cv_probono, "field 'cv_probono'", CardView.class);
    target.tv_probono_label = Utils.findRequiredViewAsType(source, R.id.tv_probono_label, "field 'tv_probono_label'", MyanTextView.class);
    target.tv_case = Utils.findRequiredViewAsType(source, R.id.tv_case, "field 'tv_case'", MyanTextView.class);
    target.tv_remark_label = Utils.findRequiredViewAsType(source, R.id.tv_remark_label, "field 'tv_remark_label'", MyanTextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", MyanTextView.class);
    target.img_org_member = Utils.findRequiredViewAsType(source, R.id.img_org_member, "field 'img_org_member'", ImageView.class);
  }

  @Override
  public void unbind() {
    LawyerDetailActivity target = this.target;
    // A second unbind finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    // Nulling every field drops the activity's references to its views, so the view tree can be
    // released even while the activity object is still reachable.
    target.collapsing_toolbar_layout = null;
    target.profile_pic = null;
    target.tv_lawyername = null;
    target.tv_cv = null;
    target.tv_lawyer_type = null;
    target.tv_lawyer_type_text = null;
    target.tv_licence = null;
    target.tv_licenceNo = null;
    target.tv_law_firm = null;
    target.tv_law_firm_text = null;
    target.tv_address = null;
    target.tv_house_no = null;
    target.tv_street = null;
    target.tv_block = null;
    target.tv_township = null;
    target.tv_division = null;
    target.tv_mobile_no = null;
    target.tv_mobile = null;
    target.phone_icon = null;
    target.tv_email = null;
    target.tv_email_text = null;
    target.tv_language = null;
    target.tv_language_text = null;
    target.tv_specialty_subtitle = null;
    target.tv_specialty = null;
    target.tv_court_label = null;
    target.tv_court = null;
    target.tv_organization_label = null;
    target.tv_organization = null;
    target.cv_probono = null;
    target.tv_probono_label = null;
    target.tv_case = null;
    target.tv_remark_label = null;
    target.tv_remark = null;
    target.img_org_member = null;

    // The base class is cleared last, after this class's fields, the reverse of the constructor's
    // order.
    super.unbind();
  }
}
