/*
 * Passes a network response straight to the search activity's handleFavouriteResult, along with
 * the list position captured when this listener was built and a fixed true flag, so one listener
 * exists per row request.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class ContentSearchResponseListener2 implements NetworkManagerListener {
    public final ContentSearchActivity activity;
    public final int position;

    public ContentSearchResponseListener2(ContentSearchActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse response) {
        activity.handleFavouriteResult(response, position, true);
    }
}
