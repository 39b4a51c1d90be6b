/*
 * A shared, stateless RecyclerViewClickListener; its single INSTANCE can be passed wherever a
 * click listener is needed but taps should do nothing.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class NoOpRecyclerViewClickListener implements RecyclerViewClickListener {
    public static final NoOpRecyclerViewClickListener INSTANCE = new NoOpRecyclerViewClickListener();

    @Override
    public final void onRecyclerItemClick(View view, int i, int i2) {
        // Item clicks are ignored.
    }
}
