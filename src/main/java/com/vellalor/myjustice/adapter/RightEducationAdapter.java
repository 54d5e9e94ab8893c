/*
 * Lists right-education topics under a header row in one recycler list. The header is a DataItem
 * wrapping a RightEducationDetailHeader with an image resource and text; each topic row is a
 * RightNewModel that shows a photo loaded by Picasso and a title. Holder constructors set the
 * adapter's shared language preferences and tracker. Tapping a topic sends an analytics event with
 * its id and opens the HTML detail screen, passing both the id and the whole model.
 */
package com.vellalor.myjustice.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.vellalor.myjustice.HtmlContentDetailViewActivity;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseRecyclerAdapter;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.model.RightEducationDetailHeader;
import com.vellalor.myjustice.model.realmModel.RightNewModel;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.util.BitmapScaler;
import com.vellalor.myjustice.util.DimenUtils;
import com.vellalor.myjustice.util.FontManager;
import com.squareup.picasso.Picasso;

public class RightEducationAdapter extends BaseRecyclerAdapter {

    /**
     * Written by each holder constructor of both kinds, so it always refers to the latest holder's
     * preferences; binds read the language from it.
     */
    private AppPreferences languageManager;
    /**
     * Set only by topic holders and read by their click handler; a topic row must exist before it
     * can be clicked, so the field is set by then.
     */
    private Tracker tracker;
    @Override
    protected void bindData(RecyclerView.ViewHolder viewHolder, int position) {
        // Header rows are wrapped in DataItem and unwrapped before the cast, while topic rows are
        // stored as RightNewModel directly.
        DataItem dataItem = (DataItem) getItems().get(position);
        ((HeaderRightEducationViewHolder) viewHolder).bind((RightEducationDetailHeader) dataItem.getValue());
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.bind((RightNewModel) getItems().get(position), position);
    }

    @Override
    protected RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_right_education_header, parent, false);
        return new HeaderRightEducationViewHolder(v);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_right_education, parent, false);
        return new ViewHolder(v);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.sample_img)
        ImageView sample_img;
        @BindView(R.id.tv_title)
        MyanTextView tv_title;
        @BindView(R.id.cv_right_education)
        CardView cv_right_education;
        private Context context;

        public ViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            ButterKnife.bind(this, itemView);
            languageManager = new AppPreferences(context);
            tracker = ((MyJusticeApp)context.getApplicationContext()).getTracker();
        }

        void bind(final RightNewModel model, int position){
            // the first item gets a larger top margin
            if(position == 0){
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cv_right_education.getLayoutParams();
                // The first row gets 10, 10, 10, 5 dp for left, top, right and bottom; later rows
                // use 5 dp on top.
                params.setMargins(DimenUtils.dpToPx(context,10),DimenUtils.dpToPx(context,10),DimenUtils.dpToPx(context,10),DimenUtils.dpToPx(context,5));
                cv_right_education.requestLayout();
            }else{
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cv_right_education.getLayoutParams();
                params.setMargins(DimenUtils.dpToPx(context,10),DimenUtils.dpToPx(context,5),DimenUtils.dpToPx(context,10),DimenUtils.dpToPx(context,5));
                cv_right_education.requestLayout();
            }
            // A photo is loaded only when the URL is non-null and not blank after trimming; for
            // example, "  " counts as no photo and takes the placeholder branch.
            if(model.getPhotoUrl()!=null && !TextUtils.isEmpty(model.getPhotoUrl().trim())) {
                sample_img.setVisibility(View.VISIBLE);
                // side of a square with the pixel count of a 1024x768 image
                int imgRadius=(int) Math.ceil(Math.sqrt(786432.0));
                // Worked numbers: 1024 × 768 = 786432, its square root is about 886.8, and ceil
                // gives 887, so the request is resized to 887 × 887 px. BitmapScaler with 1024 and
                // 768 is also applied, and the placeholder shows while loading and on error.
                Picasso.with(context).load(model.getPhotoUrl().trim()).transform(new BitmapScaler(1024, 768)).resize(imgRadius,imgRadius).placeholder(R.mipmap.human_right_placeholder).error(R.mipmap.human_right_placeholder).into(sample_img);
            }
            else {
                // Without a URL, the placeholder itself is loaded through Picasso into the same
                // view, so a reused row no longer shows an earlier photo.
                Picasso.with(context).load(R.mipmap.human_right_placeholder).placeholder(R.mipmap.human_right_placeholder).error(R.mipmap.human_right_placeholder).into(sample_img);
            }
            // Every language reads the same getEngOrMyanOrShanTitle value; only Shan switches to
            // the FontManager typeface, and the other branches set plain text.
            if (languageManager.getLanguageName().equals("shn")){
                tv_title.setMyanmarTextWithFont(tv_title.orDash(model.getEngOrMyanOrShanTitle()),true, FontManager.getInstance(context).getTypeface());
            }else if(languageManager.getLanguageName().equals("mn")){
                tv_title.setMyanmarText(tv_title.orDash(model.getEngOrMyanOrShanTitle()));
            }else if(languageManager.getLanguageName().equals("kar")){
                tv_title.setMyanmarText(tv_title.orDash(model.getEngOrMyanOrShanTitle()));
            } else {
                tv_title.setMyanmarText(tv_title.orDash(model.getEngOrMyanOrShanTitle()));
            }
            cv_right_education.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event label is the topic id as a string, e.g. id 7 gives "7", and the
                    // event is sent before the detail screen opens.
                    tracker.send(new HitBuilders.EventBuilder()
                            .setCategory("RightEducationScreen")
                            .setAction("RightEducation.item.Click")
                            .setLabel(String.valueOf(model.getID())).build());
                    Intent intent = new Intent(context,HtmlContentDetailViewActivity.class);
                    intent.putExtra("rightId",model.getID());
                    // RightNewModel must stay Serializable or Parcelable; its id is also passed
                    // separately under "rightId", the key the detail screen reads.
                    intent.putExtra("model",model);
                    context.startActivity(intent);
                }
            });
        }
    }
    class HeaderRightEducationViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.img_right_education)
        ImageView img_right_education;
        @BindView(R.id.txt_header_right_education)
        MyanTextView txt_header_right_education;
        private Context context;

        public HeaderRightEducationViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            ButterKnife.bind(this, itemView);
            languageManager = new AppPreferences(context);
        }

        public void bind(RightEducationDetailHeader header){
            // The header image comes from a resource id held by the header model and is set for
            // every language, before the text.
            img_right_education.setImageResource(header.getHeaderImageResId());
            // All five language names set the same header text without orDash; only "shn" adds the
            // Shan typeface, and any other name leaves the text as it was.
            switch (languageManager.getLanguageName()) {
                case "en":
                    txt_header_right_education.setMyanmarText(header.getHeaderText());
                    break;
                case "my":
                    txt_header_right_education.setMyanmarText(header.getHeaderText());
                    break;
                case "mn":
                    txt_header_right_education.setMyanmarText(header.getHeaderText());
                    break;
                case "kar":
                    txt_header_right_education.setMyanmarText(header.getHeaderText());
                    break;
                case "shn":
                    txt_header_right_education.setMyanmarTextWithFont(header.getHeaderText(),true, FontManager.getInstance(context).getTypeface());
                    break;
            }
        }
    }
}
