/*
 * Hands the network response back to VaastuLandingPageActivity.updateFavouriteStatus, together
 * with the list position captured at construction and the flag true.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class VaastuPageRefreshListener implements NetworkManagerListener {
    public final VaastuLandingPageActivity activity;
    public final int position;

    public VaastuPageRefreshListener(VaastuLandingPageActivity vaastuLandingPageActivity, int position) {
        this.activity = vaastuLandingPageActivity;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.updateFavouriteStatus(restResponse, position, true);
    }
}
