/*
 * Passes each reply, together with the stored list position and a fixed true flag, to the
 * activity's handleFavouriteResponse, which does all the handling.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class RainWaterHarvestingResponseListener3 implements NetworkManagerListener {

    public final RainWaterHarvestingEntryActivity activity;
    public final int  position;

    public RainWaterHarvestingResponseListener3(RainWaterHarvestingEntryActivity activity,
                                         int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The meaning of the true argument is defined by handleFavouriteResponse, not by this
        // listener.
        activity.handleFavouriteResponse(restResponse, position, true);
    }
}
