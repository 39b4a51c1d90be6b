package com.ralrenor.utecPartner.activities;

import android.view.View;

/**
 * Click listener in {@link FavouriteExpertTypeActivity} that loads the expert types again.
 */
public final class RetryClickListener implements View.OnClickListener {
    public RetryClickListener(final FavouriteExpertTypeActivity activity) {
        this.favouriteExpertTypeActivity = activity;
    }

    public final FavouriteExpertTypeActivity favouriteExpertTypeActivity;

    /**
     * Retry runs the same loadExpertTypes call that fills the expert type list.
     */
    @Override
    public final void onClick(final View view) {
        favouriteExpertTypeActivity.loadExpertTypes();
    }
}
