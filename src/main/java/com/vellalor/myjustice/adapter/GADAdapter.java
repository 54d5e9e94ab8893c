/*
 * Shows a list of GADModel entries as cards with a name, address and contact number, and opens
 * GADDetailActivity for the tapped entry. bindItem casts the item at the position to GADModel and
 * hands it to the row's ViewHolder, which sets the spacing, the text and a click handler. A click
 * first sends an analytics event with the entry's ID, then starts the detail screen with the model
 * passed as the "obj" extra.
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
import com.vellalor.myjustice.GADDetailActivity;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseRecyclerAdapter;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.model.GADModel;
import com.vellalor.myjustice.util.DimenUtils;

public class GADAdapter extends BaseRecyclerAdapter {

    /**
     * Shared by every row: ViewHolder is an inner class, so each holder's constructor reassigns
     * this field from the application, and click handlers read it at tap time.
     */
    private Tracker tracker;

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind((GADModel) getItems().get(position), position);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself, but parent is
        // still passed so the layout's params are built for it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gad, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cv_gad)
        CardView cv_gad;
        @BindView(R.id.profile_pic)
        ImageView profile_pic;
        @BindView(R.id.tv_gad_name)
        MyanTextView tv_gad_name;
        @BindView(R.id.tv_gad_address)
        MyanTextView tv_gad_address;
        @BindView(R.id.tv_gad_phone)
        MyanTextView tv_gad_phone;

        private Context context = null;

        public ViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            tracker = ((MyJusticeApp) context.getApplicationContext()).getTracker();
            ButterKnife.bind(this, itemView);
        }

        public void bind(final GADModel model, int position) {

            // The first card gets a 10 dp top margin and every other card gets 5 dp. With the 5 dp
            // bottom margin on all cards, neighbours sit 10 dp apart and the first card is also 10
            // dp from the top. Both branches set every margin because a recycled holder may carry
            // the other variant.
            if (position == 0) {
                ((ViewGroup.MarginLayoutParams) cv_gad.getLayoutParams()).setMargins(DimenUtils.dpToPx(context, 10), DimenUtils.dpToPx(context, 10), DimenUtils.dpToPx(context, 10), DimenUtils.dpToPx(context, 5));
                // Editing the layout params in place does not trigger a new layout by itself, so a
                // layout pass is requested.
                cv_gad.requestLayout();
            } else {
                ((ViewGroup.MarginLayoutParams) cv_gad.getLayoutParams()).setMargins(DimenUtils.dpToPx(context, 10), DimenUtils.dpToPx(context, 5), DimenUtils.dpToPx(context, 10), DimenUtils.dpToPx(context, 5));
                cv_gad.requestLayout();
            }

            tv_gad_name.setMyanmarText(tv_gad_name.orDash(model.getName()));
            tv_gad_address.setMyanmarText(tv_gad_address.orDash(model.getAddress()));
            tv_gad_phone.setMyanmarText(tv_gad_phone.orDash(model.getContactNo()));

            cv_gad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tracker.send(new HitBuilders.EventBuilder()
                            .setCategory("GADScreen")
                            .setAction("GAD.item.click")
                            .setLabel(String.valueOf(model.getID()))
                            .build());

                    Intent intent = new Intent(context, GADDetailActivity.class);
                    intent.putExtra("obj", model);
                    context.startActivity(intent);
                }
            });
        }
    }
}
