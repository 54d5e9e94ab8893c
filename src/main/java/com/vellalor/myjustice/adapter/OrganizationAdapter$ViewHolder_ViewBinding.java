/*
 * Attaches the four views of one organization row to an OrganizationAdapter.ViewHolder and later
 * clears them. Each lookup is by id under the row's root view and fails if the view is missing or
 * of the wrong class. unbind then nulls every field.
 */
package com.vellalor.myjustice.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class OrganizationAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OrganizationAdapter.ViewHolder target;

    public OrganizationAdapter$ViewHolder_ViewBinding(OrganizationAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted field names are used only in the exception message when a lookup fails.
        target.cv_organization = Utils.findRequiredViewAsType(source, R.id.cv_organization, "field 'cv_organization'", CardView.class);
        target.tv_organization_name = Utils.findRequiredViewAsType(source, R.id.tv_organization_name, "field 'tv_organization_name'", MyanTextView.class);
        target.org_pic = Utils.findRequiredViewAsType(source, R.id.org_pic, "field 'org_pic'", ImageView.class);
        target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", MyanTextView.class);
    }

    @Override
    public void unbind() {
        OrganizationAdapter.ViewHolder target = this.target;
        // Only the first unbind succeeds, because it sets target to null and any later call sees
        // that and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cv_organization = null;
        target.tv_organization_name = null;
        target.org_pic = null;
        target.tv_service = null;
    }
}
