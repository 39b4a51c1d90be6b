/*
 * Per-row click handler for FavouriteExpertTypeAdapter. It sends the click on to the adapter's
 * clickListener, so the removal itself happens in that listener.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.values.ClickAction;

/**
 * Forwards the click with REMOVE_FAVOURITE and the position captured at construction.
 */
public final class FavouriteExpertTypeClickListener implements View.OnClickListener {
    public final FavouriteExpertTypeAdapter adapter;
    public final int position;

    public FavouriteExpertTypeClickListener(FavouriteExpertTypeAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The listener is read at click time and must be set by then; the position is the one from
        // bind time.
        adapter.clickListener.onRecyclerItemClick(v, position, ClickAction.REMOVE_FAVOURITE);
    }
}
