/*
 * Plays one video with ExoPlayer, streamed from a URL passed in the launch intent, and loops it. A
 * new player is built in onResume and released in onPause. playbackPosition keeps the position
 * across that gap, so playback resumes where it stopped. The activity listens to its own player:
 * buffering and ready states show and hide the progress bar and set whether the screen stays on.
 * Errors are reported, shown as a toast and leave the progress bar visible.
 */
package com.vellalor.myjustice.feature.player

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.vellalor.myjustice.binding.ActivityNewPlayerBinding
import com.vellalor.myjustice.common.base.BaseActivity2
import com.vellalor.myjustice.errors.ErrorReporter
import com.vellalor.myjustice.R
import dev.android.common.ui.ext.layoutInflater
import dev.android.common.ui.ext.setVisible
import dev.android.common.ui.ext.showToast

class NewPlayerActivity : BaseActivity2<ActivityNewPlayerBinding>(), Player.Listener {

    private val binding by lazy { ActivityNewPlayerBinding.inflate(layoutInflater()) }
    /**
     * Read on first use in prepareMediaSource, and it must be stored under the same "video_url"
     * key that createIntent writes.
     */
    private val videoUrl: String by lazy { intent?.getStringExtra("video_url")!! }
    private val bandwidthMeter: DefaultBandwidthMeter by lazy { DefaultBandwidthMeter.Builder(this).build() }
    /**
     * This is the track-selection factory that initializePlayer passes to DefaultTrackSelector.
     */
    private val analyticsCollector: AdaptiveTrackSelection.Factory by lazy { AdaptiveTrackSelection.Factory() }
    /**
     * Null from onPause until the next onResume, and each onResume builds a fresh instance.
     */
    private var player: ExoPlayer? = null
    /**
     * Position in milliseconds, saved in releasePlayer and restored by seekTo in initializePlayer.
     * It starts at 0, so the first playback begins at the start, and it lives only in this
     * activity instance.
     */
    private var playbackPosition: Long = 0

    companion object {
        fun createIntent(context: Context, videoUrl: String) =
            Intent(context, NewPlayerActivity::class.java).apply {
                putExtras(bundleOf("video_url" to videoUrl))
            }
    }

    override fun getViewBinding(): ActivityNewPlayerBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Raises the spinner above the player view in drawing order so it stays visible over the
        // video.
        getViewBinding().progressBar.bringToFront()
    }

    private fun createMediaSource(uri: Uri): MediaSource {
        // Produces DataSource instances through which media data is loaded.
        val dataSourceFactory =
            DefaultHttpDataSource.Factory().setUserAgent(Util.getUserAgent(this, getString(R.string.app_name)))

        // This is the MediaSource representing the media to be played.
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initializePlayer() {
        // The bandwidth meter is lazy, so the same instance is reused by every player this
        // activity builds.
        player = ExoPlayer.Builder(this, DefaultRenderersFactory(this))
            .setTrackSelector(DefaultTrackSelector(this, analyticsCollector))
            .setLoadControl(DefaultLoadControl())
            .setBandwidthMeter(bandwidthMeter)
            .build()
        // The source is set and prepared before seekTo, so the saved position applies to this
        // media item.
        prepareMediaSource()
        player?.seekTo(playbackPosition)
        player?.playWhenReady = true
        player?.addListener(this)
        // 1: repeat the current item
        player?.repeatMode = Player.REPEAT_MODE_ONE

        getViewBinding().playerView.apply {
            // Inside apply, a bare player would mean the PlayerView's own property, so the
            // activity's field is named explicitly.
            player = this@NewPlayerActivity.player
            // Keeps the last frame on screen when the player is reset, instead of blanking to the
            // shutter colour.
            setKeepContentOnPlayerReset(true)
            setShutterBackgroundColor(Color.BLACK)
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        }
    }

    private fun prepareMediaSource() {
        val uri = Uri.parse(videoUrl)
        val mediaSource = createMediaSource(uri)
        player?.setMediaSource(mediaSource)
        player?.prepare()
    }

    private fun releasePlayer() {
        // The position is read before release, because the player is discarded right after.
        playbackPosition = player!!.currentPosition
        player?.release()
        player = null
    }

    override fun onPause() {
        // Releasing before super.onPause frees the decoder and network resources as soon as the
        // screen leaves the foreground.
        releasePlayer()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        initializePlayer()
    }

    override fun onPlayerError(error: PlaybackException) {
        ErrorReporter.report(error)
        // The spinner stays visible after an error until a later ready state hides it.
        getViewBinding().progressBar.setVisible(true)
        showToast(error.localizedMessage)
        super.onPlayerError(error)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // 2: buffering, 3: ready
        when (playbackState) {
            2 -> getViewBinding().progressBar.setVisible(true)
            3 ->
                getViewBinding().progressBar.setVisible(false)
        }

        // 1: idle, 4: ended
        getViewBinding().playerView.keepScreenOn =
            !(playbackState == 1 || playbackState == 4) && playWhenReady

        super.onPlayerStateChanged(playWhenReady, playbackState)
    }

    /**
     * This and the next override only forward to the default listener methods.
     */
    override fun onTracksChanged(tracks: Tracks) {
        super.onTracksChanged(tracks)
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        super.onPlaybackParametersChanged(playbackParameters)
    }
}
