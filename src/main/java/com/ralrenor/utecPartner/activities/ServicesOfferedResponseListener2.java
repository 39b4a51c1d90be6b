/*
 * Forwards a reply about a services-offered draft to the activity's handleDraftResponse, together
 * with the draft id captured when the listener was created.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class ServicesOfferedResponseListener2 implements NetworkManagerListener {
    public final ServicesOfferedActivity activity;
    /**
     * Passed along with every reply, so the activity knows which draft the reply belongs to.
     */
    public final long draftId;
    public final long otherId;

    public ServicesOfferedResponseListener2(ServicesOfferedActivity servicesOfferedActivity, long j, long j2) {
        activity = servicesOfferedActivity;
        draftId = j;
        otherId = j2;
    }

    @Override
    public final void onResponse(RestResponse response) {
        activity.handleDraftResponse(response, draftId);
    }

}
