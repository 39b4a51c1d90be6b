/*
 * Row click handler that ignores every click; its single static instance can be passed wherever a
 * RecyclerViewClickListener is required.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class VideoAssistClickListener implements RecyclerViewClickListener {
    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    public static final VideoAssistClickListener instance = new VideoAssistClickListener();

    @Override
    public final void onRecyclerItemClick(View v, int position, int actionId) {
        // Item clicks are not acted upon
    }
}
