/*
 * Shows a help list in a RecyclerView: a header row built from a HelpDetailHeader, and item rows
 * built from HelpNewModel entries that open a detail screen when tapped. Header rows go through
 * createDataViewHolder and bindData, and item rows through createItemViewHolder and bindItem. Both
 * read the same getItems() list, where headers are wrapped in DataItem and items are stored
 * directly. The view holder constructors write the adapter's shared language preference, analytics
 * tracker and Realm fields, so these are only set once a holder of the right kind exists.
 */
package com.vellalor.myjustice.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseRecyclerAdapter;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.feature.help.detail.HelpDetailActivity;
import com.vellalor.myjustice.model.HelpDetailHeader;
import com.vellalor.myjustice.model.realmModel.HelpNewModel;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.util.FontManager;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

public class HelpAdapter extends BaseRecyclerAdapter {
    /**
     * Assigned by each HelpViewHolder constructor from the application, and read by the item click
     * handlers.
     */
    private Tracker analyticsTracker;
    /**
     * Replaced by a new AppPreferences in every view holder constructor; bindHeader reads the
     * language name from it.
     */
    private AppPreferences languagePrefs;
    /**
     * Opened by the first HelpViewHolder, or reopened if the held instance was closed; this file
     * never reads it.
     */
    private Realm mRealm;

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        // The row at this position must be a DataItem whose value is a HelpDetailHeader, or these
        // casts throw ClassCastException.
        BaseRecyclerAdapter.DataItem dataItem = (BaseRecyclerAdapter.DataItem) getItems().get(position);
        HeaderHelpViewHolder viewHolder = (HeaderHelpViewHolder) holder;
        HelpDetailHeader header = (HelpDetailHeader) dataItem.getValue();
        viewHolder.bindHeader(header);
    }
    /**
     * Header row holder; its constructor refreshes the adapter's languagePrefs, which bindHeader
     * then depends on.
     */
    public class HeaderHelpViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_header_help_detail)
        ImageView img_header_help_detail;
        @BindView(R.id.txt_header_help_detail)
        MyanTextView txt_header_help_detail;

        private Context context;

        public HeaderHelpViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            // Butter Knife fills the @BindView fields here, so they stay null until this call.
            ButterKnife.bind(this, itemView);
            languagePrefs = new AppPreferences(context);
        }

        /**
         * The header text is rendered according to the stored language name. Only "shn" passes the
         * FontManager typeface to setMyanmarTextWithFont, while "my", "en", "mn" and "kar" use
         * setMyanmarText. Any other name sets only the image and leaves the text view as it was. A
         * null name throws NullPointerException from the String switch.
         */
        void bindHeader(HelpDetailHeader header){
            img_header_help_detail.setImageResource(header.getHeaderImageResId());
            switch (languagePrefs.getLanguageName()) {
                case "my":
                    txt_header_help_detail.setMyanmarText(header.getHeaderText());
                    break;
                case "en":
                    txt_header_help_detail.setMyanmarText(header.getHeaderText());
                    break;
                case "shn":
                    txt_header_help_detail.setMyanmarTextWithFont(header.getHeaderText(), true, FontManager.getInstance(context).getTypeface());
                    break;
                case "mn":
                    txt_header_help_detail.setMyanmarText(header.getHeaderText());
                    break;
                case "kar":
                    txt_header_help_detail.setMyanmarText(header.getHeaderText());
                    break;
            }
        }
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        HelpViewHolder viewHolder = (HelpViewHolder) holder;
        // Item rows hold HelpNewModel directly rather than inside a DataItem, unlike header rows.
        HelpNewModel item = (HelpNewModel) getItems().get(position);
        viewHolder.bind(item, position);
    }


    @Override
    protected RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // passed only for layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_case_education_detail_header, parent, false);
        return new HeaderHelpViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_case_education, parent, false);
        return new HelpViewHolder(view);
    }

    /**
     * Item row holder; creating it also sets the adapter's Realm, tracker and preference fields.
     */
    class HelpViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.case_education_image)
        ImageView case_education_image;
        @BindView(R.id.case_education_title)
        MyanTextView case_education_title;

        @BindView(R.id.layout_parent)
        ConstraintLayout layoutParent;

        private Context context;
        public HelpViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            ButterKnife.bind(this, itemView);
            // One Realm is shared across holders: the default instance is opened only when none is
            // held or the held one has been closed.
            if (mRealm == null || mRealm.isClosed()) {
                mRealm = Realm.getDefaultInstance();
            }
            // The application context must be a MyJusticeApp, or this cast throws.
            analyticsTracker = ((MyJusticeApp) context.getApplicationContext()).getTracker();
            languagePrefs = new AppPreferences(context);
        }

        void bind(HelpNewModel model, int position) {
            // An empty or null title is hidden with GONE so it takes no space. Otherwise the title
            // is shown bold through HTML, using getEngOrMyanOrShanTitle rather than getTitle.
            if (TextUtils.isEmpty(model.getTitle())) {
                case_education_title.setVisibility(View.GONE);
            } else {
                case_education_title.setVisibility(View.VISIBLE);
                case_education_title.setMyanmarHtmlText("<b>" + model.getEngOrMyanOrShanTitle() + "</b>");
            }
            // A photo URL counts only if it is non-null and not blank after trimming. For example,
            // "  " falls through to the placeholder branch.
            if(model.getPhotoUrl() != null && !TextUtils.isEmpty(model.getPhotoUrl().trim())) {
                case_education_image.setVisibility(View.VISIBLE);
                double imgScore = 786432;
                double total = Math.ceil(Math.sqrt(imgScore));
                // The placeholder shows while the image loads and also stays in place if loading
                // fails.
                Picasso.with(context).load(model.getPhotoUrl().trim()).placeholder(R.mipmap.placeholder).error(R.mipmap.placeholder).into(case_education_image);
            }else{
                // Loading the placeholder through Picasso, rather than setting it directly,
                // replaces any earlier request still pending on this recycled ImageView.
                Picasso.with(context).load(R.mipmap.placeholder).placeholder(R.mipmap.placeholder).error(R.mipmap.placeholder).into(case_education_image);
            }

            // A new listener is set on every bind so that it captures this row's model; it
            // replaces the one from the previous binding.
            layoutParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event label is the item id, sent before the detail screen is opened.
                    analyticsTracker.send(new HitBuilders.EventBuilder()
                            .setCategory("HelpScreen")
                            .setAction("HelpScreen.item.Click")
                            .setLabel(String.valueOf(model.getID()))
                            .build());
                    // Opens the detail screen for this item's id, started from the item view's
                    // context.
                    Intent intent = HelpDetailActivity.IntentFactory.createIntent(context, model.getID());
                    context.startActivity(intent);
                }
            });
        }
    }
}
