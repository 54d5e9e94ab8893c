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

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.a0;
import com.google.android.exoplayer2.c1.f_2;
import com.google.android.exoplayer2.e1.a;
import com.google.android.exoplayer2.e1.h_2;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.o0;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.f0;
import com.google.android.exoplayer2.source.r;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.k_2;
import com.google.android.exoplayer2.upstream.n;
import com.google.android.exoplayer2.util.h0;
import com.google.android.exoplayer2.x;
import com.google.android.exoplayer2.x0;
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
        implements o0.a {

    /**
     * One bandwidth meter is shared by every instance. It feeds both the track selection factory
     * and the data source factory.
     */
    private static final n BANDWIDTH_METER = new n();
    /**
     * This static manager is installed as the process-wide cookie handler in onCreate. The
     * identity check there means it is only set when a different handler is the default.
     */
    private static final CookieManager cookieManager = new CookieManager();

    // Only accept cookies from the server that served the media.
    static {
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    @BindView(R.id.simple_exo_player_view)
    SimpleExoPlayerView simpleExoPlayerView;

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

    private k_2.a dataSourceFactory;
    private x0 player;
    private com.google.android.exoplayer2.e1.c_2 trackSelector;
    private boolean needsReload;
    private boolean playWhenReady;
    private int resumeWindow;
    private long resumePosition;
    private boolean isFullScreen;
    private f0 lastTrackGroups;

    private boolean controlsVisible = true;
    private String videoUrl = "";

    /**
     * Each click flips playWhenReady and refreshes the icon and controls. Resuming also restarts
     * the one-second progress loop, because that loop stops itself once playback is paused.
     */
    private void initPlayPauseButton() {
        ivPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playWhenReady) {
                    player.c(false);
                    playWhenReady = false;
                    updatePlayPauseState();
                } else {
                    player.c(true);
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

                // The bar counts whole seconds, so progress is scaled back up by 1000. For
                // example, 90 becomes 90000.
                player.Y(progress * 1000);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The cast binds tighter than the division. The long value is narrowed to int first and
        // then divided, so a 125000 value gives a max of 125.
        sbSeek.setMax(0);
        sbSeek.setMax((int) player.I() / 1000);
    }

    /**
     * The position is clamped to at least 0 and is stored as unset when player.s() is false.
     * initializePlayer later tests resumeWindow, not resumePosition.
     */
    private void savePlaybackPosition() {
        resumeWindow = player.O();
        // -9223372036854775807L marks an unset position
        resumePosition = player.s() ? Math.max(0, player.T()) : -9223372036854775807L;
    }

    // Internal methods
    private k_2.a buildDataSourceFactory(boolean useBandwidthMeter) {
        // The bandwidth meter is passed only when asked for. Otherwise null goes in its place.
        return ((MyJusticeApp) getApplication())
                .c(useBandwidthMeter ? BANDWIDTH_METER : null, true);
    }

    // Marks both the resume window and the resume position as unset.
    private void clearPlaybackPosition() {
        // A resumeWindow of -1 is the value initializePlayer checks to skip restoring a position.
        resumeWindow = -1;
        resumePosition = -9223372036854775807L;
    }

    private void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * A player is created only when none exists. The media source is rebuilt for a new player or
     * after an error set needsReload. The click and seek handlers are reinstalled on every call,
     * replacing earlier listeners, so they always reference the current player.
     */
    private void initializePlayer() {
        boolean needNewPlayer = player == null;
        if (needNewPlayer) {
            a.d_2 videoTrackSelectionFactory =
                    new a.d_2(BANDWIDTH_METER);
            trackSelector = new com.google.android.exoplayer2.e1.c_2(videoTrackSelectionFactory);
            // This is reset so the unsupported-video check in F runs again for the new player's
            // first track groups.
            lastTrackGroups = null;
            player =
                    a0.e(this, trackSelector, new x());
            player.y(this);
            simpleExoPlayerView.setPlayer(player);
            // playWhenReady carries the state saved by releasePlayer, so a released and recreated
            // player keeps its play or pause state.
            player.c(playWhenReady);
        }
        if (needNewPlayer || needsReload) {
            Uri[] uri = new Uri[1];
            uri[0] = Uri.parse(videoUrl);
            r mediaSource = new r(uri[0], dataSourceFactory, new f_2(), null, null);
            boolean haveResumePosition = resumeWindow != -1;
            if (haveResumePosition) {
                player.i(resumeWindow, resumePosition);
            }
            // The second flag is true only when no saved position was applied just above.
            player.C0(mediaSource, !haveResumePosition, false);
            // Clearing this keeps a later onResume from rebuilding the source again.
            needsReload = false;
            //show ui depend on play state
            updatePlayPauseState();
            startProgressUpdates();
        }
        initControlsVisibility();
        initPlayPauseButton();
        // This must follow player creation, because initSeekBar reads the player's value for the
        // bar maximum.
        initSeekBar();
        initFullScreenButton();
    }

    /**
     * This walks the whole cause chain, so a wrapped exception is still found. The loop ends at a
     * null cause.
     */
    private static boolean isBehindLiveWindow(ExoPlaybackException e) {
        // 0 is the source error type
        if (e.o != 0) {
            return false;
        }
        Throwable cause = e.f();
        while (cause != null) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    /**
     * The play state and position must be read before the player is dropped. Both onPause and
     * onStop may call this, and the null check makes a second call do nothing.
     */
    private void releasePlayer() {
        if (player != null) {
            playWhenReady = player.l();
            savePlaybackPosition();
            player.D0();
            player = null;
            trackSelector = null;
        }
    }

    /**
     * The loop re-posts itself every 1000 ms only while a player exists and playWhenReady is true.
     * Once either fails it is not rescheduled, so callers must start it again.
     */
    @SuppressWarnings("SuspiciousNameCombination")
    private void startProgressUpdates() {
        sbSeek.setProgress(0);
        sbSeek.setSecondaryProgress(0);
        sbSeek.setMax(0);
        sbSeek.setMax((int) player.I() / 1000);
        // The handler binds to the calling thread's looper. That is the UI thread here, so the
        // views may be touched from run().
        final Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (player != null && playWhenReady) {
                    sbSeek.setMax(0);
                    sbSeek.setMax((int) player.I() / 1000);
                    int mCurrentPosition = (int) player.T() / 1000; // In seconds
                    sbSeek.setProgress(mCurrentPosition);
                    int mBufferedPosition = (int) player.z0() / 1000;
                    sbSeek.setSecondaryProgress(mBufferedPosition);
                    // formatTime expects milliseconds, unlike the second-based seek bar values
                    // above.
                    tvCurrentPlayTime.setText(formatTime((int) player.T()));
                    tvEndPlayTime.setText(formatTime((int) player.I()));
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
     * This turns milliseconds into h:mm:ss when at least one hour, otherwise mm:ss. 3725000 gives
     * 1:02:05, and 65000 gives 01:05.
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
     * While playing, the controls are hidden; while paused, they stay shown. controlsVisible must
     * match the layout's visibility because the tap handler relies on it.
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
     * The icon is swapped to show what the next click will do. Orientation is switched between
     * portrait and landscape.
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
     * A tap shows the controls and schedules them to hide after 3000 ms. A tap on visible controls
     * hides them only while playing. The delayed task checks playWhenReady when it runs, so
     * pausing in the meantime keeps the controls shown.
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
    public void f(boolean isLooping) {
    }

    @Override
    @SuppressLint("StringFormatInvalid")
    public void o(ExoPlaybackException e) {
        // 1 is the renderer error type
        if (e.o == 1) {
            Exception cause = e.e();
            if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                // Special case for decoder initialization failures.
                MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
                        (MediaCodecRenderer.DecoderInitializationException) cause;

            }
        }
        // Every error marks the source for rebuilding. Only behind-live-window errors reload at
        // once, from a cleared position. Other errors save the position for the next
        // initializePlayer.
        needsReload = true;
        if (isBehindLiveWindow(e)) {
            clearPlaybackPosition();
            initializePlayer();
        } else {
            savePlaybackPosition();
        }
    }

    @Override
    public void e(boolean playWhenReady, int playbackState) {
        // The playWhenReady parameter shadows the field, so the field is read through this.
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
                // When playback ends, it rewinds and pauses. startProgressUpdates then resets the
                // bar to zero, and its loop stops at once because playWhenReady is now false.
                player.Y(0);
                player.c(false);
                this.playWhenReady = false;
                updatePlayPauseState();
                startProgressUpdates();
                tvCurrentPlayTime.setText(getString(R.string._00_00));
                break;

        }
    }

    @Override
    public void F(com.google.android.exoplayer2.source.f0 trackGroups, h_2 trackSelections) {
        // This is a reference comparison, so the unsupported-video toast appears once per new set
        // of track groups rather than on every callback.
        if (trackGroups != lastTrackGroups) {
            com.google.android.exoplayer2.e1.e_2.a mappedTrackInfo = trackSelector.f();
            if (mappedTrackInfo != null) {
                // Video track type (2) reported as unsupported (1)
                if (mappedTrackInfo.h(2)
                        == 1) {
                    showToastResource(R.string.error_unsupported_video);
                }
            }
            lastTrackGroups = trackGroups;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Playback starts on its own, and clearing the position keeps the first initializePlayer
        // from restoring one.
        playWhenReady = true;
        isFullScreen = false;
        clearPlaybackPosition();
        // This must be set before initializePlayer runs in onStart or onResume, since the media
        // source is built from it.
        dataSourceFactory = buildDataSourceFactory(true);
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }
        setContentView(R.layout.activity_player);
        ButterKnife.bind(this);
        hideSystemUi();
        Bundle b = getIntent().getExtras();
        if (b != null) {
            // Without extras, videoUrl stays "".
            videoUrl = b.getString("video_url");
            String videoTitle = b.getString("video_title");
            if (!TextUtils.isEmpty(videoTitle)) {
                tvVideoTitle.setMyanmarText(videoTitle);
            }
        }
        // The view's own controller is turned off because playback is driven by the custom
        // controls bound above.
        simpleExoPlayerView.setUseController(false);
        simpleExoPlayerView.requestFocus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("PlayerActivity", "onPause: isCalled...");
        // These four callbacks pair up on h0.a. At or below 23, the player lives from onResume to
        // onPause; above 23, it lives from onStart to onStop. onResume also creates one whenever
        // none exists.
        if (h0.a <= 23) {
            releasePlayer();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("PlayerActivity", "onResume: isCalled...");
        if (h0.a <= 23 || player == null) {
            initializePlayer();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("PlayerActivity", "onStart: isCalled...");
        if (h0.a > 23) {
            initializePlayer();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("PlayerActivity", "onStop: isCalled...");
        if (h0.a > 23) {
            releasePlayer();
        }
    }
}
