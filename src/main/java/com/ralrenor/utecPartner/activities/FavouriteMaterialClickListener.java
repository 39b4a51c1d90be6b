package com.ralrenor.utecPartner.activities;

import android.view.View;

/**
 * This class handles the on click event by reloading the data
 */
public final class FavouriteMaterialClickListener implements View.OnClickListener {
    public final FavouriteMaterialActivity activity;

    public FavouriteMaterialClickListener(FavouriteMaterialActivity favouriteMaterialActivity) {
        this.activity = favouriteMaterialActivity;
    }

    /**
     * Each click calls loadDealers again, reloading the activity's data.
     */
    @Override
    public void onClick(View v) {
        activity.loadDealers();
    }
}
