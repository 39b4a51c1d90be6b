/*
 * Touch listener on a video-assist row that closes its menu frame when any touch event arrives.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hides the menu frame on touch.
 */
public final class VideoAssistTouchListener implements View.OnTouchListener {
    public final VideoAssistAdapter.HorizontalViewHolder viewHolder;

    public VideoAssistTouchListener(VideoAssistAdapter.HorizontalViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (this.viewHolder.menuFrame.getVisibility() == View.VISIBLE) {
            this.viewHolder.menuFrame.setVisibility(View.GONE);
        }
        // Returning false does not consume the event, so clicks and other touch handling on the
        // view still go through.
        return false;
    }
}
