/*
 * Lists notifications as cards, one NotificationModel per row, through the base adapter's item
 * path. Each bind sets the card margins, shows the content and a relative time, and picks a read
 * or unread envelope from the seen flag. Tapping a card logs an analytics event labelled with the
 * notification id and opens its detail screen. The remove button passes the model to the listener
 * set through setOnRemoveListener. The tracker and the Realm instance live on the adapter and are
 * set from holder constructors.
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
import com.vellalor.myjustice.NotificationDetailActivity;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseRecyclerAdapter;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.model.NotificationModel;
import com.vellalor.myjustice.util.DimenUtils;
import com.vellalor.myjustice.util.RelativeTimeFormatter;

import io.realm.Realm;

import java.text.ParseException;

public class NotificationAdapter extends BaseRecyclerAdapter {
    /**
     * Called on every remove tap without a null check, so it must be set before rows are shown.
     */
    private OnRemoveListener listener;

    /**
     * Reassigned by every new ViewHolder from the MyJusticeApp application object.
     */
    private Tracker tracker;

    /**
     * Null until the first ViewHolder is created; later holders reuse the same instance.
     */
    private Realm realm;

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData((NotificationModel) getItems().get(position), position);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    protected RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public void setOnRemoveListener(OnRemoveListener listener) {
        this.listener = listener;
    }

    /**
     * Inner class, so its constructor can set the adapter's tracker and realm fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private Context context;

        /**
         * Each holder gets its own formatter, which turns the model's datetime text into relative
         * time on every bind.
         */
        private RelativeTimeFormatter dateFormatter;

        @BindView(R.id.cv_item)
        CardView cv_item;
        @BindView(R.id.tv_noti_content)
        MyanTextView tv_noti_content;
        @BindView(R.id.notification_date)
        MyanTextView notification_date;
        @BindView(R.id.notification_image)
        ImageView notification_image;
        @BindView(R.id.btn_remove)
        MyanButton btn_remove;

        public ViewHolder(View itemView) {
            super(itemView);

            context = itemView.getContext();

            tracker = ((MyJusticeApp) context.getApplicationContext()).getTracker();

            dateFormatter = new RelativeTimeFormatter();

            ButterKnife.bind(this, itemView);

            // The null check makes only the first holder open a default Realm; every holder after
            // that finds it already set.
            if (realm == null) {
                realm = Realm.getDefaultInstance();
            }
        }

        void bindData(final NotificationModel model, int position) {

            // Same spacing as the other lists: 10dp above the first card and 5dp above each later
            // one, which gives 10dp between cards once the 5dp bottom margin is added.
            if (position == 0) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cv_item.getLayoutParams();
                params.setMargins(DimenUtils.dpToPx(context, 10), DimenUtils.dpToPx(context, 10), DimenUtils.dpToPx(context, 10), DimenUtils.dpToPx(context, 5));
                cv_item.requestLayout();
            } else {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cv_item.getLayoutParams();
                params.setMargins(DimenUtils.dpToPx(context, 10), DimenUtils.dpToPx(context, 5), DimenUtils.dpToPx(context, 10), DimenUtils.dpToPx(context, 5));
                cv_item.requestLayout();
            }


            // Content is set without a null or empty check, unlike the date below.
            tv_noti_content.setMyanmarText(model.getContent());

            // A datetime that fails to parse prints the stack trace, and the date view is
            // cleared.
            try {
                notification_date.setMyanmarText(dateFormatter.toRelativeTime(model.getDatetime()));
            } catch (ParseException e) {
                e.printStackTrace();
                notification_date.setMyanmarText("");
            }

            // Both branches set an image, so a recycled holder never keeps the envelope of an
            // earlier row.
            if (model.isSeen() == true) {
                notification_image.setImageResource(R.mipmap.read_evelop);
            } else {
                notification_image.setImageResource(R.mipmap.unread_envelope);
            }

            // Unlike the card click, a remove tap sends no analytics event.
            btn_remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRemove(model);
                }
            });

            cv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The label carries the notification id as text, so events can be grouped per
                    // notification.
                    tracker.send(new HitBuilders.EventBuilder()
                            .setCategory("NotificationScreen")
                            .setAction("NotificationScreen.Item.Click")
                            .setLabel(String.valueOf(model.getId()))
                            .build());

                    Intent intent = new Intent(context, NotificationDetailActivity.class);
                    // Only the id is passed, together with "inapp" set to true, so the detail
                    // screen must look the notification up by id.
                    intent.putExtra("id", model.getId());
                    intent.putExtra("inapp", true);
                    context.startActivity(intent);
                }
            });
        }
    }

    public interface OnRemoveListener {
        void onRemove(NotificationModel model);
    }
}
