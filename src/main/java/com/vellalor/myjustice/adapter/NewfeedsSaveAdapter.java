/*
 * Shows the user's saved news-feed posts as cards in a RecyclerView, one NewsFeedModel per row.
 * The base adapter calls createItemViewHolder to inflate a row and bindItem to fill it. The holder
 * then sets the card margins, the remove-button caption by language, the title and organization
 * text, and the media area by upload type. Tapping a card logs an analytics event and opens the
 * detail screen with the model. Tapping remove logs an event and passes the model to the
 * OnRemoveListener set through setListener. The tracker and language store are adapter fields that
 * each new holder overwrites, so all rows share the latest ones.
 */
package com.vellalor.myjustice.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.OldNewsFeedDetailActivity;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseRecyclerAdapter;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.model.retrofitModel.newsfeed.NewsFeedModel;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.util.DimenUtils;
import com.vellalor.myjustice.util.FontManager;
import com.vellalor.myjustice.util.TextResolver;
import com.squareup.picasso.Picasso;

public class NewfeedsSaveAdapter extends BaseRecyclerAdapter {

    /**
     * Called on every remove tap without a null check, so it must be set through setListener
     * before any row's remove button can be pressed.
     */
    private OnRemoveListener listener;

    /**
     * Assigned in the ViewHolder constructor, so it stays null until the first row is created;
     * bindData reads the language code from it on every bind.
     */
    private AppPreferences languageStore;
    /**
     * Taken from the MyJusticeApp application object and reassigned by each new ViewHolder; both
     * click handlers send events through it.
     */
    private Tracker tracker;

    /**
     * Casts the item at position to NewsFeedModel, so an item of any other type throws
     * ClassCastException here.
     */
    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData((NewsFeedModel) getItems().get(position), position);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself while the parent still
        // supplies layout params, which bindData later casts to MarginLayoutParams.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_saved_articles, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    protected RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public void setListener(OnRemoveListener listener) {
        this.listener = listener;
    }

    /**
     * As a non-static inner class, the holder writes the adapter's tracker and languageStore
     * fields directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private Context context;

        @BindView(R.id.tv_newsfeed_title)
        MyanTextView tv_newsfeed_title;

        @BindView(R.id.tv_newsfeed_org_name)
        MyanTextView tv_newsfeed_org_name;

        @BindView(R.id.btn_remove)
        MyanButton btn_remove;

        @BindView(R.id.cv_item)
        CardView cv_item;

        @BindView(R.id.news_feed_content_image)
        ImageView news_feed_content_image;

        @BindView(R.id.layout_save_post_video_view)
        RelativeLayout layout_save_post_video_view;

        @BindView(R.id.save_post_play_button)
        ImageView save_post_play_button;

        ViewHolder(View itemView) {
            super(itemView);

            context = itemView.getContext();

            // The cast requires the application class to be MyJusticeApp; any other Application
            // subclass throws ClassCastException.
            tracker = ((MyJusticeApp) context.getApplicationContext()).getTracker();

            // Must run before bindData, which reads every @BindView field.
            ButterKnife.bind(this, itemView);

            languageStore = new AppPreferences(context);
        }

        void bindData(final NewsFeedModel model, int position) {

            // The first row gets a 10dp top margin and later rows get 5dp. Because each card also
            // has a 5dp bottom margin, adjacent cards end up 5 + 5 = 10dp apart, the same as the
            // gap above the first card. Left and right margins stay 10dp.
            if (position == 0) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cv_item.getLayoutParams();
                params.setMargins(DimenUtils.dpToPx(context, 10), DimenUtils.dpToPx(context, 10), DimenUtils.dpToPx(context, 10), DimenUtils.dpToPx(context, 5));
                // The params object is edited in place, so requestLayout is what makes the new
                // margins take effect.
                cv_item.requestLayout();
            } else {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cv_item.getLayoutParams();
                params.setMargins(DimenUtils.dpToPx(context, 10), DimenUtils.dpToPx(context, 5), DimenUtils.dpToPx(context, 10), DimenUtils.dpToPx(context, 5));
                cv_item.requestLayout();
            }

            // Shan text is drawn with its own font
            if (languageStore.getLanguageName().equals("my")) {
                // The codes my, en, mn and kar all use the button's default font. Any other code
                // leaves the caption as the layout or an earlier bind left it.
                btn_remove.setMyanmarText(TextResolver.getText(context, "TEXT_BUTTON_REMOVE"));
            } else if (languageStore.getLanguageName().equals("en")) {
                btn_remove.setMyanmarText(TextResolver.getText(context, "TEXT_BUTTON_REMOVE"));
            } else if (languageStore.getLanguageName().equals("shn")) {
                btn_remove.setMyanmarTextWithFont(TextResolver.getText(context, "TEXT_BUTTON_REMOVE"), true, FontManager.getInstance(context).getTypeface());
            } else if (languageStore.getLanguageName().equals("mn")) {
                btn_remove.setMyanmarText(TextResolver.getText(context, "TEXT_BUTTON_REMOVE"));
            } else if (languageStore.getLanguageName().equals("kar")) {
                btn_remove.setMyanmarText(TextResolver.getText(context, "TEXT_BUTTON_REMOVE"));
            }

            // TextUtils.isEmpty treats null and "" alike. The explicit VISIBLE branch is needed
            // because a recycled holder may have hidden this view for an earlier row.
            if (TextUtils.isEmpty(model.getTitle())) {
                tv_newsfeed_title.setVisibility(View.GONE);
            } else {
                tv_newsfeed_title.setVisibility(View.VISIBLE);
                tv_newsfeed_title.setMyanmarText(model.getTitle());
            }

            if (TextUtils.isEmpty(model.getOrganizationName())) {
                tv_newsfeed_org_name.setVisibility(View.GONE);
            } else {
                tv_newsfeed_org_name.setVisibility(View.VISIBLE);
                tv_newsfeed_org_name.setMyanmarText(model.getOrganizationName());
            }

            // A switch on a String throws NullPointerException if getUploadType returns null. Any
            // type other than the three listed hides the whole media container.
            switch (model.getUploadType()) {
                case "Photo":
                    layout_save_post_video_view.setVisibility(View.VISIBLE);
                    save_post_play_button.setVisibility(View.GONE);
                    news_feed_content_image.setVisibility(View.VISIBLE);
                    // The URL is loaded only if it is still non-blank after trimming. Otherwise a
                    // bundled placeholder is loaded, so the recycled image view never keeps an
                    // earlier row's picture.
                    if (model.getPhotoUrl() != null && !TextUtils.isEmpty(model.getPhotoUrl().trim())) {
                        Picasso.with(context)
                                .load(model.getPhotoUrl().trim())
                                .placeholder(R.mipmap.placeholder)
                                .error(R.mipmap.placeholder)
                                .into(news_feed_content_image);
                        Log.d("CMA", "Picture Success " + model.getPhotoUrl());
                    } else {
                        Picasso.with(context)
                                .load(R.mipmap.lanpya_placeholder)
                                .placeholder(R.mipmap.placeholder)
                                .error(R.mipmap.placeholder)
                                .into(news_feed_content_image);
                        Log.d("CMA", "Picture Null" + model.getPhotoUrl());
                    }
                    break;
                case "Video":
                    layout_save_post_video_view.setVisibility(View.VISIBLE);
                    // Video rows show the play overlay. Without a non-blank thumbnail the image
                    // view is hidden, leaving only the container and the play button.
                    save_post_play_button.setVisibility(View.VISIBLE);

                    if (model.getThumbnail() != null && !TextUtils.isEmpty(model.getThumbnail().trim())) {
                        news_feed_content_image.setVisibility(View.VISIBLE);
                        Picasso.with(context)
                                .load(model.getThumbnail().trim())
                                .placeholder(R.mipmap.placeholder)
                                .error(R.mipmap.placeholder)
                                .into(news_feed_content_image);
                    } else {
                        news_feed_content_image.setVisibility(View.GONE);
                    }
                    break;
                // Posts with no upload always show the same bundled placeholder, whatever
                // getPhotoUrl and getVideoUrl return.
                case "NoUpload":
                    layout_save_post_video_view.setVisibility(View.VISIBLE);
                    save_post_play_button.setVisibility(View.GONE);
                    news_feed_content_image.setVisibility(View.VISIBLE);

                    if (model.getPhotoUrl() != null && model.getVideoUrl() != null) {

                        Picasso.with(context)
                                .load(R.mipmap.lanpya_placeholder)
                                .placeholder(R.mipmap.placeholder)
                                .error(R.mipmap.placeholder)
                                .into(news_feed_content_image);
                    } else {
                        Picasso.with(context)
                                .load(R.mipmap.lanpya_placeholder)
                                .placeholder(R.mipmap.placeholder)
                                .error(R.mipmap.placeholder)
                                .into(news_feed_content_image);
                    }
                    break;
                default:
                    layout_save_post_video_view.setVisibility(View.GONE);
                    break;
            }
            // Listeners are replaced on every bind, so the captured model is always the row
            // currently shown in this recycled holder.
            cv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    tracker.send(new HitBuilders.EventBuilder().setCategory("SaveArticlesScreen").setAction("SavedPost.item.click").build());

                    Intent intent = new Intent(context, OldNewsFeedDetailActivity.class);
                    // The whole model travels as an extra under the key "NewsFeedModel"; the
                    // detail activity must read it back with that key.
                    intent.putExtra("NewsFeedModel", model);
                    context.startActivity(intent);
                }
            });

            btn_remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    tracker.send(new HitBuilders.EventBuilder().setCategory("SaveArticlesScreen").setAction("SavedPost.remove.ButtonClick").build());

                    // Removal is left entirely to the listener; this adapter does not change its
                    // own item list here.
                    listener.onRemove(model);
                }
            });
        }
    }

    /**
     * Callback through which the hosting screen removes a saved post; it receives the model of the
     * tapped row.
     */
    public interface OnRemoveListener {
        void onRemove(NewsFeedModel model);
    }

}
