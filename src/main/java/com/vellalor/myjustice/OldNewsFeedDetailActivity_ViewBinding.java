/*
 * Connects the eight layout views of OldNewsFeedDetailActivity, including the media area, the play
 * button and the toolbar, to its bound fields and clears them again. The base binding runs first,
 * then each view is found by id and checked against its expected type. A lookup fails with the
 * field name in its message if the view is missing or has another type. unbind nulls the same set
 * of fields and then hands over to super.unbind.
 */
package com.vellalor.myjustice;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.vellalor.myjustice.common.BaseActivity_ViewBinding;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class OldNewsFeedDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OldNewsFeedDetailActivity target;

  public OldNewsFeedDetailActivity_ViewBinding(final OldNewsFeedDetailActivity target, View source) {
    super(target, source);

    // Kept so that unbind can later clear exactly the fields set below.
    this.target = target;

    target.newsfeed_detail_title = Utils.findRequiredViewAsType(source, R.id.newsfeed_detail_title, "field 'newsfeed_detail_title'", MyanTextView.class);
    target.newsfeed_detail_date = Utils.findRequiredViewAsType(source, R.id.newsfeed_detail_date, "field 'newsfeed_detail_date'", MyanTextView.class);
    target.newsfeed_detail_description = Utils.findRequiredViewAsType(source, R.id.newsfeed_detail_description, "field 'newsfeed_detail_description'", MyanTextView.class);
    target.new_feed_detail_image = Utils.findRequiredViewAsType(source, R.id.new_feed_detail_image, "field 'new_feed_detail_image'", ImageView.class);
    target.layout_news_feed_detail_video_view = Utils.findRequiredViewAsType(source, R.id.layout_news_feed_detail_video_view, "field 'layout_news_feed_detail_video_view'", RelativeLayout.class);
    target.news_feed_detail_play_button = Utils.findRequiredViewAsType(source, R.id.news_feed_detail_play_button, "field 'news_feed_detail_play_button'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_text = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbar_text'", MyanTextView.class);
  }

  @Override
  public void unbind() {
    OldNewsFeedDetailActivity target = this.target;
    // unbind works only once: a second call sees target already null and throws
    // IllegalStateException before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsfeed_detail_title = null;
    target.newsfeed_detail_date = null;
    target.newsfeed_detail_description = null;
    target.new_feed_detail_image = null;
    target.layout_news_feed_detail_video_view = null;
    target.news_feed_detail_play_button = null;
    target.toolbar = null;
    target.toolbar_text = null;

    super.unbind();
  }
}
