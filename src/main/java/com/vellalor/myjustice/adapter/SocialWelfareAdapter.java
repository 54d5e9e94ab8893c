/*
 * Shows social welfare entries as cards in a RecyclerView and opens a detail screen for the tapped
 * one. createItemViewHolder inflates item_social_welfare, and bindItem casts the item at a
 * position to SocialWelfareModel and passes both to the holder's bindData. That method sets the
 * card margins by position and loads the photo with Picasso, or the bundled icon if there is none.
 * It then fills in name, address and contact number and installs a click listener that logs an
 * event and starts SocialWelfareDetailActivity. All holders share the tracker field, and each new
 * holder reassigns it.
 */
package com.vellalor.myjustice.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.HitBuilders;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.SocialWelfareDetailActivity;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseRecyclerAdapter;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.model.SocialWelfareModel;
import com.vellalor.myjustice.util.BitmapScaler;
import com.vellalor.myjustice.util.DimenUtils;
import com.squareup.picasso.Picasso;

public class SocialWelfareAdapter extends BaseRecyclerAdapter {
    /**
     * Set in each holder's constructor from the application and used by the card click listeners.
     */
    private Tracker tracker;
    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {

    }
    @Override
    protected RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        SocialWelfareViewHolder vh = (SocialWelfareViewHolder) holder;
        SocialWelfareModel item = (SocialWelfareModel) getItems().get(position);
        vh.bindData(item, position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_social_welfare, parent, false);
        RecyclerView.ViewHolder vh = new SocialWelfareViewHolder(v);
        return vh;
    }


    public class SocialWelfareViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_social_welfare)
        ImageView img_social_welfare;
        @BindView(R.id.tv_social_welfare_name)
        MyanTextView tv_social_welfare_name;
        @BindView(R.id.tv_social_welfare_address)
        MyanTextView tv_social_welfare_address;
        @BindView(R.id.tv_social_welfare_contact_no)
        MyanTextView tv_social_welfare_contact_no;
        @BindView(R.id.cv_social_welfare)
        CardView cv_social_welfare;

        private Context context;

        public SocialWelfareViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            // The application context must be MyJusticeApp, or the cast throws.
            MyJusticeApp application = (MyJusticeApp) context.getApplicationContext();
            tracker = application.getTracker();
            ButterKnife.bind(this, itemView);
        }

        public void bindData(final SocialWelfareModel model, int position) {

            // The first card gets 10dp on top and every other card 5dp, and each keeps 5dp below.
            // Neighbouring cards therefore sit 10dp apart (5 + 5), and the list opens with the
            // same 10dp gap. Both branches set the margins again, since a recycled card may hold
            // the other position's values.
            if (position == 0) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cv_social_welfare.getLayoutParams();
                params.setMargins(DimenUtils.dpToPx(context, 10), DimenUtils.dpToPx(context, 10), DimenUtils.dpToPx(context, 10), DimenUtils.dpToPx(context, 5));
                cv_social_welfare.requestLayout();
            } else {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cv_social_welfare.getLayoutParams();
                params.setMargins(DimenUtils.dpToPx(context, 10), DimenUtils.dpToPx(context, 5), DimenUtils.dpToPx(context, 10), DimenUtils.dpToPx(context, 5));
                cv_social_welfare.requestLayout();
            }


            // A null, empty or whitespace-only URL counts as no photo. Picasso loads the trimmed
            // URL.
            if (model.getPhotoUrl() != null && !TextUtils.isEmpty(model.getPhotoUrl().trim())) {
                img_social_welfare.setVisibility(View.VISIBLE);

                // square target size covering the pixels of a 1024x768 image
                int targetSize = (int) Math.ceil(Math.sqrt(1024 * 768));
                // 1024 * 768 is 786432, whose square root is about 886.8, so targetSize is 887 and
                // the image is resized to 887 by 887. The placeholder shows while the image loads,
                // and the error image replaces a failed load.
                Picasso.with(context).load(model.getPhotoUrl().trim())
                        .transform(new BitmapScaler(1024, 768))
                        .resize(targetSize, targetSize).placeholder(R.mipmap.socialwelfare_96)
                        .error(R.mipmap.socialwelfare_96)
                        .into(img_social_welfare);
            } else {
                // Loading the icon through Picasso also takes over the view from any earlier
                // request made for this recycled card.
                Picasso.with(context)
                        .load(R.mipmap.socialwelfare_96)
                        .placeholder(R.mipmap.socialwelfare_96)
                        .error(R.mipmap.socialwelfare_96)
                        .into(img_social_welfare);
            }

            tv_social_welfare_name.setMyanmarText(tv_social_welfare_name.orDash(model.getName()));
            tv_social_welfare_address.setMyanmarText(tv_social_welfare_address.orDash(model.getAddress()));
            tv_social_welfare_contact_no.setMyanmarText(tv_social_welfare_contact_no.orDash(model.getContactNo()));
            cv_social_welfare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The event label is the model ID as text, for example "12" for ID 12. The
                    // whole model goes to the detail screen under the extra key "obj".
                    tracker.send(new HitBuilders.EventBuilder()
                            .setCategory("SocialWelfareScreen")
                            .setAction("SocialWelfare.item.click")
                            .setLabel(String.valueOf(model.getID()))
                            .build());
                    Intent intent = new Intent(context, SocialWelfareDetailActivity.class);
                    intent.putExtra("obj", model);
                    context.startActivity(intent);
                }
            });
        }
    }
}
