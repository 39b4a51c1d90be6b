/*
 * Forwards a like-status reply for a video to the Vaastu landing page. It passes the request code
 * and label fixed at construction, the content type "video" and a constant false flag.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class VaastuVideoResponseListener implements NetworkManagerListener {

    public final VaastuLandingPageActivity activity;
    public final String label;
    public final int requestCode;

    public VaastuVideoResponseListener(VaastuLandingPageActivity activity, int requestCode, String label) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.label = label;
    }

    @Override
    public final void onResponse(RestResponse response) {
        final int requestCode = this.requestCode;
        // toString throws on a null reply, so a null response never reaches updateLikeStatus.
        response.toString();
        activity.updateLikeStatus(response, requestCode, label, "video", false);
    }
}
