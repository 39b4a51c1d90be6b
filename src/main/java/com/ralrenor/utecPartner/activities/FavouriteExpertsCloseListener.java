/*
 * Click handler that closes the favourite experts screen by calling finish on the activity it
 * holds.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import androidx.annotation.NonNull;

public final class FavouriteExpertsCloseListener implements View.OnClickListener {
    public final FavouriteExpertsActivity activity;

    @Override
    public final void onClick(View v) {
        activity.finish();
    }

    public FavouriteExpertsCloseListener(@NonNull FavouriteExpertsActivity activity) {
        this.activity = activity;
    }
}
