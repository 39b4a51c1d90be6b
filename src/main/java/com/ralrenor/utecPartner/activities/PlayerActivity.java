/*
 * Plays the video named by the launching intent's data URI in an ExoPlayer attached to the
 * subclass's player view, and shows the progress bar only while the player is buffering. The
 * player exists only between start or resume and pause. initializePlayer builds a player only when
 * none exists. releasePlayer saves the window, position and play-when-ready flag into fields, and
 * the next initializePlayer seeks back to them. A shared cookie manager is installed as the
 * process default before the layout is set.
 */
package com.ralrenor.utecPartner.activities;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.net.CookieHandler;
import java.net.CookieManager;

/**
 * Base of the video screens. A subclass names its layout, its player view id and its progress bar
 * id; the video is the intent's data URI. The player is built on start or resume and released on
 * pause, keeping the position so playback resumes where it stopped.
 */
public abstract class PlayerActivity extends BaseActivity {

    /**
     * One instance for the whole process, so the identity check in onCreate skips resetting the
     * default once any screen has installed it.
     */
    public static final CookieManager COOKIE_MANAGER = new CookieManager();

    public PlayerView playerView;
    public ProgressBar progressBar;
    public SimpleExoPlayer player;
    /**
     * Resume state written by releasePlayer and read by initializePlayer; the defaults start a
     * fresh video at the beginning of window 0 and play as soon as it is ready.
     */
    public int currentWindow = 0;
    public long playbackPosition = 0;
    public boolean playWhenReady = true;

    public abstract int getContentLayout();

    public abstract int getExpPlayer();

    public abstract int getProgressBarr();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (CookieHandler.getDefault() != COOKIE_MANAGER) {
            CookieHandler.setDefault(COOKIE_MANAGER);
        }
        setContentView(getContentLayout());
        setupViews();
    }

    public void setupViews() {
        initViews();
    }

    public void initViews() {
        playerView = findViewById(getExpPlayer());
        playerView.setControllerVisibilityListener(PlayerVisibilityListener.INSTANCE);
        progressBar = findViewById(getProgressBarr());
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart and onResume both call this, and the null check makes the second call return at
        // once. After a pause without a stop, only onResume runs and rebuilds the player.
        initializePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        initializePlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        releasePlayer();
    }

    public final void initializePlayer() {
        Uri uri = getIntent() != null ? getIntent().getData() : null;
        // With no URI or no view nothing is built, and with a live player the call returns, so
        // repeated calls build at most one player.
        if (player != null || uri == null || playerView == null) {
            return;
        }
        player = ExoPlayerFactory.newSimpleInstance(this);
        playerView.setPlayer(player);
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (progressBar != null) {
                    progressBar.setVisibility(playbackState == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
                }
            }
        });
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, getPackageName()));
        MediaSource mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
        player.prepare(mediaSource);
        // Seeking before play lets a player rebuilt after pause continue where it stopped, e.g.
        // 42000 ms in window 0; on a fresh screen this is 0, 0.
        player.seekTo(currentWindow, playbackPosition);
        player.setPlayWhenReady(playWhenReady);
    }

    public final void releasePlayer() {
        if (player != null) {
            // State is read before release, since a released player can no longer be queried;
            // nulling the field lets initializePlayer build again.
            playbackPosition = player.getCurrentPosition();
            currentWindow = player.getCurrentWindowIndex();
            playWhenReady = player.getPlayWhenReady();
            player.release();
            player = null;
        }
    }

    /**
     * Releasing before finish stops playback at once rather than waiting for onPause.
     */
    public final void closePlayer() {
        releasePlayer();
        finish();
    }
}
