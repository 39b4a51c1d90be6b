/*
 * Passes the network response of a favourite toggle request to
 * LearnDashboardFragment.toggleFavourite, together with the list position captured when the
 * listener was built.
 */
package com.ralrenor.utecPartner.fragments;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Response listener for the favourite toggle
 */
public final class LearnDashboardResponseListener3 implements NetworkManagerListener {
    
    public final LearnDashboardFragment fragment;
    public final int position;
    
    public LearnDashboardResponseListener3(LearnDashboardFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
    
    @Override
    public final void onResponse(RestResponse restResponse) {
        // The position is fixed at construction, so it names the item as it was when the request
        // was sent; the third argument is always false here.
        fragment.toggleFavourite(restResponse, position, false);
    }
}
