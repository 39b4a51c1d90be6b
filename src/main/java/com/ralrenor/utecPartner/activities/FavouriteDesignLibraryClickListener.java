/*
 * Forwards every click on the view it is attached to straight to the activity's loadDesigns, with
 * no check of which view was clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class FavouriteDesignLibraryClickListener implements View.OnClickListener {

    public final FavouriteDesignLibraryActivity activity;

    public FavouriteDesignLibraryClickListener(final FavouriteDesignLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        this.activity.loadDesigns();
    }
}
