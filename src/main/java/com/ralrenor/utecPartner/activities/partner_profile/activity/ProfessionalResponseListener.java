/*
 * Network callback that passes every response, success or failure, to the about-profile activity's
 * handlePostResponse with the tag "professional", so that method decides what to do.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class ProfessionalResponseListener implements NetworkManagerListener<String> {

    public final AboutPartnerProfileInfoActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.handlePostResponse(restResponse, "professional");
    }

    public ProfessionalResponseListener(AboutPartnerProfileInfoActivity activity) {
        this.activity = activity;
    }
}
