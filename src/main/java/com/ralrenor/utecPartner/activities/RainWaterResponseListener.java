/*
 * Forwards each network response to the rain water harvesting screen's favourite handler with the
 * request code fixed at construction and false as the last argument.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class RainWaterResponseListener implements NetworkManagerListener {
    public final RainWaterHarvestingEntryActivity activity;
    public final int requestCode;

    public RainWaterResponseListener(RainWaterHarvestingEntryActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.handleFavouriteResponse(restResponse, this.requestCode, false);
    }
}
