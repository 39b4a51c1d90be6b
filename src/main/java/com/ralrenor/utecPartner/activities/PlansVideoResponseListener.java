/*
 * Forwards a like response for one video to the plans landing page. It passes the request code and
 * media id captured at construction, the media type "video" and a constant false flag.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class PlansVideoResponseListener implements NetworkManagerListener {
    public final PlansLandingPageActivity activity;
    public final int requestCode;
    public final String mediaId;

    public PlansVideoResponseListener(PlansLandingPageActivity activity, int requestCode, String mediaId) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.mediaId = mediaId;
    }

    @Override
    public void onResponse(RestResponse response) {
        response.toString();
        activity.toggleLike(response, requestCode, mediaId, "video", false);
    }
}
