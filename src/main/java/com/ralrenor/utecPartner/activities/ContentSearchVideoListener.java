/*
 * Forwards a network response to ContentSearchActivity.handleLikeResult, passing the list position
 * and title captured at construction, the fixed content type "video" and false.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class ContentSearchVideoListener implements NetworkManagerListener {

    public final ContentSearchActivity activity;
    public final int position;
    public final String contentTitle;

    public ContentSearchVideoListener(ContentSearchActivity activity, int position, String contentTitle) {
        this.activity = activity;
        this.position = position;
        this.contentTitle = contentTitle;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.handleLikeResult(restResponse, position, contentTitle, "video", false);
    }
}
