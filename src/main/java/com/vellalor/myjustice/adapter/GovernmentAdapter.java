/*
 * Shows dashboard tiles, each an icon and a title from a DashboardIconModel, and opens a state and
 * township search screen when one is tapped. bindItem casts the item at the position and hands it
 * to the ViewHolder, whose bind sets the icon and title and installs a click handler. The handler
 * picks the destination from the model's id, 1 to 5, and sends an analytics event for that choice
 * before starting the activity. Preferences and the tracker live on the adapter and are refreshed
 * by each new ViewHolder.
 */
package com.vellalor.myjustice.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.HitBuilders;
import com.vellalor.myjustice.CourtStateTownshipSearchActivity;
import com.vellalor.myjustice.GADStateTownshipSearchActivity;
import com.vellalor.myjustice.LawOfficeStateTownshipSearchActivity;
import com.vellalor.myjustice.PoliceStationStateTownshipSearchActivity;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.SocialWelfareStateTownshipSearchActivity;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseRecyclerAdapter;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.model.DashboardIconModel;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.util.FontManager;

public class GovernmentAdapter extends BaseRecyclerAdapter {

    /**
     * Written by every ViewHolder constructor; bind reads the language from it each time.
     */
    private AppPreferences prefs;
    /**
     * Assigned in each ViewHolder constructor, since ViewHolder is an inner class; click handlers
     * read it when a tile is tapped.
     */
    private Tracker tracker;

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind((DashboardIconModel) getItems().get(position));
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself, while parent still
        // supplies layout params for the inflated root.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_government, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.linear_click)
        LinearLayout linear_click;
        @BindView(R.id.img_icon)
        ImageView img_icon;
        @BindView(R.id.tv_title)
        MyanTextView tv_title;

        private Context context = null;

        public ViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            tracker = ((MyJusticeApp) context.getApplicationContext()).getTracker();
            ButterKnife.bind(this, itemView);

            prefs = new AppPreferences(context);

        }

        public void bind(final DashboardIconModel model) {
            // getIcon supplies a drawable resource id that is set directly on the image.
            img_icon.setImageResource(model.getIcon());

            String lang = prefs.getLanguageName();
            // Every listed code shows the same getTitle() text, and only "shn" adds the
            // FontManager typeface. A code outside the five leaves the title unchanged, which on a
            // recycled tile is the previous tile's title.
            switch (lang) {
                case "en":
                    tv_title.setMyanmarText(model.getTitle());
                    break;
                case "shn":
                    tv_title.setMyanmarTextWithFont(model.getTitle(), true, FontManager.getInstance(context).getTypeface());
                    break;
                case "mn":
                    tv_title.setMyanmarText(model.getTitle());
                    break;
                case "kar":
                    tv_title.setMyanmarText(model.getTitle());
                    break;
                case "my":
                    tv_title.setMyanmarText(model.getTitle());
                    break;
            }

            // Replaced on each bind, so the handler always sees the model now shown in this
            // holder.
            linear_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Id 1 is the law office search, 2 court, 3 police station, 4 GAD and 5 social
                    // welfare. Any other id sends no event and starts nothing.
                    if (model.getId() == 1) {
                        // Each branch sends its event first and then starts the screen, so the hit
                        // is already sent if the launch throws.
                        tracker.send(new HitBuilders.EventBuilder()
                                .setCategory("GovernmentScreen")
                                .setAction("GovernmentDashboard.LawOfficeSearch.Click")
                                .setLabel("Law Office Search")
                                .build());

                        // No extras are added to this or any other search intent.
                        Intent intent = new Intent(context, LawOfficeStateTownshipSearchActivity.class);
                        context.startActivity(intent);

                    } else if (model.getId() == 2) {

                        tracker.send(new HitBuilders.EventBuilder()
                                .setCategory("GovernmentScreen")
                                .setAction("GovernmentDashboard.CourtSearch.click")
                                .setLabel("Court Search")
                                .build());

                        Intent intent = new Intent(context, CourtStateTownshipSearchActivity.class);
                        context.startActivity(intent);

                    } else if (model.getId() == 3) {
                        tracker.send(new HitBuilders.EventBuilder()
                                .setCategory("GovernmentScreen")
                                .setAction("GovernmentDashboard.PoliceSearch.click")
                                .setLabel("Police Station Search")
                                .build());

                        Intent intent = new Intent(context, PoliceStationStateTownshipSearchActivity.class);
                        context.startActivity(intent);
                    } else if (model.getId() == 4) {
                        tracker.send(new HitBuilders.EventBuilder()
                                .setCategory("GovernmentScreen")
                                .setAction("GovernmentDashboard.GADSearch.click")
                                .setLabel("GAD Search")
                                .build());

                        Intent intent = new Intent(context, GADStateTownshipSearchActivity.class);
                        context.startActivity(intent);
                    } else if (model.getId() == 5) {
                        tracker.send(new HitBuilders.EventBuilder()
                                .setCategory("GovernmentScreen")
                                .setAction("GovernmentDashboard.SocialWelfareSearch.click")
                                .setLabel("Social Welfare Search")
                                .build());

                        Intent intent = new Intent(context, SocialWelfareStateTownshipSearchActivity.class);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }
}
