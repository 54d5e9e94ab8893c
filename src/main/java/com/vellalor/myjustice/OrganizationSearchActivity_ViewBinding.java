/*
 * Wires the search screen's annotated fields to the views in an inflated layout and clears them
 * again. The constructor first lets the superclass bind its own views, then looks up each view by
 * id as its expected type and assigns it to the matching field. unbind nulls those fields before
 * handing off to the superclass and may run only once per binding.
 */
package com.vellalor.myjustice;

import android.view.View;
import android.widget.Spinner;

import butterknife.internal.Utils;

import com.vellalor.myjustice.common.BaseActivity_ViewBinding;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class OrganizationSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held only between construction and unbind; null means the bindings are already cleared.
     */
    private OrganizationSearchActivity target;

    public OrganizationSearchActivity_ViewBinding(OrganizationSearchActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails at once if the id is missing or has another view type; the
        // quoted field name only labels that error.
        target.tv_org_directory = Utils.findRequiredViewAsType(source, R.id.tv_org_directory, "field 'tv_org_directory'", MyanTextView.class);
        target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", MyanTextView.class);
        target.state_spinner = Utils.findRequiredViewAsType(source, R.id.state_spinner, "field 'state_spinner'", Spinner.class);
        target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", MyanTextView.class);
        target.category_spinner = Utils.findRequiredViewAsType(source, R.id.category_spinner, "field 'category_spinner'", Spinner.class);
        target.tv_subcategory = Utils.findRequiredViewAsType(source, R.id.tv_subcategory, "field 'tv_subcategory'", MyanTextView.class);
        target.subcategory_spinner = Utils.findRequiredViewAsType(source, R.id.subcategory_spinner, "field 'subcategory_spinner'", Spinner.class);
        target.btn_search = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", MyanButton.class);
        target.txt_search_directory = Utils.findRequiredViewAsType(source, R.id.txt_search_directory, "field 'txt_search_directory'", MyanTextView.class);
    }

    @Override
    public void unbind() {
        OrganizationSearchActivity target = this.target;
        // A second unbind call throws instead of failing later on null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeat call fails fast at the check above.
        this.target = null;

        target.tv_org_directory = null;
        target.tv_state = null;
        target.state_spinner = null;
        target.tv_category = null;
        target.category_spinner = null;
        target.tv_subcategory = null;
        target.subcategory_spinner = null;
        target.btn_search = null;
        target.txt_search_directory = null;

        // The superclass runs last, after this screen's own fields are released.
        super.unbind();
    }
}
