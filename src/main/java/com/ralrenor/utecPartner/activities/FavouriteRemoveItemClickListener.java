package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class FavouriteRemoveItemClickListener implements RecyclerViewClickListener {
    public final FavouriteDesignLibraryActivity activity;

    public FavouriteRemoveItemClickListener(FavouriteDesignLibraryActivity favouriteDesignLibraryActivity) {
        this.activity = favouriteDesignLibraryActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int i, int i2) {
        FavouriteDesignLibraryActivity favouriteDesignLibraryActivity = this.activity;
        // Only action code 119 removes the item at index i, and an index outside the list throws.
        // When the list becomes empty, updateViewState(TRUE) replaces the adapter refresh.
        if (i2 == 119) {
            favouriteDesignLibraryActivity.designs.remove(i);
            if (favouriteDesignLibraryActivity.designs.size() > 0) {
                favouriteDesignLibraryActivity.adapter.notifyDataSetChanged();
            } else {
                favouriteDesignLibraryActivity.updateViewState(Boolean.TRUE);
            }
        }
    }
}
