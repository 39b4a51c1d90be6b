/*
 * Forwards the reply of a favourite request to the fragment's toggleFavourite, together with the
 * list position fixed at construction and a true flag.
 */
package com.ralrenor.utecPartner.fragments;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class LearnDashboardRetryListener implements NetworkManagerListener {
    public final LearnDashboardFragment fragment;
    public final int position;

    public LearnDashboardRetryListener(LearnDashboardFragment learnDashboardFragment, int i) {
        this.fragment = learnDashboardFragment;
        this.position = i;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.fragment.toggleFavourite(restResponse, this.position, true);
    }
}
