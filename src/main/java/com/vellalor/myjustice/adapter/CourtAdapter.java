/*
 * Shows a list of courts as cards with name, address and phone, and opens the court's detail
 * screen when a card is tapped. BaseRecyclerAdapter calls createItemViewHolder to inflate
 * item_court, then bindItem to hand the CourtModel at a position to ViewHolder.bind. Each new
 * holder writes the application's analytics tracker into the adapter's shared field. The click
 * listeners read that field to log a click event before starting the detail activity.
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

import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.HitBuilders;
import com.vellalor.myjustice.CourtDetailActivity;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseRecyclerAdapter;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.model.CourtModel;
import com.vellalor.myjustice.util.DimenUtils;

public class CourtAdapter extends BaseRecyclerAdapter {

    /**
     * Set by every ViewHolder constructor from MyJusticeApp, not by the adapter itself, so it
     * stays null until the first holder is created.
     */
    private Tracker analyticsTracker;

    @Override
    protected void bindData(RecyclerView.ViewHolder dataViewHolder, int position) {

    }

    @Override
    protected RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    /**
     * Casts the stored item to CourtModel; an item of any other type in getItems() would throw
     * ClassCastException here.
     */
    @Override
    protected void bindItem(RecyclerView.ViewHolder itemViewHolder, int position) {
        ((ViewHolder) itemViewHolder).bind((CourtModel) getItems().get(position), position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView add the view itself while the
        // parent's layout params still apply.
        final View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_court, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private Context context;

        @BindView(R.id.cv_court)
        CardView cv_police;
        @BindView(R.id.profile_pic)
        ImageView profile_pic;
        @BindView(R.id.tv_court_name)
        MyanTextView tv_court_name;
        @BindView(R.id.tv_court_address)
        MyanTextView tv_court_address;
        @BindView(R.id.tv_court_phone)
        MyanTextView tv_court_phone;

        public ViewHolder(final View itemView) {
            super(itemView);

            // The context is kept for dp conversion and for starting the detail activity from the
            // click listener.
            context = itemView.getContext();
            final MyJusticeApp application = (MyJusticeApp) context.getApplicationContext();
            analyticsTracker = application.getTracker();

            // Until ButterKnife.bind runs, the @BindView fields are null.
            ButterKnife.bind(this, itemView);
        }

        public void bind(final CourtModel model, int position) {

            // Both branches set all four margins because holders are recycled: a holder first
            // bound at position 0 must lose its 10dp top margin when it is reused lower down. With
            // a 5dp bottom and a 5dp top, neighbouring cards sit 10dp apart, matching the 10dp
            // above the first card.
            if(position==0){
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) cv_police.getLayoutParams();
                p.setMargins(DimenUtils.dpToPx(context,10),DimenUtils.dpToPx(context,10),
                        DimenUtils.dpToPx(context,10),DimenUtils.dpToPx(context,5));
                // requestLayout is needed because changing the existing params object in place
                // does not by itself start a new layout pass.
                cv_police.requestLayout();
            }else{
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) cv_police.getLayoutParams();
                p.setMargins(DimenUtils.dpToPx(context,10),DimenUtils.dpToPx(context,5),
                        DimenUtils.dpToPx(context,10),DimenUtils.dpToPx(context,5));
                cv_police.requestLayout();
            }

            tv_court_name.setMyanmarText(tv_court_name.orDash(model.getCourtName()));
            tv_court_address.setMyanmarText(tv_court_address.orDash(model.getAddress()));
            tv_court_phone.setMyanmarText(tv_court_phone.orDash(model.getContactNo()));

            // Each bind replaces the previous listener, so a tap always uses the model bound last
            // to this holder.
            cv_police.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The click is logged with the court's id as the label before the detail
                    // activity starts. The model travels under the key "obj", so the receiving
                    // screen must read that same key.
                    analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("CourtScreen")
                        .setAction("Court.item.click")
                        .setLabel(String.valueOf(model.getID()))
                        .build());

                    Intent intent = new Intent(context, CourtDetailActivity.class);
                    intent.putExtra("obj", model);
                    context.startActivity(intent);
                }
            });

        }
    }
}
