/*
 * Callback for a video like request. It keeps the list position and item id captured when the
 * request was sent and hands them, with the response, to the activity's toggleLike with the type
 * "video" and a false flag.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class FinancialServicesVideoResponseListener implements NetworkManagerListener {
    public final FinancialServicesActivity activity;
    public final int position;
    public final String itemId;

    public FinancialServicesVideoResponseListener(FinancialServicesActivity financialServicesActivity, int position, String itemId) {
        this.activity = financialServicesActivity;
        this.position = position;
        this.itemId = itemId;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.toggleLike(restResponse, this.position, this.itemId, "video", false);
    }
}
