/*
 * Keeps the list position of a favourite request made from the content search screen. When the
 * reply arrives, it hands the reply, that position and the flag true to handleFavouriteResult.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/** Forwards the response to {@link ContentSearchActivity} for the item at the given position. */
public final class ContentSearchResponseListener5 implements NetworkManagerListener {

    public final ContentSearchActivity activity;
    public final int position;

    public ContentSearchResponseListener5(ContentSearchActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse response) {
        activity.handleFavouriteResult(response, position, true);
    }
}
