/*
 * Keeps the list position and path of a video item on the rainwater-harvesting screen. When the
 * like request's reply arrives, handleLikeResponse receives them with the media type "video" and
 * the flag false.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Video response listener for {@link RainWaterHarvestingEntryActivity}; binds position and path.
 */
public final class RainWaterVideoResponseListener implements NetworkManagerListener {

    public final RainWaterHarvestingEntryActivity activity;
    public final int position;
    public final String path;

    public RainWaterVideoResponseListener(RainWaterHarvestingEntryActivity activity, int position, String path) {
        this.activity = activity;
        this.position = position;
        this.path = path;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        restResponse.toString();
        activity.handleLikeResponse(restResponse, position, path, "video", false);
    }
}
