/*
 * Passes each favourite response straight to SearchArticlesActivity.handleFavouriteResponse,
 * together with the mode fixed at construction and a true flag. All status handling and list
 * updates happen in that method.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class SearchArticlesResponseListener implements NetworkManagerListener {
    public final SearchArticlesActivity searchArticlesActivity;
    public final int mode;

    public SearchArticlesResponseListener(SearchArticlesActivity searchArticlesActivity, int mode) {
        this.searchArticlesActivity = searchArticlesActivity;
        this.mode = mode;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.searchArticlesActivity.handleFavouriteResponse(restResponse, this.mode, true);
    }
}
