/*
 * Forwards a reply to RainWaterHarvestingEntryActivity.handleFavouriteResponse with the index it
 * was built for. The third argument is always false.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class RainWaterResponseListener2 implements NetworkManagerListener {
    private final RainWaterHarvestingEntryActivity activity;
    /**
     * The index is fixed at construction, so each request needs its own listener.
     */
    private final int index;

    public RainWaterResponseListener2(RainWaterHarvestingEntryActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onResponse(RestResponse response) {
        this.activity.handleFavouriteResponse(response, this.index, false);
    }
}
