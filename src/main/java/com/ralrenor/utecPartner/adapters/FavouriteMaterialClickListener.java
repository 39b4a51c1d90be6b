/*
 * Click listener for a favourite material row that reports the click to the adapter's
 * RecyclerViewClickListener, so whoever owns that listener handles the removal.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.values.ClickAction;

public final class FavouriteMaterialClickListener implements View.OnClickListener {
    public final FavouriteMaterialAdapter adapter;
    public final int position;

    public FavouriteMaterialClickListener(FavouriteMaterialAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Forwards the click with REMOVE_FAVOURITE and the position captured at bind time.
        adapter.clickListener.onRecyclerItemClick(v, position, ClickAction.REMOVE_FAVOURITE);
    }
}
