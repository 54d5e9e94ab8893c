/*
 * Shows telephone, Viber and Messenger entries as cards in a RecyclerView and reacts to taps by
 * entry type. createItemViewHolder inflates item_tele_politic, and bindItem casts the item to
 * TelePoliticModel and passes it with its position to the holder. The holder installs the click
 * listener, sets margins by position, loads the logo with Picasso, picks the type icon and fills
 * in the title and type text. Taps call back into TelePoliticActivity, so rows must be inflated in
 * that activity. All holders share the tracker field, and each new holder reassigns it.
 */
package com.vellalor.myjustice.adapter;

import android.content.Context;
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
import com.vellalor.myjustice.TelePoliticActivity;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseRecyclerAdapter;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.model.TelePoliticModel;
import com.vellalor.myjustice.util.BitmapScaler;
import com.vellalor.myjustice.util.DimenUtils;
import com.squareup.picasso.Picasso;

public class TelepolitcAdapter extends BaseRecyclerAdapter {
    private Tracker tracker;

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cv_telepolitic)
        CardView cv_telepolitic;
        @BindView(R.id.tv_title)
        MyanTextView tv_title;
        @BindView(R.id.tv_name)
        MyanTextView tv_name;
        @BindView(R.id.hotline_pic)
        ImageView hotline_pic;
        @BindView(R.id.imgv_type)
        ImageView imgv_type;

        private Context context;

        public ViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            MyJusticeApp application = (MyJusticeApp) context.getApplicationContext();
            // Replaces the adapter-wide tracker. The application context must be MyJusticeApp.
            tracker = application.getTracker();
            ButterKnife.bind(this, itemView);
        }

        void bindData(final TelePoliticModel model, int position) {
            cv_telepolitic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The type must not be null, because a switch on a null String throws. Each of
                    // the three known types logs its own event before it calls the activity; any
                    // other type does nothing.
                    switch (model.getType()) {
                        case "Telephone":
                            tracker.send(new HitBuilders.EventBuilder()
                                    .setCategory("TelePoliticScreen")
                                    .setAction("TelePolitic.Phone.Click")
                                    .build());
                            ((TelePoliticActivity) context).showCallDialog(model.getLink());
                            break;
                        case "Viber":
                            tracker.send(new HitBuilders.EventBuilder()
                                    .setCategory("TelePoliticScreen")
                                    .setAction("TelePolitic.Viber.Click")
                                    .build());
                            ((TelePoliticActivity) context).showViberDialog(model.getLink());
                            break;
                        // Messenger uses only the connect value of the first link, so the link
                        // list must hold at least one entry.
                        case "Messenger":
                            tracker.send(new HitBuilders.EventBuilder()
                                    .setCategory("TelePoliticScreen")
                                    .setAction("TelePolitic.Messenger.Click")
                                    .build());
                            ((TelePoliticActivity) context).onMessengerClicked(model.getLink().get(0).getConnect());
                            break;
                    }
                }
            });

            // The first card gets a 10dp top margin and the others 5dp, with 5dp below each, which
            // gives 10dp between cards. Both branches rewrite the margins, because a recycled card
            // may carry the other case's values.
            if (position == 0) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cv_telepolitic.getLayoutParams();
                params.setMargins(DimenUtils.dpToPx(context, 10), DimenUtils.dpToPx(context, 10), DimenUtils.dpToPx(context, 10), DimenUtils.dpToPx(context, 5));
                cv_telepolitic.requestLayout();
            } else {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cv_telepolitic.getLayoutParams();
                params.setMargins(DimenUtils.dpToPx(context, 10), DimenUtils.dpToPx(context, 5), DimenUtils.dpToPx(context, 10), DimenUtils.dpToPx(context, 5));
                cv_telepolitic.requestLayout();
            }

            // square target size covering the pixels of a 1024x768 image
            int targetSize = (int) Math.ceil(Math.sqrt(1024 * 768));
            // targetSize works out to 887, since the square root of 786432 is about 886.8, rounded
            // up. centerCrop fills the 887 by 887 square and trims the overflow, and the phone
            // placeholder shows while the logo loads and when the load fails.
            Picasso.with(context).load(model.getLogo())
                    .transform(new BitmapScaler(1024, 768))
                    .resize(targetSize, targetSize).centerCrop().placeholder(R.mipmap.phone_placeholder)
                    .error(R.mipmap.phone_placeholder)
                    .into(hotline_pic);

            // String.valueOf turns a null type into "null", which matches no case. Unlike the
            // click switch, this one does not throw, and the icon is left unchanged.
            switch (String.valueOf(model.getType())) {
                case "Telephone":
                    imgv_type.setImageResource(R.mipmap.hotline_128);
                    break;
                case "Viber":
                    imgv_type.setImageResource(R.mipmap.viber_96);
                    break;
                case "Messenger":
                    imgv_type.setImageResource(R.mipmap.messenger_96);
                    break;
            }
            tv_title.setMyanmarText(tv_title.orDash(model.getTitle()));
            // The name view shows the entry type, not a name.
            tv_name.setMyanmarText(tv_name.orDash(model.getType()));
        }
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {

    }


    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        TelePoliticModel info = (TelePoliticModel) getItems().get(position);
        vh.bindData(info, position);
    }

    @Override
    protected RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tele_politic, parent, false);
        RecyclerView.ViewHolder vh = new ViewHolder(v);
        return vh;
    }
}
