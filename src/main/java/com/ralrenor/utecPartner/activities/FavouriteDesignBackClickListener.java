/*
 * Reloads the favourite design styles by calling the activity's loadStyles on each click; the
 * clicked view is not used.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class FavouriteDesignBackClickListener implements View.OnClickListener {
    public final FavouriteDesingElementActivity activity;

    public FavouriteDesignBackClickListener(FavouriteDesingElementActivity favouriteDesingElementActivity) {
        this.activity = favouriteDesingElementActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.loadStyles();
    }
}
