package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

/**
 * A {@link RecyclerViewClickListener} that does nothing.
 */
public final class NoOpRecyclerViewClickListener implements RecyclerViewClickListener {

    /** The single shared instance of this class. */
    public static final NoOpRecyclerViewClickListener instance = new NoOpRecyclerViewClickListener();

    /**
     * Ignores view, position and id alike; with no state, the single shared instance serves every
     * caller.
     */
    @Override
    public final void onRecyclerItemClick(View view, int position, int id) {
        // This is a no-op.
    }
}
