/*
 * Passes a favourite response to ContentSearchActivity.handleFavouriteResult. It also passes the
 * list position captured at construction and false as the third argument.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class ContentSearchResponseListener4 implements NetworkManagerListener {
    public final ContentSearchActivity activity;
    /**
     * Fixed when the listener is built and handed back unchanged with the response.
     */
    public final int position;

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.handleFavouriteResult(restResponse, this.position, false);
    }

    public ContentSearchResponseListener4(ContentSearchActivity contentSearchActivity, int i) {
        this.activity = contentSearchActivity;
        this.position = i;
    }
}
