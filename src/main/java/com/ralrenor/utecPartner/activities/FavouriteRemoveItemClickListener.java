package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

public final class FavouriteRemoveItemClickListener implements RecyclerViewClickListener {
    public final FavouriteDesignLibraryActivity activity;

    public FavouriteRemoveItemClickListener(FavouriteDesignLibraryActivity favouriteDesignLibraryActivity) {
        this.activity = favouriteDesignLibraryActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int i, int i2) {
        // Only REMOVE_FAVOURITE removes the item at index i, and an index outside the list throws.
        // When the list becomes empty, updateViewState(TRUE) replaces the adapter refresh.
        if (i2 == ClickAction.REMOVE_FAVOURITE) {
            activity.designs.remove(i);
            if (activity.designs.size() > 0) {
                activity.adapter.notifyDataSetChanged();
            } else {
                activity.updateViewState(Boolean.TRUE);
            }
        }
    }
}
