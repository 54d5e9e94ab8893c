/*
 * Shows a help topic's contents in a RecyclerView: one header row from a HelpDetailHeader, and
 * item rows from HelpDetailNewModel entries. Header rows go through createDataViewHolder and
 * bindData, and item rows through createItemViewHolder and bindItem, both reading getItems(). A
 * tap does not navigate on its own. It sends an analytics event and passes the row position to the
 * OnHelpItemClickListener set through setItemClickListener. The view holder constructors overwrite
 * the adapter's shared tracker and language preference fields.
 */
package com.vellalor.myjustice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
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
import com.vellalor.myjustice.feature.help.detail.OnHelpItemClickListener;
import com.vellalor.myjustice.model.HelpDetailHeader;
import com.vellalor.myjustice.model.realmModel.HelpDetailNewModel;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.util.FontManager;

public class HelpDetailAdapter extends BaseRecyclerAdapter {
    /**
     * Assigned by each HelpViewHolder constructor, and read when an item row is tapped.
     */
    private Tracker analyticsTracker;
    /**
     * Replaced in every view holder constructor; both header and title binding read the language
     * name from it.
     */
    private AppPreferences languagePrefs;
    /**
     * Must be set through setItemClickListener before any row is tapped, because the click handler
     * calls it without a null check.
     */
    private OnHelpItemClickListener itemClickListener;

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        // Header rows must be a DataItem wrapping a HelpDetailHeader, or these casts throw
        // ClassCastException.
        BaseRecyclerAdapter.DataItem dataItem = (BaseRecyclerAdapter.DataItem) getItems().get(position);
        HeaderHelpViewHolder viewHolder = (HeaderHelpViewHolder) holder;
        HelpDetailHeader header = (HelpDetailHeader) dataItem.getValue();
        viewHolder.bindHeader(header);
    }
    public class HeaderHelpViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_header_help_detail)
        ImageView img_header_help_detail;
        @BindView(R.id.txt_header_help_detail)
        MyanTextView txt_header_help_detail;

        Context context;

        public HeaderHelpViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            ButterKnife.bind(this, itemView);
            languagePrefs = new AppPreferences(context);
        }

        /**
         * Only "shn" gets the FontManager typeface. The other four listed names use
         * setMyanmarText, and any unlisted name leaves the text view unchanged. A null language
         * name throws from the switch.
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
        Log.d("CaseEducationAdapter","onBindCustomViewHolder: Binding Custom View Holder" );
        HelpViewHolder viewHolder = (HelpViewHolder) holder;
        // Item rows hold HelpDetailNewModel directly rather than inside a DataItem.
        HelpDetailNewModel item = (HelpDetailNewModel) getItems().get(position);
        viewHolder.bind(item, position);
    }

    @Override
    protected RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_case_education_detail_header, parent, false);
        return new HeaderHelpViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        Log.d("CaseEducationAdapter","onCreateCustomViewHolder: View Type : "+viewType);
        // Item rows use item_case_education_detail, while the header row reuses the same header
        // layout as HelpAdapter.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_case_education_detail, parent, false);
        return new HelpViewHolder(view);
    }

    class HelpViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivMore)
        ImageView ivMore;
        @BindView(R.id.layout_parent)
        ConstraintLayout parentLayout;
        @BindView(R.id.case_education_detail_title)
        MyanTextView case_education_detail_title;

        private Context context;
        public HelpViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            ButterKnife.bind(this, itemView);
            analyticsTracker = ((MyJusticeApp) context.getApplicationContext()).getTracker();
            languagePrefs = new AppPreferences(context);
        }

        void bind(HelpDetailNewModel model, int position) {
            // Set VISIBLE on every bind, so a recycled row always shows ivMore.
            ivMore.setVisibility(View.VISIBLE);
            Log.d("CaseEducationAdapter","bindPost: Position : "+position);
            // An empty or null title hides the view with GONE; otherwise the bold HTML title from
            // getEngOrMyanOrShanTitle is shown.
            if (TextUtils.isEmpty(model.getTitle())) {
                case_education_detail_title.setVisibility(View.GONE);
            } else {
                case_education_detail_title.setVisibility(View.VISIBLE);
                // Only "shn" renders with the FontManager typeface; "mn", "kar" and every other
                // name take the same plain setMyanmarHtmlText path. getLanguageName must be
                // non-null here, because equals is called on its result.
                if(languagePrefs.getLanguageName().equals("shn")){
                    case_education_detail_title.setMyanmarHtmlTextWithFont("<b>" + model.getEngOrMyanOrShanTitle() + "</b>", true, FontManager.getInstance(context).getTypeface());
                }else if(languagePrefs.getLanguageName().equals("mn")){
                    case_education_detail_title.setMyanmarHtmlText("<b>" + model.getEngOrMyanOrShanTitle() + "</b>");
                }else if(languagePrefs.getLanguageName().equals("kar")){
                    case_education_detail_title.setMyanmarHtmlText("<b>" + model.getEngOrMyanOrShanTitle() + "</b>");
                }else{
                    case_education_detail_title.setMyanmarHtmlText("<b>" + model.getEngOrMyanOrShanTitle() + "</b>");
                }

            }

            // Rebinding replaces the listener, so it captures the current model and position.
            parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    analyticsTracker.send(new HitBuilders.EventBuilder()
                            .setCategory("HelpContentTableScreen")
                            .setAction("HelpContentTableScreen.item.Click")
                            .setLabel(String.valueOf(model.getID()))
                            .build());

                    // The listener receives the position captured when this row was last bound,
                    // not the model id.
                    itemClickListener.onItemClick(position);
                }
            });
        }
    }

    /**
     * Replaces any earlier listener. Because the field is read at tap time, the new listener also
     * applies to rows that are already bound.
     */
    public void setItemClickListener(OnHelpItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
