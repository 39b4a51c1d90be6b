/*
 * Toggles playback of a timeline post's audio on the adapter's shared MediaPlayer and drives the
 * row's seek bar and time label while it plays. A click while playing pauses and saves the
 * position in adapter.selectedPosition. A click while not playing resets the player, loads the
 * post's file link and prepares it asynchronously; the one-shot prepared listener then seeks,
 * starts and kicks off the progress task. That task is stored in adapter.pendingTask on the
 * adapter's handler, so a later click from any row can cancel it first.
 */
package com.ralrenor.utecPartner.adapters;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.data.TimelinePost;

import java.io.IOException;

public class AudioPlaybackClickListener implements View.OnClickListener{

    public final TimelinePostAdapter adapter;
    public final TimelinePostAdapter.PostViewHolder holder;
    public final TimelinePost post;

    /**
     * Static, so it is shared by all instances and resuming applies only when the same link is
     * played again. For example, pausing at 12000 ms and replaying that post seeks to 12000;
     * playing a different post resets the position to 0.
     */
    private static String lastFileLink;

    public AudioPlaybackClickListener(TimelinePostAdapter adapter, TimelinePostAdapter.PostViewHolder holder, TimelinePost post){

        this.adapter = adapter;
        this.holder = holder;
        this.post = post;
    }
    @Override
    public void onClick(View v) {

        // Cancels the updater left by the previous click before it is replaced, so the old row's
        // views stop being written.
        adapter.handler.removeCallbacks(adapter.pendingTask);
        adapter.pendingTask = new Runnable() {
            @Override
            public void run() {

                MediaPlayer mediaPlayer = adapter.mediaPlayer;
                // The task reposts itself every 10 ms as long as the adapter holds a player, using
                // position and duration in milliseconds.
                if (mediaPlayer != null) {
                    long totalDuration = mediaPlayer.getDuration();
                    long currentDuration = adapter.mediaPlayer.getCurrentPosition();
                    holder.audioTimeText.setText(String.format("%s", adapter.timeUtils.formatDuration(currentDuration)));
                    // Updating progress bar
                    int progress = (adapter.timeUtils.getProgressPercent(currentDuration,
                            totalDuration));
                    holder.audioSeekBar.setProgress(progress);
                    // Running this thread after 10 milliseconds
                    adapter.handler.postDelayed(this, 10L);
                }
            }
        };


        try {

            if (adapter.mediaPlayer.isPlaying()) {
                // Saved so that the next play of the same file seeks back to this point.
                adapter.selectedPosition = adapter.mediaPlayer.getCurrentPosition();
                adapter.mediaPlayer.pause();
                holder.audioPlayImage.setImageResource(R.drawable.ic_play_audio_blue);
            } else {
                // reset() puts the player back in its idle state, which setDataSource requires.
                // prepareAsync() starts playback once the stream is ready.
                adapter.mediaPlayer.reset();
                adapter.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                String url = post.getAudio().getFileLink();
                if (lastFileLink == null || !lastFileLink.equals(url)) {
                    adapter.selectedPosition = 0;
                    lastFileLink = url;
                }
                adapter.mediaPlayer.setDataSource(post.getAudio().getFileLink());
                adapter.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // One-shot: the adapter's own prepare() on bind must not start playback.
                        mp.setOnPreparedListener(null);
                        mp.seekTo(adapter.selectedPosition);
                        mp.start();
                        // Changing button image to pause button
                        holder.audioPlayImage.setImageResource(R.drawable.ic_pause);

                        // set Progress bar values
                        holder.audioSeekBar.setProgress(0);
                        // The seek bar uses a 0-100 scale, matching the value from getProgressPercent.
                        holder.audioSeekBar.setMax(100);

                        // Updating progress bar
                        adapter.handler.postDelayed(adapter.pendingTask, 0L);
                    }
                });
                adapter.mediaPlayer.prepareAsync();
            }
        } catch (IllegalArgumentException e) {
            // A failure in setDataSource or in player state ends the click here, and playback does
            // not start.
            e.getMessage();
        } catch (IllegalStateException e) {
            e.getMessage();
        } catch (IOException e) {
            e.getMessage();
        }

    }
}
