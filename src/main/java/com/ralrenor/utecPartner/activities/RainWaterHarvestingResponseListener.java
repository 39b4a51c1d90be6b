/*
 * Forwards every network response to the activity's handleFavouriteResponse, together with the
 * request code fixed at construction and a constant true.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class RainWaterHarvestingResponseListener implements NetworkManagerListener {
    public final RainWaterHarvestingEntryActivity rainWaterHarvestingEntryActivity;
    /**
     * Each listener instance carries one request code, so the activity tells forwarded responses
     * apart by this value.
     */
    public final int requestCode;
    
    public RainWaterHarvestingResponseListener(RainWaterHarvestingEntryActivity activity, int requestCode) {
        this.rainWaterHarvestingEntryActivity = activity;
        this.requestCode = requestCode;
    }
    
    @Override
    public final void onResponse(RestResponse restResponse) {
        rainWaterHarvestingEntryActivity.handleFavouriteResponse(restResponse, requestCode, true);
    }
}
