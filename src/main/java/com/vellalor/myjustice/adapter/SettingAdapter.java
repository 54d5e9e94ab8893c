/*
 * Lists the setting entries in a RecyclerView and opens a screen when one is tapped.
 * createItemViewHolder inflates item_setting and builds a holder. bindItem casts the item at the
 * position to DashboardIconModel and passes it to the holder, which sets the icon and title and
 * installs a click listener. The title's font follows the stored language name, and each tap sends
 * an analytics event before it starts the chosen activity. The tracker and preference fields
 * belong to the adapter but are assigned each time a holder is constructed, so all holders share
 * the values set by the latest one.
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

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseRecyclerAdapter;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.feature.aboutus.AboutUsActivity;
import com.vellalor.myjustice.feature.acknowledgement.AcknowledgementActivity;
import com.vellalor.myjustice.feature.disclaimer.DisclaimerActivity;
import com.vellalor.myjustice.feature.language.LanguageActivity;
import com.vellalor.myjustice.feature.lawyersetup.LawyerSetupActivity;
import com.vellalor.myjustice.model.DashboardIconModel;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.util.FontManager;

public class SettingAdapter extends BaseRecyclerAdapter {
    /**
     * Assigned in every ViewHolder constructor and read when titles are bound.
     */
    private AppPreferences languagePrefs;
    private Tracker tracker;

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.linear_click)
        LinearLayout linear_click;
        @BindView(R.id.img_icon)
        ImageView img_icon;
        @BindView(R.id.tv_title)
        MyanTextView tv_title;

        private Context context;

        public ViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            MyJusticeApp application = (MyJusticeApp) context.getApplicationContext();
            // Overwrites the adapter-wide tracker. The application context must be MyJusticeApp,
            // or the cast throws.
            tracker = application.getTracker();
            ButterKnife.bind(this, itemView);
            languagePrefs = new AppPreferences(context);
        }

        public void bindData(final  DashboardIconModel model){
            img_icon.setImageResource(model.getIcon());
            String un = languagePrefs.getLanguageName();
            // The language name must not be null, because a switch on a null String throws. Only
            // "shn" renders with the FontManager typeface; "mn", "kar", "en" and "my" use plain
            // setMyanmarText. Any other code leaves the recycled title text as it was.
            switch (un) {
                case "mn": tv_title.setMyanmarText(model.getTitle());
                    break;
                case "shn" : tv_title.setMyanmarTextWithFont(model.getTitle(), true,FontManager.getInstance(context).getTypeface());
                    break;
                case "kar" : tv_title.setMyanmarText(model.getTitle());
                    break;
                case "en" : tv_title.setMyanmarText(model.getTitle());
                    break;
                case "my" : tv_title.setMyanmarText(model.getTitle());
                    break;
            }

            // Each bind sets a new listener in place of the old one, so a recycled row acts on its
            // current model.
            linear_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ids 1 to 5 each log an event and then open, in turn, language, lawyer setup,
                    // about us, acknowledgement or disclaimer. Any other id does nothing.
                    if (model.getId() == 1) {
                        tracker.send(new HitBuilders.EventBuilder()
                                .setCategory("SettingScreen")
                                .setAction("SettingScreen.ChangeLanguage.Click")
                                .build()
                        );
                        Intent intent = LanguageActivity.createIntent(context);
                        context.startActivity(intent);
                    } else if (model.getId() == 2) {
                        tracker.send(new HitBuilders.EventBuilder()
                                .setCategory("SettingScreen")
                                .setAction("SettingScreen.ChangeLawyerOrPublic.Click")
                                .build()
                        );
                        Intent intent = LawyerSetupActivity.createIntent(context);
                        context.startActivity(intent);

                    } else if (model.getId() == 3) {
                        tracker.send(new HitBuilders.EventBuilder()
                                .setCategory("SettingScreen")
                                .setAction("SettingScreen.AboutUs.Click")
                                .build()
                        );
                        Intent intent = AboutUsActivity.newIntent(context);
                        context.startActivity(intent);
                    } else if (model.getId() == 4) {
                        tracker.send(new HitBuilders.EventBuilder()
                                .setCategory("SettingScreen")
                                .setAction("SettingScreen.Acknowledgement.Click")
                                .build()
                        );
                        Intent intent = AcknowledgementActivity.newIntent(context);
                        context.startActivity(intent);
                    }else if(model.getId()==5){
                        tracker.send(new HitBuilders.EventBuilder()
                                .setCategory("SettingScreen")
                                .setAction("SettingScreen.Disclaimer.Click")
                                .build()
                        );
                        Intent intent = DisclaimerActivity.createIntent(context);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Only item rows are used here, so this data-row hook binds nothing.
     */
    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        // The list must hold DashboardIconModel objects, or the cast throws.
        DashboardIconModel info = (DashboardIconModel) getItems().get(position);
        vh.bindData(info);
    }

    /**
     * Returns null, because this adapter builds its rows through createItemViewHolder.
     */
    @Override
    protected RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting, parent, false);
        RecyclerView.ViewHolder vh = new ViewHolder(v);
        return vh;
    }
}
