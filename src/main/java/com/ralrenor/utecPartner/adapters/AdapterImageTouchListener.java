/*
 * Reports to the adapter's touch listener, on every touch event, whether the bound TouchImageView
 * is currently zoomed in.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.MotionEvent;
import android.view.View;

import com.ralrenor.utecPartner.views.TouchImageView;

public final class AdapterImageTouchListener implements View.OnTouchListener {
    public final AdapterEventImages adapter;
    public final TouchImageView touchImageView;

    public AdapterImageTouchListener(AdapterEventImages adapterEventImages, TouchImageView touchImageView) {
        this.adapter = adapterEventImages;
        this.touchImageView = touchImageView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only a zoom strictly above 1.0 reports true, so a zoom of 1.5 gives true and a zoom of
        // exactly 1.0 gives false.
        if (this.touchImageView.getCurrentZoom() > 1.0) {
            this.adapter.touchListener.onTouchStateChanged(true);
        } else {
            this.adapter.touchListener.onTouchStateChanged(false);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after this check.
        return false;
    }
}
