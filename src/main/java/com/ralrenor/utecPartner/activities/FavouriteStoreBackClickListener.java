/*
 * Reloads the favourite stores by calling the activity's loadStores on each click; the clicked
 * view is not used.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class FavouriteStoreBackClickListener implements View.OnClickListener {
    public final FavouriteUBSStoreActivity activity;

    public FavouriteStoreBackClickListener(FavouriteUBSStoreActivity favouriteUBSStoreActivity) {
        this.activity = favouriteUBSStoreActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.loadStores();
    }
}
