/*
 * Closes the favourite design element screen by calling finish on it when the view this is
 * attached to is clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class FavouriteDesignFinishListener implements View.OnClickListener {
    public final FavouriteDesingElementActivity activity;

    public FavouriteDesignFinishListener(FavouriteDesingElementActivity favouriteDesingElementActivity) {
        this.activity = favouriteDesingElementActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
