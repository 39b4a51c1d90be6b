package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Passes the favourite response for the plan at the given index to the all plans intro screen.
 *
 */
public final class AllPlansIntroResponseListener3 implements NetworkManagerListener {

    public final AllPlansIntroActivity activity;

    public final int index;

    public AllPlansIntroResponseListener3(AllPlansIntroActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    /**
     * index is fixed at creation, so each response is reported for the plan that made the request.
     */
    @Override
    public final void onResponse(RestResponse response) {
        activity.handleFavouriteResponse(response, index, false);
    }
}
