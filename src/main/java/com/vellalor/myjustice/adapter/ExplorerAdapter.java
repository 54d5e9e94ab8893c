/*
 * Shows the explore menu as rows of icon and title, and opens a feature screen when a row is
 * tapped, choosing it by the DashboardIconModel's id rather than by position. BaseRecyclerAdapter
 * calls createItemViewHolder to inflate item_explore, then bindItem to pass the model to
 * ViewHolder.bind. Each holder's constructor writes the application's tracker, a new
 * AppPreferences and a new ProgressDialog into the adapter's shared fields. bind reads the
 * language name to pick how the title is drawn, and the click listener sends an analytics event
 * and then starts the chosen activity.
 */
package com.vellalor.myjustice.adapter;

import android.app.ProgressDialog;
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
import com.vellalor.myjustice.GlossaryActivity;
import com.vellalor.myjustice.HowToUseAppActivity;
import com.vellalor.myjustice.MySavedArticleActivity;
import com.vellalor.myjustice.QuizzActivity;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseRecyclerAdapter;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.feature.tiponhiringlawyer.TipsOnHiringLawyerActivity;
import com.vellalor.myjustice.model.DashboardIconModel;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.util.FontManager;

public class ExplorerAdapter extends BaseRecyclerAdapter {

    ProgressDialog progressDialog;
    /**
     * Holds whichever AppPreferences the most recently created holder made; bind reads the
     * language name from it.
     */
    private AppPreferences languagePrefs;
    /**
     * Overwritten by each ViewHolder constructor with the application's tracker, and read only
     * when a row is tapped.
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
     * Only the model is passed on, since the click target comes from its id; unlike
     * DashboardAdapter, the list position plays no part.
     */
    @Override
    protected void bindItem(RecyclerView.ViewHolder itemViewHolder, int position) {
        ((ViewHolder) itemViewHolder).bind((DashboardIconModel) getItems().get(position));
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, so the RecyclerView adds the row itself using the parent's
        // layout params.
        final View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_explore, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private Context context;

        @BindView(R.id.linear_click)
        LinearLayout linear_click;
        @BindView(R.id.img_icon)
        ImageView img_icon;
        @BindView(R.id.tv_title)
        MyanTextView tv_title;


        public ViewHolder(final View itemView) {
            super(itemView);

            context = itemView.getContext();

            final MyJusticeApp application = (MyJusticeApp) context.getApplicationContext();
            analyticsTracker = application.getTracker();

            languagePrefs = new AppPreferences(context);

            progressDialog = new ProgressDialog(context);

            // Here ButterKnife.bind runs last, after the shared fields are set, and the view
            // fields stay null until this line.
            ButterKnife.bind(this, itemView);

        }

        public void bind(final DashboardIconModel model) {
            img_icon.setImageResource(model.getIcon());


            // "shn" uses setMyanmarTextWithFont with the FontManager typeface, while "en", "mn",
            // "my" and "kar" share setMyanmarText. Any other name sets no title.
            switch (languagePrefs.getLanguageName()) {
                case "en":
                    tv_title.setMyanmarText(model.getTitle());
                    break;
                case "mn":
                    tv_title.setMyanmarText(model.getTitle());
                    break;
                case "my":
                    tv_title.setMyanmarText(model.getTitle());
                    break;
                case "kar":
                    tv_title.setMyanmarText(model.getTitle());
                    break;
                case "shn":
                    tv_title.setMyanmarTextWithFont(model.getTitle(), true, FontManager.getInstance(context).getTypeface());
                    break;
            }


            linear_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id is read from the model captured at bind time: 1 opens
                    // MySavedArticleActivity, 2 QuizzActivity, 3 HowToUseAppActivity, 4
                    // TipsOnHiringLawyerActivity through its IntentFactory, and 6
                    // GlossaryActivity. Any other id does nothing.
                    if(model.getId()==1){

                        // Each branch sends its event before starting the activity. Unlike the
                        // dashboard and court events, these carry only a category and an action,
                        // with no label.
                        analyticsTracker.send(new HitBuilders.EventBuilder()
                            .setCategory("ExploreScreen")
                            .setAction("ExploreDashboard.SavedPost.Click")
                            .build());


                        Intent intent = new Intent(context, MySavedArticleActivity.class);
                        context.startActivity(intent);

                    }else if(model.getId()==2){

                        analyticsTracker.send(new HitBuilders.EventBuilder()
                            .setCategory("ExploreScreen")
                            .setAction("ExploreDashboard.Quizzes.Click")
                            .build());

                        Intent intent = new Intent(context, QuizzActivity.class);
                        context.startActivity(intent);

                    }else if(model.getId() == 3){

                        // This action uses a "Setting." prefix while the other branches use
                        // "ExploreDashboard.", so reports filtered by prefix must include both.
                        analyticsTracker.send(new HitBuilders.EventBuilder()
                            .setCategory("ExploreScreen")
                            .setAction("Setting.HowToUseApp.click")
                            .build());

                        Intent intent = new Intent(context, HowToUseAppActivity.class);
                        context.startActivity(intent);
                    } else if(model.getId()==4){

                        analyticsTracker.send(new HitBuilders.EventBuilder()
                            .setCategory("ExploreScreen")
                            .setAction("ExploreDashboard.BeforeLawyerRent.Click")
                            .build());


                        Intent intent = TipsOnHiringLawyerActivity.IntentFactory.newIntent(context);
                        context.startActivity(intent);

                    }

                    else if(model.getId()==6){

                        analyticsTracker.send(new HitBuilders.EventBuilder()
                            .setCategory("ExploreScreen")
                            .setAction("ExploreDashboard.Glossary.Click")
                            .build());


                        Intent intent = new Intent(context, GlossaryActivity.class);
                        context.startActivity(intent);
                    }

                }
            });
        }
    }
}
