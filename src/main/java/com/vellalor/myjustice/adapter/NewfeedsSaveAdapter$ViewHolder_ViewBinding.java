/*
 * Attaches the views of one saved-post row to a NewfeedsSaveAdapter.ViewHolder and later releases
 * them. The constructor looks each view up by id under the row's root view and stores it in the
 * matching holder field. unbind drops those references and can succeed only once for each binding
 * object.
 */
package com.vellalor.myjustice.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class NewfeedsSaveAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NewfeedsSaveAdapter.ViewHolder target;

    /**
     * Every lookup is required: Utils.findRequiredViewAsType throws if the id is absent under
     * source or the view is not of the given class, and the quoted field name appears in that
     * error.
     */
    public NewfeedsSaveAdapter$ViewHolder_ViewBinding(NewfeedsSaveAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_newsfeed_title = Utils.findRequiredViewAsType(source, R.id.tv_newsfeed_title, "field 'tv_newsfeed_title'", MyanTextView.class);
        target.tv_newsfeed_org_name = Utils.findRequiredViewAsType(source, R.id.tv_newsfeed_org_name, "field 'tv_newsfeed_org_name'", MyanTextView.class);
        target.btn_remove = Utils.findRequiredViewAsType(source, R.id.btn_remove, "field 'btn_remove'", MyanButton.class);
        target.cv_item = Utils.findRequiredViewAsType(source, R.id.cv_item, "field 'cv_item'", CardView.class);
        target.news_feed_content_image = Utils.findRequiredViewAsType(source, R.id.news_feed_content_image, "field 'news_feed_content_image'", ImageView.class);
        target.layout_save_post_video_view = Utils.findRequiredViewAsType(source, R.id.layout_save_post_video_view, "field 'layout_save_post_video_view'", RelativeLayout.class);
        target.save_post_play_button = Utils.findRequiredViewAsType(source, R.id.save_post_play_button, "field 'save_post_play_button'", ImageView.class);
    }

    @Override
    public void unbind() {
        NewfeedsSaveAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binder's own reference is dropped before the fields are cleared, so the holder is
        // released on both sides.
        this.target = null;

        target.tv_newsfeed_title = null;
        target.tv_newsfeed_org_name = null;
        target.btn_remove = null;
        target.cv_item = null;
        target.news_feed_content_image = null;
        target.layout_save_post_video_view = null;
        target.save_post_play_button = null;
    }
}
