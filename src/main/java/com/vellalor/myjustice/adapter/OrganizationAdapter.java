/*
 * Shows an organization directory as cards, one OrganizationModel per row, through the base
 * adapter's item path. Each bind sets the card margins and loads the logo, scaled with
 * BitmapScaler and fitted into a square. It also fills in the name and service text, with a dash
 * shown when a value is absent. Tapping a card sends an analytics event labelled with the
 * organization id and opens the detail screen with the whole model. The shared tracker field is
 * set by each holder's constructor.
 */
package com.vellalor.myjustice.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.OrganizationDetailActivity;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseRecyclerAdapter;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.model.OrganizationModel;
import com.vellalor.myjustice.util.BitmapScaler;
import com.vellalor.myjustice.util.DimenUtils;
import com.squareup.picasso.Picasso;

public class OrganizationAdapter extends BaseRecyclerAdapter {

    /**
     * Set by every ViewHolder constructor from the MyJusticeApp application object; null until the
     * first row is created.
     */
    private Tracker tracker;

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData((OrganizationModel) getItems().get(position), position);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent's MarginLayoutParams are kept for the margin code
        // in bindData.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_organization, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    protected RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    /**
     * Inner class, so it writes the adapter's tracker field.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private Context context;

        @BindView(R.id.cv_organization)
        CardView cv_organization;

        @BindView(R.id.tv_organization_name)
        MyanTextView tv_organization_name;

        @BindView(R.id.org_pic)
        ImageView org_pic;
        @BindView(R.id.tv_service)
        MyanTextView tv_service;

        public ViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();

            // Requires the application class to be MyJusticeApp, or the cast throws.
            tracker = ((MyJusticeApp) context.getApplicationContext()).getTracker();

            // Fields must be bound before bindData touches cv_organization or the text views.
            ButterKnife.bind(this, itemView);
        }

        void bindData(final OrganizationModel model, int position) {

            // The top margin is 10dp for the first card and 5dp for each later one; every card's
            // 5dp bottom margin keeps a 10dp gap between cards.
            if (position == 0) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cv_organization.getLayoutParams();
                params.setMargins(DimenUtils.dpToPx(context, 10), DimenUtils.dpToPx(context, 10), DimenUtils.dpToPx(context, 10), DimenUtils.dpToPx(context, 5));
                cv_organization.requestLayout();
            } else {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cv_organization.getLayoutParams();
                params.setMargins(DimenUtils.dpToPx(context, 10), DimenUtils.dpToPx(context, 5), DimenUtils.dpToPx(context, 10), DimenUtils.dpToPx(context, 5));
                cv_organization.requestLayout();
            }

            // Side of a square holding as many pixels as a 1024x768 image
            int targetSize = (int) Math.ceil(Math.sqrt(1024 * 768));
            // targetSize is ceil(sqrt(786432)) = ceil(886.8) = 887, so the logo is fitted with
            // centerInside into an 887x887 box. The organization placeholder is shown while
            // loading and also when loading fails.
            Picasso.with(context)
                    .load(model.getPhotoUrl())
                    .transform(new BitmapScaler(1024, 768))
                    .resize(targetSize, targetSize)
                    .centerInside()
                    .placeholder(R.mipmap.organization_directory_128)
                    .error(R.mipmap.organization_directory_128)
                    .into(org_pic);

            // Both text views fall back to orDash, so an absent value still overwrites text left
            // by an earlier row.
            tv_organization_name.setMyanmarText(tv_organization_name.orDash(model.getCSOName()));
            tv_service.setMyanmarText(tv_service.orDash(model.getService()));

            cv_organization.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The label is the organization id as text, so events can be told apart per
                    // organization.
                    tracker.send(new HitBuilders.EventBuilder()
                            .setCategory("OrganizationScreen")
                            .setAction("Organization.item.click")
                            .setLabel(String.valueOf(model.getID()))
                            .build());

                    Intent intent = new Intent(context, OrganizationDetailActivity.class);
                    // The whole model is passed under the key "obj", which the detail activity
                    // must use to read it back.
                    intent.putExtra("obj", model);
                    context.startActivity(intent);
                }
            });


        }
    }
}
