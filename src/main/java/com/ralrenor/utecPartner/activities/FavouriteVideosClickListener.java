package com.ralrenor.utecPartner.activities;

import android.view.View;

/**
 * Back button handler that leaves all handling to the activity's onBackButtonClicked.
 */
public final class FavouriteVideosClickListener implements View.OnClickListener {
    public final FavouriteVideosActivity activity;

    public FavouriteVideosClickListener(FavouriteVideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackButtonClicked();
    }
}
