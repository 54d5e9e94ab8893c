/*
 * Full-screen dialog fragment that shows one image from a URL in a zoomable PhotoView. newInstance
 * stores the URL in the fragment arguments and onCreate reads it back. onCreateView binds the
 * views and starts the Picasso load, whose ImageLoadCallback hides the progress bar when loading
 * ends.
 */
package com.vellalor.myjustice.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

import com.github.chrisbanes.photoview.PhotoView;
import com.vellalor.myjustice.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class NewsFeedImageDialog extends DialogFragment {

  private PhotoView photoView;
  private ProgressBar progressBar;

  private String imageUrl;

  private void bindViews(View view) {
    photoView = view.findViewById(R.id.dialog_news_feed_image_pv_image);
    progressBar = view.findViewById(R.id.dialog_news_feed_image_loading_progress);
  }

  private void loadImage() {
    // A null or empty URL skips loading, so the progress bar stays as the layout left it and no
    // image is shown. The URL is trimmed before loading, and a failed load shows the placeholder
    // drawable.
    if (!TextUtils.isEmpty(imageUrl)) {
      Picasso.with(getActivity())
          .load(imageUrl.trim())
          .error(R.mipmap.placeholder_newsfeed)
          .into(photoView, new ImageLoadCallback(this, progressBar));
    }
  }

  public static NewsFeedImageDialog newInstance(String imageUrl) {
    Bundle args = new Bundle();
    args.putString("arg_news_feed_image", imageUrl);
    NewsFeedImageDialog fragment = new NewsFeedImageDialog();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
    // The dialog must be made through newInstance: without arguments, getArguments() returns null
    // and this line throws.
    imageUrl = getArguments().getString("arg_news_feed_image");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.dialog_news_feed_image, container);
    bindViews(rootView);
    // loadImage reads photoView and progressBar, so bindViews has to run first.
    loadImage();
    return rootView;
  }

  // Image load callback that keeps the progress bar it should hide
  abstract class ProgressCallback implements Callback {
    ProgressBar progressBar;

    ProgressCallback(ProgressBar progressBar) {
      this.progressBar = progressBar;
    }

  }
}
