/*
 * Passes a favourite request reply for one article position to the search articles screen, which
 * does all of the handling. The position is fixed when the listener is created.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class SearchArticlesResponseListener2 implements NetworkManagerListener {
    public final SearchArticlesActivity activity;
    public final int position;

    public SearchArticlesResponseListener2(SearchArticlesActivity searchArticlesActivity, int position) {
        this.activity = searchArticlesActivity;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The true flag passes through unchanged, and handleFavouriteResponse decides what it
        // selects.
        this.activity.handleFavouriteResponse(restResponse, this.position, true);
    }
}
