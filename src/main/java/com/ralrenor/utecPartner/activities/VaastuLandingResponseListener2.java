/*
 * Network callback bound to one position of VaastuLandingPageActivity. Every reply goes unchanged
 * to updateFavouriteStatus with that position and false, so the activity decides what the reply
 * means.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class VaastuLandingResponseListener2 implements NetworkManagerListener {
    public final VaastuLandingPageActivity activity;
    public final int position;

    public VaastuLandingResponseListener2(VaastuLandingPageActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse response) {
        this.activity.updateFavouriteStatus(response, this.position, false);
    }
}
