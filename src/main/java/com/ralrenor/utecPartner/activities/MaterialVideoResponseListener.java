/*
 * Holds the item index and content key from when the request was made. It passes them with the
 * reply to handleLikeResponse, with the content type fixed to video and the last flag set to
 * false.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class MaterialVideoResponseListener implements NetworkManagerListener {
    public final MaterialLandingPageActivity activity;
    public final int index;
    public final String contentKey;

    public MaterialVideoResponseListener(MaterialLandingPageActivity activity, int index, String contentKey) {
        this.activity = activity;
        this.index = index;
        this.contentKey = contentKey;
    }

    @Override
    public void onResponse(RestResponse response) {
        activity.handleLikeResponse(response, index, contentKey, "video", false);
    }
}
