/*
 * Ties a timeline post's audio seek bar to the adapter's shared media player, its handler and its
 * pending progress task.
 */
package com.ralrenor.utecPartner.adapters;

import android.widget.SeekBar;

import com.ralrenor.utecPartner.R;

public class TimelineSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final TimelinePostAdapter adapter;
    public final TimelinePostAdapter.PostViewHolder viewHolder;

    public TimelineSeekBarListener(TimelinePostAdapter adapter, TimelinePostAdapter.PostViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is read on a 0 to 100 scale. At 99 or above, playback counts as finished: the
        // icon returns to play, selectedPosition resets to 0, and the player is stopped if it is
        // playing.
        if (progress >= 99) {
            viewHolder.audioPlayImage.setImageResource(R.drawable.ic_play);
            adapter.selectedPosition = 0;
            if (adapter.mediaPlayer != null && adapter.mediaPlayer.isPlaying()) {
                adapter.mediaPlayer.stop();
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The pending task is removed before seeking and reposted with no delay after the seek.
        adapter.handler.removeCallbacks(adapter.pendingTask);
        // This reads mediaPlayer without the null check used above, so a player must exist when
        // dragging stops.
        int totalDuration = adapter.mediaPlayer.getDuration();
        // The duration is cut to whole seconds first. For 95400 ms at progress 50, 0.5 * 95 =
        // 47.5, which truncates to 47, so the seek goes to 47000 ms.
        int currentPosition = (int) (((double) seekBar.getProgress() / 100.0) * (totalDuration / 1000)) * 1000;
        adapter.mediaPlayer.seekTo(currentPosition);
        adapter.handler.postDelayed(adapter.pendingTask, 0);
    }
}
