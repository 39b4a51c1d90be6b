/*
 * Passes a network response to PlansLandingPageActivity.toggleLike, together with the position and
 * category captured when the request was made, the type "article" and the flag true.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class ArticlePlansResponseListener implements NetworkManagerListener {
    public final PlansLandingPageActivity activity;
    public final int position;
    public final String category;

    public ArticlePlansResponseListener(final PlansLandingPageActivity activity, final int position, final String category) {
        this.activity = activity;
        this.position = position;
        this.category = category;
    }

    @Override
    public final void onResponse(RestResponse response) {
        activity.toggleLike(response, position, category, "article", true);
    }
}
