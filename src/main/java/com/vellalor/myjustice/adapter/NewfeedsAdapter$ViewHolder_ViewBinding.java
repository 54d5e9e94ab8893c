/*
 * Binds the twelve views of a news feed post row to the fields of a NewfeedsAdapter.ViewHolder,
 * and releases them again. The constructor looks up each id under the row's root view, with a
 * required-type check, and writes the view into the matching holder field. unbind clears its own
 * target first and then nulls the same fields, so a second call finds no target and throws.
 */
package com.vellalor.myjustice.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class NewfeedsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewfeedsAdapter.ViewHolder target;

  public NewfeedsAdapter$ViewHolder_ViewBinding(NewfeedsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another class, stops binding with an
    // error that names the field, so the post layout must contain all twelve ids.
    target.cv_item = Utils.findRequiredViewAsType(source, R.id.cv_item, "field 'cv_item'", CardView.class);
    target.linear_click = Utils.findRequiredViewAsType(source, R.id.linear_click, "field 'linear_click'", LinearLayout.class);
    target.tv_newsfeed_title = Utils.findRequiredViewAsType(source, R.id.tv_newsfeed_title, "field 'tv_newsfeed_title'", MyanTextView.class);
    target.tv_newsfeed_date = Utils.findRequiredViewAsType(source, R.id.tv_newsfeed_date, "field 'tv_newsfeed_date'", MyanTextView.class);
    target.tv_newsfeed_organization_name = Utils.findRequiredViewAsType(source, R.id.tv_newsfeed_organization_name, "field 'tv_newsfeed_organization_name'", MyanTextView.class);
    target.tv_newsfeed_description = Utils.findRequiredViewAsType(source, R.id.tv_newsfeed_description, "field 'tv_newsfeed_description'", MyanTextView.class);
    // The field news_feed_content_image is filled from the id new_feed_content_image; the two
    // names differ, and the layout must use the id as it is written here.
    target.news_feed_content_image = Utils.findRequiredViewAsType(source, R.id.new_feed_content_image, "field 'news_feed_content_image'", ImageView.class);
    target.chk_like = Utils.findRequiredViewAsType(source, R.id.chk_like, "field 'chk_like'", CheckBox.class);
    target.chk_save = Utils.findRequiredViewAsType(source, R.id.chk_save, "field 'chk_save'", CheckBox.class);
    target.chk_share = Utils.findRequiredViewAsType(source, R.id.chk_share, "field 'chk_share'", CheckBox.class);
    target.layout_news_feed_video_view = Utils.findRequiredViewAsType(source, R.id.layout_news_feed_video_view, "field 'layout_news_feed_video_view'", RelativeLayout.class);
    target.news_feed_play_button = Utils.findRequiredViewAsType(source, R.id.news_feed_play_button, "field 'news_feed_play_button'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewfeedsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because the target is cleared before the fields are nulled, a repeated call hits the check
    // above and throws.
    this.target = null;

    target.cv_item = null;
    target.linear_click = null;
    target.tv_newsfeed_title = null;
    target.tv_newsfeed_date = null;
    target.tv_newsfeed_organization_name = null;
    target.tv_newsfeed_description = null;
    target.news_feed_content_image = null;
    target.chk_like = null;
    target.chk_save = null;
    target.chk_share = null;
    target.layout_news_feed_video_view = null;
    target.news_feed_play_button = null;
  }
}
