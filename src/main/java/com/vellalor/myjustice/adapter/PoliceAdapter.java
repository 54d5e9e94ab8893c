/*
 * Shows police stations in a recycler list. Each row is inflated from the police item layout, and
 * its holder fills the station name, address and phone from a PoliceModel. Tapping a row sends an
 * analytics event labelled with the station id, then opens the station detail screen with the
 * whole model as an extra. Item positions index getItems() directly, so every item bound through
 * bindItem must be a PoliceModel.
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
import com.vellalor.myjustice.PoliceStationDetailActivity;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseRecyclerAdapter;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.model.PoliceModel;
import com.vellalor.myjustice.util.DimenUtils;

public class PoliceAdapter extends BaseRecyclerAdapter {
    /**
     * Shared by all rows; each holder constructor replaces it with the application's tracker, so
     * it is set before any row can be clicked.
     */
    private Tracker tracker;
    @Override
    protected void bindData(RecyclerView.ViewHolder viewHolder, int position) {
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // The cast throws ClassCastException if the list holds anything other than a PoliceModel
        // at this position.
        holder.bind((PoliceModel) getItems().get(position),position);
    }

    @Override
    protected RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_police, parent, false);
        return new ViewHolder(v);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.cv_police)
        CardView cv_police;
        @BindView(R.id.profile_pic)
        ImageView profile_pic;
        @BindView(R.id.tv_station_name)
        MyanTextView tv_station_name;
        @BindView(R.id.tv_address)
        MyanTextView tv_address;
        @BindView(R.id.tv_police_phone)
        MyanTextView tv_police_phone;
        private Context context;

        public ViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            tracker = ((MyJusticeApp)context.getApplicationContext()).getTracker();
            ButterKnife.bind(this, itemView);
        }
        public void bind(final PoliceModel model,int position){
            // the first item gets a larger top margin
            if(position == 0){
                // The card's layout params must be margin params or the cast throws; the first row
                // gets 10, 10, 10, 5 dp (left, top, right, bottom), converted to pixels for the
                // device density.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cv_police.getLayoutParams();
                params.setMargins(DimenUtils.dpToPx(context,10),DimenUtils.dpToPx(context,10),DimenUtils.dpToPx(context,10),DimenUtils.dpToPx(context,5));
                cv_police.requestLayout();
            }else{
                // Other rows use 10, 5, 10, 5 dp; both branches set all four sides because a
                // holder can be reused at a different position.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cv_police.getLayoutParams();
                params.setMargins(DimenUtils.dpToPx(context,10),DimenUtils.dpToPx(context,5),DimenUtils.dpToPx(context,10),DimenUtils.dpToPx(context,5));
                cv_police.requestLayout();
            }

            tv_station_name.setMyanmarText(tv_station_name.orDash(model.getStationName()));
            tv_address.setMyanmarText(tv_address.orDash(model.getAddress()));
            tv_police_phone.setMyanmarText(tv_police_phone.orDash(model.getContactNo()));
            cv_police.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event is sent before the activity starts; the label is the model id as
                    // text, e.g. id 12 gives label "12".
                    tracker.send(new HitBuilders.EventBuilder()
                            .setCategory("PoliceStationScreen")
                            .setAction("PoliceStation.item.click")
                            .setLabel(String.valueOf(model.getID())).build());
                    Intent intent = new Intent(context,PoliceStationDetailActivity.class);
                    // The whole model travels under the key "obj", so PoliceModel has to be
                    // Serializable or Parcelable for putExtra to accept it.
                    intent.putExtra("obj",model);
                    context.startActivity(intent);
                }
            });
        }
    }
}
