/*
 * Passes a favourite-request response back to the search activity, together with the list position
 * fixed when this listener was created and false as the third argument.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class ContentSearchResponseListener implements NetworkManagerListener {
    public final ContentSearchActivity activity;
    public final int position;
    public ContentSearchResponseListener(ContentSearchActivity activity, int position) {
        this.activity = activity;
        this.position=position;
    }

    @Override
    public final void onResponse(RestResponse response) {
        activity.handleFavouriteResult(response, this.position, false);
    }
}
