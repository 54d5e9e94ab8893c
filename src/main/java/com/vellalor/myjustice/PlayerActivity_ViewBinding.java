/*
 * A ButterKnife binder: the constructor finds each of the activity's ten bound views in source by
 * id and assigns it to the matching package-private field. findRequiredViewAsType fails when a
 * view is missing or has the wrong type. unbind clears those fields again.
 */
package com.vellalor.myjustice;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class PlayerActivity_ViewBinding implements Unbinder {
  private PlayerActivity target;

  /**
   * Stores the target first so that unbind can later clear the same activity's fields.
   */
  public PlayerActivity_ViewBinding(PlayerActivity target, View source) {
    this.target = target;

    target.simpleExoPlayerView = Utils.findRequiredViewAsType(source, R.id.simple_exo_player_view, "field 'simpleExoPlayerView'", PlayerView.class);
    target.layoutPlayer = Utils.findRequiredViewAsType(source, R.id.player_main_layout, "field 'layoutPlayer'", FrameLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'pbLoading'", ProgressBar.class);
    target.layoutMediaControl = Utils.findRequiredViewAsType(source, R.id.play_pause_control_layout, "field 'layoutMediaControl'", RelativeLayout.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", MyanTextView.class);
    target.ivPlayPause = Utils.findRequiredViewAsType(source, R.id.iv_play_pause, "field 'ivPlayPause'", ImageView.class);
    target.tvCurrentPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_player_time_current, "field 'tvCurrentPlayTime'", TextView.class);
    target.tvEndPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_player_end_time, "field 'tvEndPlayTime'", TextView.class);
    target.sbSeek = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'sbSeek'", SeekBar.class);
    target.ivFullScreen = Utils.findRequiredViewAsType(source, R.id.iv_full_screen, "field 'ivFullScreen'", ImageView.class);
  }

  /**
   * The target is set to null before the fields are cleared, so a second call throws
   * IllegalStateException instead of clearing twice.
   */
  @Override
  public void unbind() {
    PlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleExoPlayerView = null;
    target.layoutPlayer = null;
    target.pbLoading = null;
    target.layoutMediaControl = null;
    target.tvVideoTitle = null;
    target.ivPlayPause = null;
    target.tvCurrentPlayTime = null;
    target.tvEndPlayTime = null;
    target.sbSeek = null;
    target.ivFullScreen = null;
  }
}
