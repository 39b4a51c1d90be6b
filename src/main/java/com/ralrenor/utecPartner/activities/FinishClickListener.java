/*
 * Click handler that closes the favourite videos screen by finishing its activity, whichever view
 * was clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class FinishClickListener implements View.OnClickListener {
    public final FavouriteVideosActivity activity;

    public FinishClickListener(FavouriteVideosActivity favouriteVideosActivity) {
        this.activity = favouriteVideosActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
