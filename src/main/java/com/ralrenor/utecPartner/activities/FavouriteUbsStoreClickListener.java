/*
 * On click, opens the material landing page from the favourite store screen with request code 5,
 * so the store screen gets the result back in its result callback.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

public final class FavouriteUbsStoreClickListener implements View.OnClickListener {
    public final FavouriteUBSStoreActivity activity;

    public FavouriteUbsStoreClickListener(FavouriteUBSStoreActivity favouriteUBSStoreActivity) {
        this.activity = favouriteUBSStoreActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivityForResult(new Intent(activity, MaterialLandingPageActivity.class), 5);
    }
}
