/*
 * Click listener that hides a video-assist row's menu frame whatever its current visibility, so
 * repeated clicks leave it hidden.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

public final class VideoAssistCloseClickListener implements View.OnClickListener {
    public final VideoAssistAdapter.HorizontalViewHolder viewHolder;

    public VideoAssistCloseClickListener(VideoAssistAdapter.HorizontalViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View it) {
        this.viewHolder.menuFrame.setVisibility(View.GONE);
    }
}
