/*
 * Click listener that finishes FavouriteExpertTypeActivity, closing that screen when any view it
 * is attached to is clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class FavouriteExpertTypeCloseListener implements View.OnClickListener {

    public final FavouriteExpertTypeActivity activity;

    public FavouriteExpertTypeCloseListener(FavouriteExpertTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
