/*
 * Handles ExoPlayer events for the all-plans intro video by reading and writing the activity's
 * playbackPosition, currentWindow, isVideoPlaying, playWhenReady, player and videoProgress fields.
 * When tracks change, it restores a saved position once and, after the first such change, pauses
 * playback. State changes drive the progress spinner and the playWhenReady flag. On an error it
 * re-prepares the looping source that was passed to the constructor. The retriedAfterError flag
 * limits that re-prepare to once until the player is ready again.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public class AllPlansPlayerListener implements Player.EventListener {

    public final AllPlansIntroActivity activity;
    public final LoopingMediaSource loopingSource;
    /**
     * Set on the first error retry and cleared in STATE_READY, so there is at most one
     * stop-and-prepare between two ready states. A second error before the player is ready only
     * hides the spinner.
     */
    private boolean retriedAfterError;

    public AllPlansPlayerListener(final AllPlansIntroActivity activity, final LoopingMediaSource loopingSource) {
        this.activity = activity;
        this.loopingSource = loopingSource;
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        // A saved position exists only when both fields are set. They are reset right after the
        // seek, so it is restored once. For example, currentWindow 2 and playbackPosition 5000 seek
        // to window 2 at 5000 ms.
        if (activity.playbackPosition != 0 && activity.currentWindow != -1) {

            activity.player.seekTo(activity.currentWindow, activity.playbackPosition);
            activity.playbackPosition = 0;
            activity.currentWindow = -1;

        }
        // The first track change after isVideoPlaying is false leaves playback alone and only sets
        // the flag. Every later track change calls setPlayWhenReady(false) and pauses the player.
        if (activity.isVideoPlaying) {
            activity.player.setPlayWhenReady(false);
        }
        activity.isVideoPlaying = true;
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The spinner is visible only in STATE_BUFFERING. Idle, ready and ended hide it with
        // INVISIBLE, so it keeps its layout space, unlike the GONE used on error.
        if (playbackState == Player.STATE_BUFFERING) {
           activity.videoProgress.setVisibility(View.VISIBLE);
        } else {
            activity.videoProgress.setVisibility(View.INVISIBLE);
        }

        if (playbackState == Player.STATE_READY) {
            activity.playWhenReady = true;
            retriedAfterError = false;
        }

        // Ended sets the same flag as ready.
        if (playbackState == Player.STATE_ENDED) {
            activity.playWhenReady = true;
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
        // On error the same looping source is prepared again once and playback resumes, until it
        // becomes ready again. The spinner is removed from layout entirely.
        if (activity.player != null && !retriedAfterError) {
            retriedAfterError = true;
            // The player is stopped before it is prepared with the same looping source, so
            // playback starts again from the source.
            activity.player.stop();
            activity.player.prepare(loopingSource);
            activity.player.setPlayWhenReady(true);
        }
        activity.videoProgress.setVisibility(View.GONE);

        // Clears playWhenReady after an error, undoing any true value set by an earlier ready or
        // ended state.
        if(activity.playWhenReady) {
            activity.playWhenReady = false;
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
