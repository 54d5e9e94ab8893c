/*
 * Shows lawyers as cards in a RecyclerView built on BaseRecyclerAdapter, which calls
 * createItemViewHolder to inflate item_lawyer and bindItem to fill a holder for a position. On
 * bind, each ViewHolder sets the card margins, loads the photo with Picasso, fills the name, type
 * and license text, and toggles the member badge. Tapping a card sends an analytics event and
 * opens LawyerDetailActivity for that lawyer's ID.
 */
package com.vellalor.myjustice.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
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
import com.vellalor.myjustice.LawyerDetailActivity;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseRecyclerAdapter;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.model.LawyerModel;
import com.vellalor.myjustice.util.BitmapScaler;
import com.vellalor.myjustice.util.DimenUtils;
import com.squareup.picasso.Picasso;

public class LawyerAdapter extends BaseRecyclerAdapter {
    /**
     * Shared by all holders: each ViewHolder constructor overwrites it with the application's
     * tracker, and the click listeners read it.
     */
    private Tracker tracker;

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lawyer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder viewHolder, int position) {
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        ((ViewHolder) viewHolder).bind((LawyerModel) getItems().get(position), position);
    }

    /**
     * It is an inner class, not a static one, so the constructor and the listener can reach the
     * adapter's tracker. The bound fields stay non-private because Butter Knife assigns them from
     * the binding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_lawyer)
        CardView cv_lawyer;
        @BindView(R.id.tv_lawyername)
        MyanTextView tv_lawyername;
        @BindView(R.id.profile_pic)
        ImageView profile_pic;
        @BindView(R.id.tv_lawyertype)
        MyanTextView tv_lawyertype;
        @BindView(R.id.tv_licenceNo)
        MyanTextView tv_licenNo;
        @BindView(R.id.img_org_member)
        ImageView img_org_member;

        private Context context;
        String lawyerTypeLabel;
        String registrationTypeText;

        public ViewHolder(View itemView) {
            super(itemView);
            this.context = itemView.getContext();
            MyJusticeApp application = (MyJusticeApp) context.getApplicationContext();
            tracker = application.getTracker();
            // This must run before bind, which dereferences every bound view.
            ButterKnife.bind(this, itemView);
        }

        void bind(final LawyerModel lawyer, int position) {
            // The first card gets a 10dp top margin and later cards get 5dp, with 5dp below each.
            // The top edge gap and the gap between cards are therefore both 10dp, since 5 below
            // one card plus 5 above the next makes 10.
            if (position == 0) {
                ((ViewGroup.MarginLayoutParams) cv_lawyer.getLayoutParams()).setMargins(DimenUtils.dpToPx(context, 10),
                        DimenUtils.dpToPx(context, 10), DimenUtils.dpToPx(context, 10),
                        DimenUtils.dpToPx(context, 5));
                // Changing the LayoutParams object in place does not start a layout pass, so one
                // is requested.
                cv_lawyer.requestLayout();
            } else {
                ((ViewGroup.MarginLayoutParams) cv_lawyer.getLayoutParams()).setMargins(DimenUtils.dpToPx(context, 10),
                        DimenUtils.dpToPx(context, 5), DimenUtils.dpToPx(context, 10),
                        DimenUtils.dpToPx(context, 5));
                cv_lawyer.requestLayout();
            }

            if (lawyer.getProfilePhoto() != null) {
                Log.d("LawyerAdapter", lawyer.getFullName() + " - " + lawyer.getProfilePhoto());
            }

            // side of a square with the same area as the 1024x768 bound
            int secureSize = (int) Math.ceil(Math.sqrt(1024 * 768));
            // With secureSize = ceil(sqrt(786432)) = 887, the image passes through the
            // BitmapScaler transform and is then resized to fit inside an 887 by 887 box with its
            // aspect ratio kept. The placeholder icon shows while loading and on error.
            Picasso.with(context).load(lawyer.getProfilePhoto())
                    .transform(new BitmapScaler(1024, 768))
                    .resize(secureSize, secureSize)
                    .centerInside().placeholder(R.mipmap.place_holder_icon)
                    .error(R.mipmap.place_holder_icon)
                    .into(profile_pic);

            tv_lawyername.setMyanmarText(tv_lawyername.orDash(lawyer.getFullName()));
            // Both branches are needed because holders are recycled, so a badge left visible for
            // an earlier lawyer has to be hidden again.
            if (lawyer.isOrgMember()) {
                img_org_member.setVisibility(View.VISIBLE);
            } else {
                img_org_member.setVisibility(View.GONE);
            }

            registrationTypeText = tv_lawyertype.orDash(lawyer.getRegistrationType());
            // Matching is exact and case-sensitive: only HighGradePleader and Advocate get a
            // label, and any other value shows a dash.
            if (registrationTypeText.equals("HighGradePleader")) {
                lawyerTypeLabel = "\u1021\u1011\u1000\u103a\u1010\u1014\u103a\u1038\u101b\u103e\u1031\u1037\u1014\u1031";
                tv_lawyertype.setMyanmarText("\u1021\u1011\u1000\u103a\u1010\u1014\u103a\u1038\u101b\u103e\u1031\u1037\u1014\u1031");
            } else if (registrationTypeText.equals("Advocate")) {
                lawyerTypeLabel = "\u1010\u101b\u102c\u1038\u101c\u103d\u103e\u1010\u103a\u1010\u1031\u102c\u103a\u101b\u103e\u1031\u1037\u1014\u1031";
                tv_lawyertype.setMyanmarText("\u1010\u101b\u102c\u1038\u101c\u103d\u103e\u1010\u103a\u1010\u1031\u102c\u103a\u101b\u103e\u1031\u1037\u1014\u1031");
            } else {
                tv_lawyertype.setMyanmarText("-");
            }

            // A license number of 0 counts as absent and shows a dash, while 1234 shows as 1234.
            if (lawyer.getLicenseNo() == 0) {
                tv_licenNo.setMyanmarText("-");
            } else {
                tv_licenNo.setMyanmarText(String.valueOf(lawyer.getLicenseNo()));
            }

            // The listener is replaced on each bind so it captures the lawyer now shown, not one
            // from an earlier use of this recycled holder.
            cv_lawyer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tracker.send(new HitBuilders.EventBuilder().setCategory("LawyerScreen")
                            .setAction("Lawyer.item.click").setLabel(String.valueOf(lawyer.getID())).build());
                    Intent intent = new Intent(context, LawyerDetailActivity.class);
                    // LawyerDetailActivity must read the ID back under the same id key.
                    intent.putExtra("id", lawyer.getID());
                    context.startActivity(intent);
                }
            });
        }
    }
}
