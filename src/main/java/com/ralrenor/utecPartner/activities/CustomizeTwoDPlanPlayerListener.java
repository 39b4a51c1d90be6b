/*
 * Reacts to ExoPlayer events for the 2D plan customisation screen, keeping the activity's loader,
 * readiness flag and saved resume point in step with playback. When tracks arrive it applies a
 * pending resume seek once, and on every track change after the first it pauses the player.
 * Buffering shows the loading view and a ready or ended state marks playback ready. An error
 * triggers one automatic re-prepare with the stored looping source.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public class CustomizeTwoDPlanPlayerListener implements Player.EventListener {

    public final CustomizeTwoDPlanActivity activity;

    public final LoopingMediaSource mediaSource;
    /**
     * Limits error recovery to one retry; it is reset on STATE_READY so a later error can retry
     * again.
     */
    private boolean retriedAfterError;

    public CustomizeTwoDPlanPlayerListener(CustomizeTwoDPlanActivity activity, LoopingMediaSource mediaSource) {
        this.activity = activity;
        this.mediaSource = mediaSource;
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        // A resume position of 0 or a window of -1 means there is nothing to restore; both are
        // reset after seeking so the seek happens only once.
        if (activity.resumePosition != 0 && activity.resumeWindow != -1) {
            activity.player.seekTo(activity.resumeWindow, activity.resumePosition);
            activity.resumePosition = 0;
            activity.resumeWindow = -1;
        }
        // The first track change leaves playWhenReady untouched; every later one pauses the
        // player.
        if (activity.tracksLoadedOnce) {
            activity.player.setPlayWhenReady(false);
        }
        activity.tracksLoadedOnce = true;
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        // Every state other than buffering, including idle and ended, hides the loading view with
        // INVISIBLE, so it keeps its layout space.
        if (playbackState == Player.STATE_BUFFERING) {
            activity.loadingView.setVisibility(View.VISIBLE);
        } else {
            activity.loadingView.setVisibility(View.INVISIBLE);
        }
        if(playbackState== Player.STATE_READY){
            activity.isPlaybackReady=true;
            retriedAfterError = false;
        }
        if(playbackState==Player.STATE_ENDED){
            activity.isPlaybackReady=true;
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        final BasePlayer player = activity.player;
        // On error the player is stopped, re-prepared with the same source and set to play, once
        // until it becomes ready again. The loader is hidden and isPlaybackReady cleared even with
        // no player.
        if (player != null && !retriedAfterError) {
            retriedAfterError = true;
            player.stop();
            activity.player.prepare(mediaSource);
            activity.player.setPlayWhenReady(true);
        }
        activity.loadingView.setVisibility(View.GONE);
        if(activity.isPlaybackReady){
            activity.isPlaybackReady = false;
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onSeekProcessed() {
    }
}
