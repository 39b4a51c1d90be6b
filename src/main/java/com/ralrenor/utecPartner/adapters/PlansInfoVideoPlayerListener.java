/*
 * Listens to events from the plans info carousel's first video player, which is reached through
 * the adapter's static players array at index 0. A track change applies any pending seek saved in
 * the adapter and pauses playback on every change after the first. State changes set the adapter's
 * ready flag. An error triggers one re-prepare of the looping source, and the retry flag is
 * cleared once the player reaches the ready state.
 */
package com.ralrenor.utecPartner.adapters;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public class PlansInfoVideoPlayerListener implements Player.EventListener{

    public final LoopingMediaSource mediaSource;
    public final PlansInfoGalleryCarouselAdapter adapter;
    /**
     * Set after one recovery attempt and reset on STATE_READY, so a later error can retry again.
     */
    private boolean retriedAfterError;
    public PlansInfoVideoPlayerListener(PlansInfoGalleryCarouselAdapter adapter,LoopingMediaSource mediaSource){
        this.adapter=adapter;
        this.mediaSource=mediaSource;
    }
    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest,
                                  int reason) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups,
                                TrackSelectionArray trackSelections) {
        // A pending seek needs both a non-zero position and a set window. Both are reset after
        // seeking, so the seek is applied once.
        if ((adapter.seekPositions[0] != 0) && (adapter.seekWindows[0] != C.INDEX_UNSET)) {
            PlansInfoGalleryCarouselAdapter.players[0].seekTo(adapter.seekWindows[0], adapter.seekPositions[0]);
            adapter.seekPositions[0] = 0;
            adapter.seekWindows[0] = C.INDEX_UNSET;
        }
        boolean wasStarted = adapter.hasStarted[0];
        // The first call only records that tracks have arrived; each later call turns off
        // playWhenReady, which pauses the player.
        if (adapter.hasStarted[0]) {
            PlansInfoGalleryCarouselAdapter.players[0].setPlayWhenReady(false);
        }
        adapter.hasStarted[0] = true;
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady,
                                     int playbackState) {
        if (playbackState == Player.STATE_READY) {
            adapter.isReady[0] = true;
            retriedAfterError = false;
        }
        // An ended source also sets the ready flag.
        if (playbackState == Player.STATE_ENDED) {
            adapter.isReady[0] = true;
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) { }
    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) { }
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Restart playback of the looping source once after an error, until it becomes ready again
        if (PlansInfoGalleryCarouselAdapter.players[0] != null && !retriedAfterError) {
            retriedAfterError = true;
            PlansInfoGalleryCarouselAdapter.players[0].stop();
            PlansInfoGalleryCarouselAdapter.players[0].prepare(mediaSource);
            PlansInfoGalleryCarouselAdapter.players[0].setPlayWhenReady(true);
        }
        // Every error clears the ready flag, whether or not a retry was started.
        if(adapter.isReady[0]){
            adapter.isReady[0] = false;
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) { }
    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) { }
    @Override
    public void onSeekProcessed(){ }

}
