package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

/**
 * Shared instance with no state. A click has no effect.
 */
public final class VideoFavouriteClickListener implements RecyclerViewClickListener {
    public static final VideoFavouriteClickListener INSTANCE = new VideoFavouriteClickListener();

    @Override
    public final void onRecyclerItemClick(View view, int position, int i2) {
    }
}
