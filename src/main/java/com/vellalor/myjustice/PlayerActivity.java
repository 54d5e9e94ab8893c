/*
 * Plays one progressive media stream, whose URL and title come from the launching intent's extras,
 * in an ExoPlayer view driven by the layout's own controls instead of the player's built-in
 * controller. onCreate prepares the shared bandwidth meter, the data source factory and the
 * default cookie handler. The lifecycle callbacks then create the player through initializePlayer
 * and tear it down through releasePlayer, which keeps the play flag and resume position so the
 * next initializePlayer can seek back. The play/pause button, seek bar and tap-to-toggle overlay
 * share the playWhenReady and controlsVisible fields, and a once-per-second Handler loop copies
 * position, buffer and duration into the seek bar and time labels. The activity listens to its own
 * player for state, track and error events.
 */
package com.vellalor.myjustice;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Util;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.custom_control.MyanTextView;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.Formatter;
import java.util.Locale;

/**
 * An activity that plays a video from the URL passed in its extras using ExoPlayer.
 */
public class PlayerActivity extends AppCompatActivity
        implements Player.Listener {

    /**
     * One bandwidth meter is shared by every instance (the process-wide one, fetched in onCreate).
     * It feeds both the player's track selection and the data source factory.
     */
    private static DefaultBandwidthMeter BANDWIDTH_METER;
    /**
     * Made the default CookieHandler in onCreate, unless it already is the default.
     */
    private static final CookieManager cookieManager = new CookieManager();

    // Only accept cookies from the server that served the media.
    static {
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    @BindView(R.id.simple_exo_player_view)
    PlayerView simpleExoPlayerView;

    @BindView(R.id.player_main_layout)
    FrameLayout layoutPlayer;

    @BindView(R.id.loading_progress)
    ProgressBar pbLoading;

    @BindView(R.id.play_pause_control_layout)
    RelativeLayout layoutMediaControl;

    @BindView(R.id.tv_video_title)
    MyanTextView tvVideoTitle;

    @BindView(R.id.iv_play_pause)
    ImageView ivPlayPause;

    @BindView(R.id.tv_player_time_current)
    TextView tvCurrentPlayTime;

    @BindView(R.id.tv_player_end_time)
    TextView tvEndPlayTime;

    @BindView(R.id.seek_bar)
    SeekBar sbSeek;

    @BindView(R.id.iv_full_screen)
    ImageView ivFullScreen;

    /**
     * Built once in onCreate and reused for every media source that initializePlayer creates,
     * including reloads after errors.
     */
    private DataSource.Factory dataSourceFactory;
    private ExoPlayer player;
    private DefaultTrackSelector trackSelector;
    /**
     * Set by onPlayerError so that the next initializePlayer rebuilds and re-prepares the media
     * source on the existing player; cleared once prepare has been called.
     */
    private boolean needsReload;
    /**
     * Mirror of the player's play intent: onCreate sets it true, releasePlayer copies it back from
     * the player, and the play button and the ended state flip it. The progress loop stops, and
     * the auto-hide timer does nothing, while it is false.
     */
    private boolean playWhenReady;
    /**
     * -1 means no resume point; savePlaybackPosition stores the current item index, which is 0 for
     * the single source loaded here.
     */
    private int resumeWindow;
    private long resumePosition;
    private boolean isFullScreen;
    /**
     * Compared by reference in onTracksChanged, so the unsupported-video toast appears once for
     * each new Tracks object.
     */
    private Tracks lastTrackGroups;

    /**
     * Kept in step with the visibility of layoutMediaControl; it starts true because the overlay
     * starts shown.
     */
    private boolean controlsVisible = true;
    /**
     * Replaced by the "video_url" extra in onCreate; it stays empty when the intent has no extras.
     */
    private String videoUrl = "";

    /**
     * Each initializePlayer call sets this listener again. It reads the player field at click
     * time, so it always acts on the current player. Resuming restarts the progress loop, because
     * that loop stops itself once playWhenReady is false.
     */
    private void initPlayPauseButton() {
        ivPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playWhenReady) {
                    player.setPlayWhenReady(false);
                    playWhenReady = false;
                    updatePlayPauseState();
                } else {
                    player.setPlayWhenReady(true);
                    playWhenReady = true;
                    updatePlayPauseState();
                    //init all variables for the seek bar and player time/duration
                    startProgressUpdates();
                }
            }
        });
    }

    private void initSeekBar() {
        sbSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                if (!fromUser) {
                    // We're not interested in programmatically generated changes to
                    // the progress bar's position.
                    return;
                }

                // Progress is in whole seconds because the max is the duration divided by 1000, so
                // it is scaled back to milliseconds: progress 75 seeks to 75000 ms.
                player.seekTo(progress * 1000);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        sbSeek.setMax(0);
        // Max is in seconds: a duration of 125000 ms gives a max of 125.
        sbSeek.setMax((int) player.getDuration() / 1000);
    }

    /**
     * The position is clamped to at least 0 and is stored as unset when the item is not seekable.
     * initializePlayer later tests resumeWindow, not resumePosition.
     */
    private void savePlaybackPosition() {
        // Because this is 0 rather than -1 after a save, the next initializePlayer treats it as a
        // resume point and seeks to resumePosition.
        resumeWindow = player.getCurrentMediaItemIndex();
        // -9223372036854775807L marks an unset position
        resumePosition = player.isCurrentMediaItemSeekable() ? Math.max(0, player.getCurrentPosition()) : -9223372036854775807L;
    }

    // Internal methods
    private DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter) {
        // Delegates to the application object's factory method and passes the shared meter only
        // when useBandwidthMeter is true, otherwise null.
        return ((MyJusticeApp) getApplication())
                .createCacheDataSourceFactory(useBandwidthMeter ? BANDWIDTH_METER : null, true);
    }

    // Marks both the resume window and the resume position as unset.
    private void clearPlaybackPosition() {
        resumeWindow = -1;
        resumePosition = -9223372036854775807L;
    }

    private void hideSystemUi() {
        // Only the full-screen flag is set, which hides the status bar; the navigation bar is not
        // touched.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * Works in two phases. A player is created only when none exists, and media is loaded only for
     * a new player or after an error set needsReload. The control listeners are then attached
     * again on every call.
     */
    private void initializePlayer() {
        boolean needNewPlayer = player == null;
        if (needNewPlayer) {
            AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                    new AdaptiveTrackSelection.Factory();
            trackSelector = new DefaultTrackSelector(this, videoTrackSelectionFactory);
            // This is reset so the unsupported-video check in onTracksChanged runs again for the new player's
            // first track groups.
            lastTrackGroups = null;
            player = new ExoPlayer.Builder(this).setTrackSelector(trackSelector)
                    .setLoadControl(new DefaultLoadControl()).setBandwidthMeter(BANDWIDTH_METER).build();
            player.addListener(this);
            simpleExoPlayerView.setPlayer(player);
            player.setPlayWhenReady(playWhenReady);
        }
        if (needNewPlayer || needsReload) {
            Uri[] uri = new Uri[1];
            uri[0] = Uri.parse(videoUrl);
            MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory())
                    .createMediaSource(MediaItem.fromUri(uri[0]));
            // A fresh activity has resumeWindow -1 and starts from the default position; after a
            // release or a non-live error the saved index and position are used.
            boolean haveResumePosition = resumeWindow != -1;
            if (haveResumePosition) {
                player.seekTo(resumeWindow, resumePosition);
            }
            // resetPosition is false exactly when a resume seek was made, so the seek above is
            // kept instead of being reset to the default position.
            player.setMediaSource(mediaSource, !haveResumePosition);
            player.prepare();
            needsReload = false;
            //show ui depend on play state
            updatePlayPauseState();
            startProgressUpdates();
        }
        // Each call creates a new Handler and auto-hide runnable for the overlay.
        initControlsVisibility();
        initPlayPauseButton();
        initSeekBar();
        initFullScreenButton();
    }

    /**
     * Only source errors qualify. The whole cause chain is walked, so a BehindLiveWindowException
     * wrapped at any depth still returns true.
     */
    private static boolean isBehindLiveWindow(ExoPlaybackException e) {
        if (e.type != ExoPlaybackException.TYPE_SOURCE) {
            return false;
        }
        Throwable cause = e.getSourceException();
        while (cause != null) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    /**
     * The play flag and position are read before release, since the player cannot report them
     * afterwards. Nulling the player makes a second call a no-op and stops the progress loop at
     * its next tick.
     */
    private void releasePlayer() {
        if (player != null) {
            playWhenReady = player.getPlayWhenReady();
            savePlaybackPosition();
            player.release();
            player = null;
            trackSelector = null;
        }
    }

    @SuppressWarnings("SuspiciousNameCombination")
    private void startProgressUpdates() {
        sbSeek.setProgress(0);
        sbSeek.setSecondaryProgress(0);
        sbSeek.setMax(0);
        sbSeek.setMax((int) player.getDuration() / 1000);
        final Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (player != null && playWhenReady) {
                    sbSeek.setMax(0);
                    sbSeek.setMax((int) player.getDuration() / 1000);
                    // Milliseconds are truncated to whole seconds to match the bar's scale: 83500
                    // ms gives progress 83.
                    int mCurrentPosition = (int) player.getCurrentPosition() / 1000; // In seconds
                    sbSeek.setProgress(mCurrentPosition);
                    // The buffered position is drawn as secondary progress on the same seconds
                    // scale.
                    int mBufferedPosition = (int) player.getBufferedPosition() / 1000;
                    sbSeek.setSecondaryProgress(mBufferedPosition);
                    tvCurrentPlayTime.setText(formatTime((int) player.getCurrentPosition()));
                    tvEndPlayTime.setText(formatTime((int) player.getDuration()));
                    handler.postDelayed(this, 1000);
                }
            }
        });
    }

    private void showToastResource(int resourceId) {
        String errorString = getString(resourceId);
        showToast(errorString);
    }

    private void showToast(String errorString) {
        Toast.makeText(getApplicationContext(), errorString, Toast.LENGTH_LONG).show();
    }

    /**
     * Converts milliseconds to a clock string, adding an hours field only when it is non-zero. For
     * example, 83500 ms is 83 s, which gives "01:23", and 3725000 ms is 3725 s, which gives 1
     * hour, 2 minutes and 5 seconds, or "1:02:05".
     */
    private String formatTime(int duration) {
        final StringBuilder mFormatBuilder;
        final Formatter mFormatter;

        mFormatBuilder = new StringBuilder();
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());

        int totalSeconds = duration / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        mFormatBuilder.setLength(0);
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    /**
     * The icon shows the action a tap will take: pause while playing, with the overlay hidden, and
     * play while paused, with the overlay shown. Both branches keep controlsVisible matching the
     * overlay.
     */
    private void updatePlayPauseState() {
        if (playWhenReady) {
            ivPlayPause.setImageResource(R.mipmap.ic_pause);
            layoutMediaControl.setVisibility(View.GONE);
            controlsVisible = false;
        } else {
            ivPlayPause.setImageResource(R.mipmap.ic_play);
            layoutMediaControl.setVisibility(View.VISIBLE);
            controlsVisible = true;
        }
    }

    /**
     * Toggles only the requested orientation and the button icon; isFullScreen starts false in
     * onCreate.
     */
    private void initFullScreenButton() {
        ivFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFullScreen) {
                    ivFullScreen.setImageResource(R.mipmap.ic_full_screen_on);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    isFullScreen = false;
                } else {
                    ivFullScreen.setImageResource(R.mipmap.ic_full_screen_off);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    isFullScreen = true;
                }
            }
        });
    }

    /**
     * A tap on the player area shows a hidden overlay and schedules a hide after 3000 ms. The
     * runnable hides it only if playback is still on, so a paused overlay stays up. A tap on a
     * visible overlay hides it and cancels the timer, but only while playing.
     */
    private void initControlsVisibility() {
        final Handler handler = new Handler();
        final Runnable hideControlsRunnable = new Runnable() {
            @Override
            public void run() {
                if (playWhenReady) {
                    layoutMediaControl.setVisibility(View.GONE);
                    controlsVisible = false;
                }

            }
        };

        layoutPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!controlsVisible) {
                    layoutMediaControl.setVisibility(View.VISIBLE);
                    controlsVisible = true;
                    handler.postDelayed(hideControlsRunnable, 3000);
                } else {
                    if (playWhenReady) {
                        layoutMediaControl.setVisibility(View.GONE);
                        controlsVisible = false;
                        handler.removeCallbacks(hideControlsRunnable);
                    }

                }

            }
        });

    }

    // Player event listener
    @Override
    public void onIsLoadingChanged(boolean isLooping) {
    }

    @Override
    @SuppressLint("StringFormatInvalid")
    public void onPlayerError(PlaybackException error) {
        ExoPlaybackException e = (ExoPlaybackException) error;
        if (e.type == ExoPlaybackException.TYPE_RENDERER) {
            Exception cause = e.getRendererException();
            if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                // Special case for decoder initialization failures.
                MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
                        (MediaCodecRenderer.DecoderInitializationException) cause;

            }
        }
        // Forces the next initializePlayer to rebuild the media source. Behind-live-window errors
        // reload at once from the default position; other errors keep the current position for the
        // next reload, such as the one in onResume.
        needsReload = true;
        if (isBehindLiveWindow(e)) {
            clearPlaybackPosition();
            initializePlayer();
        } else {
            savePlaybackPosition();
        }
    }

    /**
     * The cases match Player's buffering (2), ready (3) and ended (4) states. The spinner is shown
     * only while playback is wanted.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        switch (playbackState) {
            case 3: // ready
                pbLoading.setVisibility(View.GONE);
                break;
            case 2: // buffering
                if (this.playWhenReady) {
                    pbLoading.setVisibility(View.VISIBLE);
                }
                break;
            case 4: // ended
                // On end, playback rewinds to 0 and pauses. startProgressUpdates then zeroes the
                // bar, and its loop stops at once because playWhenReady is false.
                player.seekTo(0);
                player.setPlayWhenReady(false);
                this.playWhenReady = false;
                updatePlayPauseState();
                startProgressUpdates();
                tvCurrentPlayTime.setText(getString(R.string._00_00));
                break;

        }
    }

    @Override
    public void onTracksChanged(Tracks trackGroups) {
        // A toast appears when video tracks exist but the renderers support none of them; the
        // track selector used here is the one built with the current player.
        if (trackGroups != lastTrackGroups) {
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
            if (mappedTrackInfo != null) {
                if (mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_VIDEO)
                        == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                    showToastResource(R.string.error_unsupported_video);
                }
            }
            lastTrackGroups = trackGroups;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These defaults and the cleared position make the first initializePlayer autoplay from
        // the start.
        playWhenReady = true;
        isFullScreen = false;
        clearPlaybackPosition();
        // The meter and factory must exist before any initializePlayer call, which happens in
        // onStart or onResume.
        BANDWIDTH_METER = DefaultBandwidthMeter.getSingletonInstance(this);
        dataSourceFactory = buildDataSourceFactory(true);
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }
        setContentView(R.layout.activity_player);
        // Binding has to follow setContentView, and every view access below depends on it.
        ButterKnife.bind(this);
        hideSystemUi();
        Bundle b = getIntent().getExtras();
        if (b != null) {
            videoUrl = b.getString("video_url");
            String videoTitle = b.getString("video_title");
            if (!TextUtils.isEmpty(videoTitle)) {
                tvVideoTitle.setMyanmarText(videoTitle);
            }
        }
        // The built-in controller is turned off because the layout's own overlay drives the
        // player.
        simpleExoPlayerView.setUseController(false);
        simpleExoPlayerView.requestFocus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("PlayerActivity", "onPause: isCalled...");
        // These four callbacks pair up on Util.SDK_INT. At or below 23, the player lives from onResume to
        // onPause; above 23, it lives from onStart to onStop. onResume also creates one whenever
        // none exists.
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("PlayerActivity", "onResume: isCalled...");
        // Above 23 the player from onStart normally exists already, so this call usually runs only
        // at or below 23.
        if (Util.SDK_INT <= 23 || player == null) {
            initializePlayer();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("PlayerActivity", "onStart: isCalled...");
        if (Util.SDK_INT > 23) {
            initializePlayer();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("PlayerActivity", "onStop: isCalled...");
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }
}
