/*
 * Binds the views of a news feed header row to the fields of a
 * NewfeedsAdapter.NewFeedHeaderHolder, and releases them again. The constructor looks up the three
 * views by id under the row's root view and stores them in the holder. unbind nulls those fields
 * and drops its holder reference, so it can run only once.
 */
package com.vellalor.myjustice.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class NewfeedsAdapter$NewFeedHeaderHolder_ViewBinding implements Unbinder {
  private NewfeedsAdapter.NewFeedHeaderHolder target;

  public NewfeedsAdapter$NewFeedHeaderHolder_ViewBinding(NewfeedsAdapter.NewFeedHeaderHolder target,
      View source) {
    this.target = target;

    // The quoted description is the text ButterKnife puts in its error when a required view is
    // missing or has another type.
    target.header_main_layout = Utils.findRequiredViewAsType(source, R.id.header_main_layout, "field 'header_main_layout'", CardView.class);
    target.header_news_feed_image = Utils.findRequiredViewAsType(source, R.id.header_news_feed_image, "field 'header_news_feed_image'", ImageView.class);
    target.header_description_title = Utils.findRequiredViewAsType(source, R.id.header_description_title, "field 'header_description_title'", MyanTextView.class);
  }

  @Override
  public void unbind() {
    NewfeedsAdapter.NewFeedHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header_main_layout = null;
    target.header_news_feed_image = null;
    target.header_description_title = null;
  }
}
