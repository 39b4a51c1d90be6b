/*
 * Recycler item click listener whose handler does nothing, shared through the single INSTANCE
 * field wherever taps should be ignored.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class NoOpRecyclerClickListener implements RecyclerViewClickListener {
    public static final NoOpRecyclerClickListener INSTANCE = new NoOpRecyclerClickListener();

    @Override
    public final void onRecyclerItemClick(View view, int i, int i2) {
    }
}
