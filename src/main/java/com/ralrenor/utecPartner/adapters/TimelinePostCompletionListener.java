/*
 * When a timeline audio clip finishes, shows the play icon on its row again and resets the
 * adapter's selectedPosition to 0.
 */
package com.ralrenor.utecPartner.adapters;

import android.media.MediaPlayer;

import com.ralrenor.utecPartner.R;

public final class TimelinePostCompletionListener
        implements MediaPlayer.OnCompletionListener {
    public final TimelinePostAdapter timelineAdapter;
    public final TimelinePostAdapter.PostViewHolder holder;

    public TimelinePostCompletionListener(TimelinePostAdapter timelineAdapter, TimelinePostAdapter.PostViewHolder holder) {
        this.timelineAdapter = timelineAdapter;
        this.holder = holder;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        holder.audioPlayImage.setImageResource(R.drawable.ic_play);
        timelineAdapter.selectedPosition = 0;
        // The null and isPlaying checks mean stop() is only called on a player that is still
        // running.
        if (mp != null && mp.isPlaying()) {
            mp.stop();
        }
    }
}
