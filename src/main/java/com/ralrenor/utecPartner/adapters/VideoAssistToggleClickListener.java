/*
 * Click listener that flips a video-assist row's menu frame: VISIBLE becomes GONE, and any other
 * state, including INVISIBLE, becomes VISIBLE.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

public final class VideoAssistToggleClickListener implements View.OnClickListener {
    public final VideoAssistAdapter.HorizontalViewHolder viewHolder;

    public VideoAssistToggleClickListener(VideoAssistAdapter.HorizontalViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View it) {
        if (this.viewHolder.menuFrame.getVisibility() == View.VISIBLE) {
            this.viewHolder.menuFrame.setVisibility(View.GONE);
        } else {
            this.viewHolder.menuFrame.setVisibility(View.VISIBLE);
        }
    }
}
