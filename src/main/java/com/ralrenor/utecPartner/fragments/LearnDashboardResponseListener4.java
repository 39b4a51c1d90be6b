/*
 * Returns the result of a favourite request to the dashboard fragment's toggleFavourite, together
 * with the page index captured at construction and false as the last argument.
 */
package com.ralrenor.utecPartner.fragments;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class LearnDashboardResponseListener4 implements NetworkManagerListener {
    public final LearnDashboardFragment fragment;
    public final int page;

    public LearnDashboardResponseListener4(LearnDashboardFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public final void onResponse(RestResponse response) {
        fragment.toggleFavourite(response, page, false);
    }
}
