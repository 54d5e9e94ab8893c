/*
 * Connects the view fields of LawyerSearchActivity to views in the inflated layout, and clears
 * them again on unbind. The constructor lets the base binding handle its own fields first and then
 * looks up each field by id. unbind nulls the same twelve fields and ends with the base class's
 * unbind.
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

public class LawyerSearchActivity_ViewBinding extends BaseActivity_ViewBinding {


    /**
     * Held only until unbind; a null value afterwards marks the binding as cleared.
     */
    private LawyerSearchActivity target;


    public LawyerSearchActivity_ViewBinding(LawyerSearchActivity target, View source) {
        super(target, source);
        this.target = target;
        // Each lookup requires the id to exist and the view to match the given type. The string
        // names the field in the error raised when either check fails.
        target.tv_lawyer_directory = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_directory, "field 'tv_lawyer_directory'", MyanTextView.class);
        target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", MyanTextView.class);
        target.tv_town = Utils.findRequiredViewAsType(source, R.id.tv_town, "field 'tv_town'", MyanTextView.class);
        target.tv_specialized = Utils.findRequiredViewAsType(source, R.id.tv_specialized, "field 'tv_specialized'", MyanTextView.class);
        target.state_spinner = Utils.findRequiredViewAsType(source, R.id.state_spinner, "field 'state_spinner'", Spinner.class);
        target.town_spinner = Utils.findRequiredViewAsType(source, R.id.town_spinner, "field 'town_spinner'", Spinner.class);
        target.field_spinner = Utils.findRequiredViewAsType(source, R.id.field_spinner, "field 'field_spinner'", Spinner.class);
        target.rd_gp = Utils.findRequiredViewAsType(source, R.id.rd_gp, "field 'rd_gp'", RadioGroup.class);
        target.rd_all = Utils.findRequiredViewAsType(source, R.id.rd_all, "field 'rd_all'", MyanRadioButton.class);
        target.rd_foc = Utils.findRequiredViewAsType(source, R.id.rd_foc, "field 'rd_foc'", MyanRadioButton.class);
        target.btn_search = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", MyanButton.class);
        target.txt_search_directory = Utils.findRequiredViewAsType(source, R.id.txt_search_directory, "field 'txt_search_directory'", MyanTextView.class);
    }

    @Override
    public void unbind() {
        LawyerSearchActivity target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_lawyer_directory = null;
        target.tv_state = null;
        target.tv_town = null;
        target.tv_specialized = null;
        target.state_spinner = null;
        target.town_spinner = null;
        target.field_spinner = null;
        target.rd_gp = null;
        target.rd_all = null;
        target.rd_foc = null;
        target.btn_search = null;
        target.txt_search_directory = null;

        // Base fields are cleared last, the reverse of the constructor, which bound them first.
        super.unbind();
    }
}
