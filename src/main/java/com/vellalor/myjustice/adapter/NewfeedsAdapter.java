/*
 * Drives a news feed list of header rows and post rows on top of BaseRecyclerAdapter. Header rows
 * are inflated from one layout and filled from a NewsFeedHeader; post rows are inflated from
 * another and filled from a NewsFeedModel. A post row hides its empty text fields, chooses its
 * media view by upload type and shows the saved state read from Realm. It forwards taps on the
 * card, the media area and the like, save and share boxes to the one OnNewsFeedActionListener set
 * through setOnNewsFeedActionListener. The language preference that header rows read is created by
 * each header holder and stored on the adapter.
 */
package com.vellalor.myjustice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.common.BaseRecyclerAdapter;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.model.LawReact;
import com.vellalor.myjustice.model.LikeModel;
import com.vellalor.myjustice.model.NewsFeedHeader;
import com.vellalor.myjustice.model.retrofitModel.newsfeed.NewsFeedModel;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.util.DateFormats;
import com.vellalor.myjustice.util.DimenUtils;
import com.vellalor.myjustice.util.FontManager;
import com.vellalor.myjustice.util.LocalizationMap;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.text.ParseException;

public class NewfeedsAdapter extends BaseRecyclerAdapter {

    /**
     * Receives every user action from both holder types. It is dereferenced on each click, so it
     * must be set before any row can be tapped.
     */
    private OnNewsFeedActionListener listener;
    /**
     * Assigned by each NewFeedHeaderHolder constructor, not by the adapter, so it stays null until
     * a header holder has been built; only bindHeader reads it.
     */
    private AppPreferences languagePrefs;

    /**
     * Returns true if the item with the specified unique key is already saved in Realm.
     */
    private boolean isSaved(String uniqueKey) {
        // Each call opens its own default Realm instance, and the finally block closes it even
        // when the query throws. An item counts as saved when at least one stored NewsFeedModel
        // has the same uniqueKey.
        Realm realm = Realm.getDefaultInstance();
        try {
            return realm.where(NewsFeedModel.class)
                    .equalTo("uniqueKey", uniqueKey)
                    .findFirst() != null;
        } finally {
            realm.close();
        }
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int pos) {
        // At header positions the list holds a DataItem wrapper whose value must be a
        // NewsFeedHeader; any other object at such a position fails the casts here.
        DataItem dataItem = (DataItem) getItems().get(pos);
        NewFeedHeaderHolder headerHolder = (NewFeedHeaderHolder) holder;
        headerHolder.bindHeader((NewsFeedHeader) dataItem.getValue());
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        ViewHolder hold = (ViewHolder) holder;
        // At item positions the list holds NewsFeedModel objects directly. The position is passed
        // on so that bind can give position 0 its own margins.
        hold.bind((NewsFeedModel) getItems().get(position), position);
    }

    @Override
    protected RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_feed_header, parent,
                false);
        return new NewFeedHeaderHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_newsfeed, parent, false);
        return new ViewHolder(view);
    }

    public void setOnNewsFeedActionListener(NewfeedsAdapter.OnNewsFeedActionListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the header card, fills its image and text from a NewsFeedHeader, and reports taps on
     * the whole card as onHeaderClicked.
     */
    class NewFeedHeaderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        Context context;

        @BindView(R.id.header_main_layout)
        CardView header_main_layout;
        @BindView(R.id.header_news_feed_image)
        ImageView header_news_feed_image;
        @BindView(R.id.header_description_title)
        MyanTextView header_description_title;

        public NewFeedHeaderHolder(View itemView) {
            super(itemView);
            this.context = itemView.getContext();
            ButterKnife.bind(this, itemView);
            header_main_layout.setOnClickListener(this);
            // Writes the adapter-wide languagePrefs every time a header holder is built;
            // bindHeader depends on this having run.
            languagePrefs = new AppPreferences(context);
        }

        void bindHeader(NewsFeedHeader header) {
            header_news_feed_image.setImageResource(header.getHeaderImageResId());
            // The language name must not be null, since a switch on a null String throws
            // NullPointerException. The codes en, my, kar and mn all set the text the same way,
            // and shn also applies the FontManager typeface. Any other code leaves the old text in
            // place, which on a recycled holder is an earlier header's text.
            switch (languagePrefs.getLanguageName()) {
                case "en":
                    header_description_title.setMyanmarText(header.getHeaderText());
                    break;
                case "my":
                    header_description_title.setMyanmarText(header.getHeaderText());
                    break;
                case "kar":
                    header_description_title.setMyanmarText(header.getHeaderText());
                    break;
                case "mn":
                    header_description_title.setMyanmarText(header.getHeaderText());
                    break;
                case "shn":
                    header_description_title.setMyanmarTextWithFont(header.getHeaderText(),
                            true, FontManager.getInstance(context).getTypeface());
                    break;
            }
        }

        @Override
        public void onClick(View view) {
            // Only the main card registers this holder as its listener, so this one case covers
            // every click the holder receives.
            switch (view.getId()) {
                case R.id.header_main_layout:
                    listener.onHeaderClicked();
                    break;
            }
        }
    }

    /**
     * Shows one post card. bind sets the content and visibility of every view and installs new
     * click listeners that capture the model passed to that bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.linear_click)
        LinearLayout linear_click;
        @BindView(R.id.cv_item)
        CardView cv_item;
        @BindView(R.id.tv_newsfeed_title)
        MyanTextView tv_newsfeed_title;
        @BindView(R.id.tv_newsfeed_date)
        MyanTextView tv_newsfeed_date;
        @BindView(R.id.tv_newsfeed_organization_name)
        MyanTextView tv_newsfeed_organization_name;
        @BindView(R.id.tv_newsfeed_description)
        MyanTextView tv_newsfeed_description;
        @BindView(R.id.new_feed_content_image)
        ImageView news_feed_content_image;
        @BindView(R.id.layout_news_feed_video_view)
        RelativeLayout layout_news_feed_video_view;
        @BindView(R.id.chk_like)
        CheckBox chk_like;
        @BindView(R.id.chk_save)
        CheckBox chk_save;
        @BindView(R.id.chk_share)
        CheckBox chk_share;
        @BindView(R.id.news_feed_play_button)
        ImageView news_feed_play_button;
        DateFormats dateHelper;
        private Context context;

        ViewHolder(View itemView) {
            super(itemView);
            this.context = itemView.getContext();
            ButterKnife.bind(this, itemView);
            dateHelper = new DateFormats();
        }

        void bind(final NewsFeedModel model, int pos) {
            // Position 0 gets a 10 dp top margin and every other row a 5 dp top margin, with a 5
            // dp bottom margin on all rows. So the top edge of the list and the gap between two
            // cards (5 + 5) are both 10 dp. requestLayout is needed because the margins are
            // changed on the existing params object, and that alone does not trigger a new layout.
            if (pos == 0) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)cv_item.getLayoutParams();
                params.setMargins(DimenUtils.toPx(context,10),DimenUtils.toPx(context,10),
                        DimenUtils.toPx(context,10),DimenUtils.toPx(context,5));
                cv_item.requestLayout();
            } else {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)cv_item.getLayoutParams();
                params.setMargins(DimenUtils.toPx(context,10),DimenUtils.toPx(context,5),
                        DimenUtils.toPx(context,10),DimenUtils.toPx(context,5));
                cv_item.requestLayout();
            }

            // Holders are recycled, so each text field sets its visibility in both branches;
            // without the VISIBLE branch, a view hidden for an earlier row's empty value would
            // stay hidden.
            if (TextUtils.isEmpty(model.getTitle())) {
                tv_newsfeed_title.setVisibility(View.GONE);
            } else {
                tv_newsfeed_title.setVisibility(View.VISIBLE);
                tv_newsfeed_title.setMyanmarText(model.getTitle());
            }

            if (TextUtils.isEmpty(model.getAccesstime())) {
                tv_newsfeed_date.setVisibility(View.GONE);
            } else {
                String published_date = "";
                try {
                    DateFormats dates = dateHelper;
                    // The access time is first rewritten by toSpacedDateTime, then parsed with the
                    // precise format and formatted in the long no-comma format. If parsing fails,
                    // the error is logged and the date view is still shown, but with an empty
                    // string.
                    published_date = dates.longDateNoCommaFormat.format(
                            dates.preciseDateTimeFormat.parse(dates.toSpacedDateTime(model.getAccesstime())));
                } catch (ParseException e) {
                    Log.e("CMA", "bindPost: parse fail!", e);
                }
                tv_newsfeed_date.setVisibility(View.VISIBLE);
                tv_newsfeed_date.setMyanmarText(published_date);
            }

            if (TextUtils.isEmpty(model.getOrganizationName())) {
                tv_newsfeed_organization_name.setVisibility(View.GONE);
            } else {
                tv_newsfeed_organization_name.setVisibility(View.VISIBLE);
                tv_newsfeed_organization_name.setMyanmarText(model.getOrganizationName());
            }

            if (TextUtils.isEmpty(model.getBody())) {
                tv_newsfeed_description.setVisibility(View.GONE);
            } else {
                tv_newsfeed_description.setVisibility(View.VISIBLE);
                tv_newsfeed_description.setMyanmarText(model.getBody());
            }

            // The upload type must not be null for this switch. Video shows the media area with
            // the play button and the thumbnail. Photo shows it without the button and with the
            // photo URL. NoUpload, or any other value, hides the whole area, and with it the image
            // and button inside.
            switch (model.getUploadType()) {
                case "Video":
                    layout_news_feed_video_view.setVisibility(View.VISIBLE);
                    news_feed_play_button.setVisibility(View.VISIBLE);
                    // A thumbnail that is null, empty or only whitespace hides the image. The URL
                    // is trimmed before loading, and Picasso shows the placeholder while loading
                    // and on error.
                    if (model.getThumbnail() != null && !TextUtils.isEmpty(model.getThumbnail().trim())) {
                        news_feed_content_image.setVisibility(View.VISIBLE);
                        Picasso.with(context).load(model.getThumbnail().trim())
                                .placeholder(R.mipmap.placeholder)
                                .error(R.mipmap.placeholder)
                                .into(news_feed_content_image);
                    } else {
                        news_feed_content_image.setVisibility(View.GONE);
                    }
                    break;
                case "Photo":
                    layout_news_feed_video_view.setVisibility(View.VISIBLE);
                    news_feed_play_button.setVisibility(View.GONE);

                    if (model.getPhotoUrl() != null && !TextUtils.isEmpty(model.getPhotoUrl().trim())) {
                        news_feed_content_image.setVisibility(View.VISIBLE);

                        double target = Math.sqrt(786432);
                        int dim = (int) Math.ceil(target);

                        Picasso.with(context)
                                .load(model.getPhotoUrl().trim())
                                .placeholder(R.mipmap.placeholder)
                                .error(R.mipmap.placeholder)
                                .into(news_feed_content_image);

                        Log.d("CMA", "Picture Success "+model.getPhotoUrl());
                    } else {
                        news_feed_content_image.setVisibility(View.GONE);
                        Log.d("CMA", "Picture Null"+model.getPhotoUrl());
                    }
                    break;
                case "NoUpload":
                    layout_news_feed_video_view.setVisibility(View.GONE);
                    break;
                default:
                    layout_news_feed_video_view.setVisibility(View.GONE);
                    break;
            }

            // The upload type is read again at click time. Photo and NoUpload open the item, Video
            // passes on the video URL and title, and any other value does nothing.
            // getAdapterPosition gives the row's current position, which can differ from the bound
            // one after the list has changed.
            layout_news_feed_video_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (model.getUploadType()) {
                        case "Photo":
                            listener.onItemClicked(model, getAdapterPosition());
                            break;
                        case "Video":
                            listener.onVideoClicked(model.getVideoUrl(), model.getTitle());
                            break;
                        case "NoUpload":
                            listener.onItemClicked(model, getAdapterPosition());
                            break;
                    }
                }
            });

            // The saved state is read from Realm on every bind, so a recycled checkbox never keeps
            // the previous row's state.
            if (isSaved(model.getUniqueKey())) {
                chk_save.setChecked(true);
                chk_save.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                chk_save.setChecked(false);
                chk_save.setTextColor(context.getResources().getColor(R.color.colorBlack));
            }

            cv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("WPA", "onClick: card clicked!");
                    listener.onItemClicked(model, getAdapterPosition());
                }
            });

            chk_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checkbox has already flipped its checked state when onClick runs, so the
                    // colour follows the new state. The flag passed on comes from a fresh Realm
                    // query: it says whether the item was stored before this click, not what the
                    // checkbox shows.
                    if (chk_save.isChecked()) {
                        chk_save.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    } else {
                        chk_save.setTextColor(context.getResources().getColor(R.color.colorBlack));
                    }

                    listener.onSaveToggled(model, isSaved(model.getUniqueKey()));
                }
            });

            // The like state is not looked up. Each bind shows the box unchecked and black, with
            // the model's count, a space and the lbl_like string; a count of 12 shows as 12, a
            // space, then that label.
            chk_like.setText(model.getLikeCount() + " " + context.getString(R.string.lbl_like));
            chk_like.setChecked(false);
            chk_like.setTextColor(context.getResources().getColor(R.color.colorBlack));

            chk_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chk_like.isChecked()) {
                        chk_like.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    } else {
                        chk_like.setTextColor(context.getResources().getColor(R.color.colorBlack));
                    }

                    // The request carries the post id as a string, the value of
                    // LocalizationMap.getAndroidId as its uniqueKey, and the react type like. It
                    // is built the same way whether the click checked or unchecked the box.
                    LikeModel likeModel=new LikeModel();
                    likeModel.setGuid(String.valueOf(model.getId()));
                    likeModel.setUniqueKey(LocalizationMap.getAndroidId(context));
                    LawReact lawReact=new LawReact();
                    lawReact.setReactType("like");
                    likeModel.setReact(lawReact);
                    listener.onLikeClicked(likeModel);
                }
            });

            chk_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the organization name, title and body are copied into a new model, so
                    // the share handler receives none of the post's other fields.
                    NewsFeedModel newsFeedModel=new NewsFeedModel();
                    newsFeedModel.setOrganizationName(model.getOrganizationName());
                    newsFeedModel.setTitle(model.getTitle());
                    newsFeedModel.setBody(model.getBody());
                    Log.d("CMA", "onClick: SHARE"+newsFeedModel);
                    listener.onShareClicked(newsFeedModel, getAdapterPosition());
                }
            });
        }
    }

    /**
     * Callback for every action from header rows and post rows; the adapter calls it from click
     * handlers on the UI thread.
     */
    public interface OnNewsFeedActionListener {
        void onHeaderClicked();

        void onItemClicked(NewsFeedModel item, int position);

        void onVideoClicked(String videoUrl, String title);

        /**
         * saved is the Realm state looked up at click time, before the listener has changed
         * anything.
         */
        void onSaveToggled(NewsFeedModel item, boolean saved);

        void onLikeClicked(LikeModel react);

        void onShareClicked(NewsFeedModel item, int position);
    }
}
