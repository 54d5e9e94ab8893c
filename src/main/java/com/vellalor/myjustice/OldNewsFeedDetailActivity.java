/*
 * Shows one news feed item passed in the launching intent as the parcelable extra "NewsFeedModel":
 * its title, organization name, body and either a photo or a video thumbnail. initViews reads that
 * extra, then displayNewsFeed sets up the toolbar, analytics and the content views. Only after
 * that is the toolbar title localized, because languagePref is created inside displayNewsFeed. The
 * uploadType string decides both what the media area shows and what a tap on it does: a photo
 * opens NewsFeedImageDialog, a video with a url starts PlayerActivity, and other types do nothing.
 */
package com.vellalor.myjustice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseActivity;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.dialog.NewsFeedImageDialog;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.util.FontManager;
import com.vellalor.myjustice.util.TextResolver;
import com.vellalor.myjustice.model.retrofitModel.newsfeed.NewsFeedModel;
import com.squareup.picasso.Picasso;

public class OldNewsFeedDetailActivity extends BaseActivity {
    @BindView(R.id.newsfeed_detail_title)
    MyanTextView newsfeed_detail_title;
    @BindView(R.id.newsfeed_detail_date)
    MyanTextView newsfeed_detail_date;
    @BindView(R.id.newsfeed_detail_description)
    MyanTextView newsfeed_detail_description;
    @BindView(R.id.new_feed_detail_image)
    ImageView new_feed_detail_image;
    @BindView(R.id.layout_news_feed_detail_video_view)
    RelativeLayout layout_news_feed_detail_video_view;
    @BindView(R.id.news_feed_detail_play_button)
    ImageView news_feed_detail_play_button;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_text)
    MyanTextView toolbar_text;


    private AppPreferences languagePref;
    /**
     * Set from the intent extras in initViews; the content views and the tap handler all read from
     * it.
     */
    private NewsFeedModel newsFeed;

    /**
     * Shared by the screen view sent on display and the click events for photo and video.
     */
    private Tracker tracker;

    /**
     * Requires newsFeed to be set. A text part with an empty value has its view hidden instead of
     * shown blank.
     */
    private void displayNewsFeed() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        languagePref = new AppPreferences(this);

        MyJusticeApp application = (MyJusticeApp) getApplication();
        tracker = application.getTracker();


        tracker.setScreenName("NewsFeedDetailScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        if (TextUtils.isEmpty(newsFeed.getTitle())) {
            newsfeed_detail_title.setVisibility(View.GONE);
        } else {
            newsfeed_detail_title.setVisibility(View.VISIBLE);
            newsfeed_detail_title.setMyanmarText(newsFeed.getTitle());
        }

        // This view shows the organization name, not a date.
        if (TextUtils.isEmpty(newsFeed.getOrganizationName())) {
            newsfeed_detail_date.setVisibility(View.GONE);
        } else {
            newsfeed_detail_date.setVisibility(View.VISIBLE);

            newsfeed_detail_date.setMyanmarText(newsFeed.getOrganizationName());
        }

        if (TextUtils.isEmpty(newsFeed.getBody())) {
            newsfeed_detail_description.setVisibility(View.GONE);
        } else {
            newsfeed_detail_description.setVisibility(View.VISIBLE);
            newsfeed_detail_description.setMovementMethod(LinkMovementMethod.getInstance());
            newsfeed_detail_description.setMyanmarText(newsFeed.getBody());
        }

        // Display Image or Video
        switch (newsFeed.getUploadType()) {
            // A photo shows the media area without the play button. The image is hidden when the
            // photo url is null or only whitespace, and a failed load shows the placeholder.
            case "Photo": {
                layout_news_feed_detail_video_view.setVisibility(View.VISIBLE);
                news_feed_detail_play_button.setVisibility(View.GONE);
                if (newsFeed.getPhotoUrl() != null && !TextUtils.isEmpty(newsFeed.getPhotoUrl().trim())) {
                    new_feed_detail_image.setVisibility(View.VISIBLE);
                    double imageSize = 1024 * 768;
                    double IMAGE_SIZE = Math.ceil(Math.sqrt(imageSize));

                    Picasso.with(getApplicationContext())
                            .load(newsFeed.getPhotoUrl().trim())
                            .placeholder(R.mipmap.placeholder)
                            .error(R.mipmap.placeholder)
                            .into(new_feed_detail_image);
                    Log.d("CMA", "Picture Success " + newsFeed.getPhotoUrl());

                } else {
                    new_feed_detail_image.setVisibility(View.GONE);
                    Log.d("CMA", "Picture Null" + newsFeed.getPhotoUrl());
                }
                break;
            }
            // A video shows the play button over the thumbnail; with no thumbnail the image is
            // hidden, but the area and its tap handler stay in place.
            case "Video":
                layout_news_feed_detail_video_view.setVisibility(View.VISIBLE);
                news_feed_detail_play_button.setVisibility(View.VISIBLE);
                if (newsFeed.getThumbnail() != null && !TextUtils.isEmpty(newsFeed.getThumbnail().trim())) {
                    new_feed_detail_image.setVisibility(View.VISIBLE);

                    Picasso.with(getApplicationContext())
                            .load(newsFeed.getThumbnail().trim())
                            .placeholder(R.mipmap.placeholder)
                            .error(R.mipmap.placeholder)
                            .into(new_feed_detail_image);
                } else {
                    new_feed_detail_image.setVisibility(View.GONE);
                }
                break;
            // "NoUpload" and any unknown upload type hide the whole media area, so it cannot be
            // tapped.
            case "NoUpload":
                layout_news_feed_detail_video_view.setVisibility(View.GONE);
                break;
            default:
                layout_news_feed_detail_video_view.setVisibility(View.GONE);
                break;
        }

        // The tap handler switches on uploadType again, so its cases have to match the display
        // switch above.
        layout_news_feed_detail_video_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("WPA", "onClick: " + newsFeed.getUploadType());
                switch (newsFeed.getUploadType()) {
                    case "Photo":
                        // a photo item may come without a photo url
                        if (newsFeed.getPhotoUrl() == null) {
                            break;
                        }
                        DialogFragment dialogFragment = NewsFeedImageDialog.newInstance(newsFeed.getPhotoUrl().trim());
                        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getClass().getName());

                        // The click event is sent after the dialog is shown, one event per tap.
                        tracker.send(new HitBuilders.EventBuilder()
                                .setCategory("NewsFeedDetailScreen")
                                .setAction("NewsFeedDetail.Photo.click")
                                .setLabel("Photo View")
                                .build());
                        break;
                    case "Video":
                        // Only a non-empty video url starts the player, which receives the trimmed
                        // url and the item title as extras.
                        if (!TextUtils.isEmpty(newsFeed.getVideoUrl())) {
                            Log.d("WPA", "onClick: ");
                            tracker.send(new HitBuilders.EventBuilder()
                                    .setCategory("NewsFeedDetailScreen")
                                    .setAction("NewsFeedDetail.VideoPlay")
                                    .setLabel("Video Play")
                                    .build());
                            Intent intent = new Intent(OldNewsFeedDetailActivity.this, PlayerActivity.class);
                            intent.putExtra("video_url", newsFeed.getVideoUrl().trim());
                            intent.putExtra("video_title", newsFeed.getTitle());

                            startActivity(intent);
                        } else {
                            Log.d("WPA", "onClick: no link!!!!!!!!!!!!!");
                        }
                        break;
                    case "NoUpload":
                        break;
                    default:
                        Log.d("WPA", "onClick: default!!!!!!!!!!!!");
                        break;
                }
            }
        });

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The item comes only from the intent extras; no Realm lookup is made on this screen.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            newsFeed = bundle.getParcelable("NewsFeedModel");

        }
        displayNewsFeed();

        // Runs after displayNewsFeed because languagePref is created there. Only "shn" gets the
        // FontManager typeface, and an unlisted language leaves the title unset.
        switch (languagePref.getLanguageName()){
            case "en":
                toolbar_text.setMyanmarText(TextResolver.resolve(this,"TEXT_NEWS_FEED_DETAIL"));
                break;
            case "shn":
                toolbar_text.setMyanmarTextWithFont(TextResolver.resolve(this,"TEXT_NEWS_FEED_DETAIL")
                        ,true, FontManager.getInstance(getApplicationContext()).getTypeface());
                break;
            case "mn":
                toolbar_text.setMyanmarText(TextResolver.resolve(this,"TEXT_NEWS_FEED_DETAIL"));
                break;
            case "my":
                toolbar_text.setMyanmarText(TextResolver.resolve(this,"TEXT_NEWS_FEED_DETAIL"));
                break;
            case "kar":
                toolbar_text.setMyanmarText(TextResolver.resolve(this,"TEXT_NEWS_FEED_DETAIL"));
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_feed_detail;
    }

}
