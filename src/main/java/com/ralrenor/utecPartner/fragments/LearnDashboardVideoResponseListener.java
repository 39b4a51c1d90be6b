/*
 * Forwards the result of a like request to the dashboard fragment's toggleLike. It tags the result
 * as "video", passes the page and key captured at construction, and gives false as the final
 * argument.
 */
package com.ralrenor.utecPartner.fragments;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class LearnDashboardVideoResponseListener implements NetworkManagerListener {
    public final LearnDashboardFragment fragment;

    public final String key;
    public final int page;

    public LearnDashboardVideoResponseListener(LearnDashboardFragment fragment, int page, String key) {
        this.fragment = fragment;
        this.page = page;
        this.key = key;
    }

    @Override
    public final void onResponse(RestResponse response) {
        response.toString();
        fragment.toggleLike(response, page, key, "video", false);
    }
}
