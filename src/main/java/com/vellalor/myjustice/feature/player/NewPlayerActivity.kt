package com.vellalor.myjustice.feature.player

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.a0
import com.google.android.exoplayer2.e1.a.d_2
import com.google.android.exoplayer2.e1.c_2
import com.google.android.exoplayer2.e1.h_2
import com.google.android.exoplayer2.l0
import com.google.android.exoplayer2.o0
import com.google.android.exoplayer2.source.f0
import com.google.android.exoplayer2.source.u
import com.google.android.exoplayer2.source.y
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.n
import com.google.android.exoplayer2.upstream.r
import com.google.android.exoplayer2.util.h0
import com.google.android.exoplayer2.x
import com.google.android.exoplayer2.x0
import com.google.android.exoplayer2.z
import com.vellalor.myjustice.binding.ActivityNewPlayerBinding
import com.vellalor.myjustice.common.base.BaseActivity2
import com.vellalor.myjustice.errors.ErrorReporter
import com.vellalor.myjustice.R
import dev.android.ktx.ui.extensions.layoutInflater
import dev.android.ktx.ui.extensions.showMessage
import dev.android.ktx.ui.extensions.visible

/**
 * Plays the single URL passed under the "video_url" extra. Use createIntent so the key matches.
 */
class NewPlayerActivity : BaseActivity2<ActivityNewPlayerBinding>(), o0.a {

    private val binding by lazy { ActivityNewPlayerBinding.inflate(layoutInflater()) }
    private val videoUrl: String by lazy { intent?.getStringExtra("video_url")!! }
    private val bandwidthMeter: n by lazy { n() }
    private val analyticsCollector: d_2 by lazy { d_2(bandwidthMeter) }
    private var player: x0? = null
    /**
     * Kept only in memory. It carries the position from releasePlayer to the next
     * initializePlayer, so playback resumes after a pause. A new activity starts at 0.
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
        // Puts the progress bar on top of its siblings so it stays visible over the video.
        getViewBinding().progressBar.bringToFront()
    }

    private fun createMediaSource2(uri: Uri): u {
        // Produces DataSource instances through which media data is loaded.
        val dataSourceFactory =
            r(h0.O(this, getString(R.string.app_name)))

        // This is the MediaSource representing the media to be played.
        return y.Factory(dataSourceFactory).createMediaSource(uri)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initializePlayer() {
        player = a0.a(
            this,
            z(this),
            c_2(analyticsCollector),
            x()
        )
        prepareMediaSource()
        player?.Y(playbackPosition)
        player?.c(true)
        player?.y(this)
        // 1: repeat the current item
        player?.H0(1)

        getViewBinding().playerView.apply {
            // The qualifier is needed because inside apply a bare `player` resolves to the view's
            // own property.
            player = this@NewPlayerActivity.player
            // Keeps the last frame on screen when the player is swapped out on pause and resume,
            // instead of showing the black shutter.
            setKeepContentOnPlayerReset(true)
            setShutterBackgroundColor(Color.BLACK)
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        }
    }

    private fun prepareMediaSource() {
        val uri = Uri.parse(videoUrl)
        val mediaSource = createMediaSource2(uri)
        player?.B0(mediaSource)
    }

    private fun releasePlayer() {
        playbackPosition = player!!.T()
        player?.D0()
        player = null
    }

    /**
     * The player exists only between onResume and onPause. It is rebuilt each time, and only the
     * position survives.
     */
    override fun onPause() {
        releasePlayer()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        initializePlayer()
    }

    override fun o(error: ExoPlaybackException) {
        ErrorReporter.report(error)
        // An error leaves the progress bar showing until a later state 3 hides it.
        getViewBinding().progressBar.visible(true)
        showMessage(error.localizedMessage)
        super.o(error)
    }

    override fun e(playWhenReady: Boolean, playbackState: Int) {
        // 2: buffering, 3: ready
        when (playbackState) {
            2 -> getViewBinding().progressBar.visible(true)
            3 ->
                getViewBinding().progressBar.visible(false)
        }

        // 1: idle, 4: ended
        getViewBinding().playerView.keepScreenOn =
            !(playbackState == 1 || playbackState == 4) && playWhenReady

        super.e(playWhenReady, playbackState)
    }

    override fun F(trackGroups: f0, trackSelections: h_2) {
        super.F(trackGroups, trackSelections)
    }

    override fun c(playbackParameters: l0) {
        super.c(playbackParameters)
    }
}
