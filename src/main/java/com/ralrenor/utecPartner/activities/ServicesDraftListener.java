package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.DraftAvailableResponse;

/**
 * Network callback for the draft-availability request that appends a successful response's result
 * to the activity's drafts list.
 */
public final class ServicesDraftListener implements NetworkManagerListener {
    public final ServicesOfferedActivity activity;

    public ServicesDraftListener(ServicesOfferedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // Only the exact lowercase status "success" counts. A null or empty result adds nothing,
        // and earlier entries are kept, so repeated responses accumulate.
        if ("success".equals(response.getStatus())) {
            DraftAvailableResponse draftResponse = (DraftAvailableResponse) response;
            if (draftResponse.getResult() != null && !draftResponse.getResult().isEmpty()) {
                activity.drafts.addAll(draftResponse.getResult());
            }
        }
    }
}
