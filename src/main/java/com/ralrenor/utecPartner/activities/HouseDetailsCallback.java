package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Hands the saved house details to HouseDetailsActivity, which fills the form from them.
 */
public final class HouseDetailsCallback implements NetworkManagerListener {
    public final HouseDetailsActivity activity;

    public HouseDetailsCallback(HouseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        activity.applyHouseDetails(response);
    }
}
