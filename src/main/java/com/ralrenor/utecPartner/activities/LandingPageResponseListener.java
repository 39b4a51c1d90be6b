/*
 * Passes a network reply to MaterialLandingPageActivity.handleFavouriteResponse. It also passes
 * the item position captured at construction and a fixed false third argument, so the activity can
 * tell which list item the reply belongs to.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class LandingPageResponseListener implements NetworkManagerListener {
    public final MaterialLandingPageActivity activity;
    public final int position;

    public LandingPageResponseListener(MaterialLandingPageActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        int itemPosition = this.position;

        activity.handleFavouriteResponse(restResponse, itemPosition, false);
    }
}
