/*
 * Shows the dashboard cards, each an image with a question text, and maps a tap on a card to one
 * of the app's feature screens by the card's position. BaseRecyclerAdapter calls
 * createItemViewHolder to inflate item_dashboard, then bindItem to pass the DashboardModel and its
 * position into ViewHolder.bind. Each holder's constructor sets the adapter's shared tracker and
 * language preferences, which bind and the click listener then read. The language name picks how
 * the question text is drawn, and the position picks which activity starts and which analytics
 * event is sent.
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
import com.vellalor.myjustice.CaseEducationActivity;
import com.vellalor.myjustice.GovernmentActivity;
import com.vellalor.myjustice.LawyerStateTownshipActivity;
import com.vellalor.myjustice.OrganizationStateTownshipActivity;
import com.vellalor.myjustice.PathOftheCaseActivity;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.RightEducationActivity;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseRecyclerAdapter;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.feature.tiponhiringlawyer.TipsOnHiringLawyerActivity;
import com.vellalor.myjustice.model.DashboardModel;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.util.FontManager;

public class DashboardAdapter extends BaseRecyclerAdapter {

    /**
     * Shared by all holders. Each ViewHolder constructor replaces it with a fresh AppPreferences,
     * so bind reads the language from whichever instance was made last.
     */
    private AppPreferences languagePrefs;
    /**
     * Also assigned in every ViewHolder constructor from the application, and read only inside the
     * card click listeners.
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
     * The position is passed along because the click target is chosen by position, not by anything
     * stored in the DashboardModel.
     */
    @Override
    protected void bindItem(RecyclerView.ViewHolder itemViewHolder, int position) {
        ((ViewHolder) itemViewHolder).bind((DashboardModel) getItems().get(position), position);

    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the view itself, while the parent still
        // supplies the layout params.
        final View view = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.item_dashboard, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private Context context;

        @BindView(R.id.cv_card)
        CardView cv_card;
        @BindView(R.id.dashboard_image)
        ImageView dashboard_image;
        @BindView(R.id.tv_question)
        MyanTextView tv_question;


        public ViewHolder(final View itemView) {
            super(itemView);

            context = itemView.getContext();
            // Without this call, bind would reach null views.
            ButterKnife.bind(this, itemView);

            final MyJusticeApp application = (MyJusticeApp) context.getApplicationContext();
            analyticsTracker = application.getTracker();

            languagePrefs = new AppPreferences(context);

        }

        void bind(final DashboardModel model, final int position) {


            //add image to view
            dashboard_image.setImageResource(model.getImage());

            // Only "shn" differs: it passes the question, a true flag and the FontManager typeface
            // to setMyanmarTextWithFont. The "en", "mn", "my" and "kar" cases all use
            // setMyanmarText. Any other name matches no case and sets no text, and a null name
            // would throw NullPointerException from the string switch.
            switch (languagePrefs.getLanguageName()) {
                case "en":
                    tv_question.setMyanmarText(model.getQuestion());
                    break;
                case "mn":
                    tv_question.setMyanmarText(model.getQuestion());
                    break;
                case "my":
                    tv_question.setMyanmarText(model.getQuestion());
                    break;
                case "kar":
                    tv_question.setMyanmarText(model.getQuestion());
                    break;
                case "shn":
                    tv_question.setMyanmarTextWithFont(model.getQuestion(), true, FontManager.getInstance(context).getTypeface());
                    break;
            }


            //add click event from each card item
            cv_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // position is the value captured when bind ran, so the target screen follows
                    // list order: 0 CaseEducationActivity, 1 RightEducationActivity, 2
                    // LawyerStateTownshipActivity, 3 OrganizationStateTownshipActivity, 4
                    // GovernmentActivity, 5 TipsOnHiringLawyerActivity, 6 PathOftheCaseActivity.
                    // Any other position does nothing. Reordering the model list therefore changes
                    // which screen each card opens and which event it logs.
                    switch (position){
                        case 0:
                            // In every case the activity is started first and the event is sent
                            // after, the reverse of the order used in CourtAdapter and
                            // ExplorerAdapter.
                            Intent intent = new Intent(context, CaseEducationActivity.class);
                            context.startActivity(intent);

                            analyticsTracker.send(new HitBuilders.EventBuilder()
                                .setCategory("DashboardScreen")
                                .setAction("FragmentDashboard.CaseEducation.click")
                                .setLabel("Case Education")
                                .build());
                            break;

                        case 1:
                            Intent intent1 = new Intent(context, RightEducationActivity.class);
                            context.startActivity(intent1);

                            analyticsTracker.send(new HitBuilders.EventBuilder()
                                .setCategory("DashboardScreen")
                                .setAction("FragmentDashboard.RightEducation.click")
                                .setLabel("Right Education")
                                .build());
                            break;

                        case 2:
                            Intent intent2 = new Intent(context, LawyerStateTownshipActivity.class);
                            context.startActivity(intent2);

                            analyticsTracker.send(new HitBuilders.EventBuilder()
                                .setCategory("DashboardScreen")
                                .setAction("FragmentDashboard.LawyerStateTownshipSearch.click")
                                .setLabel("Lawyer State and Township Search")
                                .build());

                            break;

                        case 3:
                            Intent intent3 = new Intent(context, OrganizationStateTownshipActivity.class);
                            context.startActivity(intent3);

                            analyticsTracker.send(new HitBuilders.EventBuilder()
                                .setCategory("DashboardScreen")
                                .setAction("FragmentDashboard.OrganizationStateTownshipSearch.click")
                                .setLabel("Organization State and Township Search")
                                .build());
                            break;

                        case 4:
                            Intent intent4 = new Intent(context, GovernmentActivity.class);
                            context.startActivity(intent4);

                            analyticsTracker.send(new HitBuilders.EventBuilder()
                                .setCategory("DashboardScreen")
                                .setAction("FragmentDashboard.Government.click")
                                .setLabel("Government")
                                .build());
                            break;

                        case 5:
                            // This screen's intent comes from its own IntentFactory instead of an
                            // explicit Intent constructor. Its action uses a "Button." prefix
                            // rather than the "FragmentDashboard." prefix of the other cases,
                            // which matters when filtering events by action.
                            Intent intent5 = TipsOnHiringLawyerActivity.IntentFactory.newIntent(context);
                            context.startActivity(intent5);

                            analyticsTracker.send(new HitBuilders.EventBuilder()
                                .setCategory("DashboardScreen")
                                .setAction("Button.TipOnHiringALawyer.click")
                                .setLabel("Tips On Hiring Lawyer")
                                .build());
                            break;
                        case 6:
                            Intent intent6 = new Intent(context, PathOftheCaseActivity.class);
                            context.startActivity(intent6);

                            analyticsTracker.send(new HitBuilders.EventBuilder()
                                    .setCategory("DashboardScreen")
                                    .setAction("FragmentDashboard.PathOfTheCase.click")
                                    .setLabel("Path Of the Case")
                                    .build());
                            break;
                    }
                }
            });
        }

    }
}
