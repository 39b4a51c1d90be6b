/*
 * Delays a style detail image load until touches stop. Each touch that passes the check cancels
 * what is queued on the handler and schedules a StyleDetailImageLoadTask 500 ms later. Only the
 * last touch in a burst leads to a load.
 */
package com.ralrenor.utecPartner.adapters;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.DesignElementDetailResponse;

public final class StyleDetailTouchListener implements View.OnTouchListener {
    public final StyleDetailAdapterNew adapter;
    /**
     * A one-element array shared by reference, so changes made elsewhere are seen on the next
     * touch.
     */
    public final Boolean[] selectedFlags;
    public final Handler handler;
    public final DesignElementDetailResponse response;
    public final int position;
    public final ImageView imageView;

    public StyleDetailTouchListener(StyleDetailAdapterNew adapter, Boolean[] selectedFlags, Handler handler, DesignElementDetailResponse response, int position, ImageView imageView) {

        this.adapter = adapter;
        this.selectedFlags = selectedFlags;
        this.handler = handler;
        this.response = response;
        this.position = position;
        this.imageView = imageView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Rescheduling happens when the flag is false, or whenever cropping is enabled on the
        // adapter.
        if (!selectedFlags[0] || adapter.cropEnabled) {
            // restart the delayed image load on every touch
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new StyleDetailImageLoadTask(adapter, response, position, imageView), 500L);
        }
        // Returning false leaves the touch unconsumed, so the view's normal touch handling still
        // runs.
        return false;
    }
}
