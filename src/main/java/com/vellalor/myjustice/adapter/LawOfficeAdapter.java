/*
 * Lists law offices in a RecyclerView, one card per LawOfficeModel, and opens
 * LawOfficeDetailActivity with the tapped model. Only item rows are built: createItemViewHolder
 * inflates item_lawoffice and bindItem fills it. bindData is empty, and createDataViewHolder
 * returns null. Each ViewHolder constructor sets the adapter's shared analytics tracker, which the
 * card click handler then uses.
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
import com.vellalor.myjustice.LawOfficeDetailActivity;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseRecyclerAdapter;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.model.LawOfficeModel;
import com.vellalor.myjustice.util.DimenUtils;

public class LawOfficeAdapter extends BaseRecyclerAdapter {

    /**
     * Set by each ViewHolder constructor from the application, and read when a card is tapped.
     */
    private Tracker analyticsTracker;
    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Items are LawOfficeModel objects stored directly in getItems(), or this cast throws.
        LawOfficeModel item = (LawOfficeModel) getItems().get(position);
        viewHolder.bind(item, position);
    }

    @Override
    protected RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lawoffice, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.cv_lawoffice)
        CardView cv_lawoffice;

        @BindView(R.id.profile_pic)
        ImageView profile_pic;

        @BindView(R.id.tv_name)
        MyanTextView tv_name;

        @BindView(R.id.tv_address)
        MyanTextView tv_address;

        @BindView(R.id.tv_phone)
        MyanTextView tv_phone;

        private Context context;

        public ViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            // The application context must be a MyJusticeApp for this cast to succeed.
            analyticsTracker = ((MyJusticeApp) context.getApplicationContext()).getTracker();
            ButterKnife.bind(this, itemView);
        }
        public void bind(LawOfficeModel model, int position) {


            // The first card gets a 10dp top margin and later cards get 5dp. Adjacent cards
            // therefore sit 10dp apart (5 bottom plus 5 top), matching the 10dp at the list's top
            // edge. Both branches set all four margins, so a recycled card never keeps margins
            // from another position.
            if (position == 0) {
                ((ViewGroup.MarginLayoutParams) cv_lawoffice.getLayoutParams())
                        .setMargins(DimenUtils.dpToPx(context, 10),
                                DimenUtils.dpToPx(context, 10),
                                DimenUtils.dpToPx(context, 10),
                                DimenUtils.dpToPx(context, 5));
                // requestLayout is needed because editing the existing layout params in place does
                // not trigger a new layout pass.
                cv_lawoffice.requestLayout();
            } else {

                ((ViewGroup.MarginLayoutParams) cv_lawoffice.getLayoutParams())
                        .setMargins(DimenUtils.dpToPx(context, 10),
                                DimenUtils.dpToPx(context, 5),
                                DimenUtils.dpToPx(context, 10),
                                DimenUtils.dpToPx(context, 5));
                cv_lawoffice.requestLayout();
            }


            // Each of the three values passes through the view's orDash before being set as
            // Myanmar text.
            tv_name.setMyanmarText(tv_name.orDash(model.getOfficeName()));
            tv_address.setMyanmarText(tv_address.orDash(model.getAddress()));
            tv_phone.setMyanmarText(tv_phone.orDash(model.getOfficePhoneNo()));


            // A new listener is set on every bind so it captures this row's model.
            cv_lawoffice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    analyticsTracker.send(new HitBuilders.EventBuilder()
                            .setCategory("LawOfficeScreen")
                            .setAction("LawOffice.item.click")
                            .setLabel(String.valueOf(model.getID()))
                            .build());

                    Intent intent = new Intent(context, LawOfficeDetailActivity.class);
                    // The whole model goes under the "obj" key, so LawOfficeModel must be a type
                    // that putExtra accepts, such as Serializable or Parcelable.
                    intent.putExtra("obj", model);

                    context.startActivity(intent);
                }
            });
        }
    }
}
