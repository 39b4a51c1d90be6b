/*
 * Passes a favourite request's response on to the dashboard fragment's toggleFavourite, along with
 * the item position captured when the listener was made for that request.
 */
package com.ralrenor.utecPartner.fragments;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class LearnDashboardResponseListener implements NetworkManagerListener {
    public final LearnDashboardFragment fragment;
    public final int position;

    public LearnDashboardResponseListener(LearnDashboardFragment learnDashboardFragment, int i) {
        this.fragment = learnDashboardFragment;
        this.position = i;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The true flag goes through unchanged; what it selects is decided inside toggleFavourite.
        fragment.toggleFavourite(restResponse, position, true);
    }
}
