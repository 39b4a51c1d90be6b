/*
 * Keeps one reference to the activity and sends every click straight to loadVideos, so all loading
 * and error handling happens there.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

/**
 * Retry button handler: loads the favourite videos again.
 */
public final class FavouriteVideosClickListener implements View.OnClickListener {
    public final FavouriteVideosActivity activity;

    public FavouriteVideosClickListener(FavouriteVideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadVideos();
    }
}
