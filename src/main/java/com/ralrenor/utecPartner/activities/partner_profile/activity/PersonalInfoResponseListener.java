package com.ralrenor.utecPartner.activities.partner_profile.activity;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * A [NetworkManagerListener] class responsible for handling the [RestResponse] from the
 * personal information API call. It delegates the handling to the
 * activity's central response handling method.
 */
public final class PersonalInfoResponseListener implements NetworkManagerListener<String> {

    /**
     * The instance of the [AboutPartnerProfileInfoActivity] from which this listener is being used.
     * This provides the context for handling the post-response logic.
     */
    public final AboutPartnerProfileInfoActivity activity;

    /**
     * Keeps no state of its own; every result goes to the activity.
     */
    public PersonalInfoResponseListener(AboutPartnerProfileInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the network request receives a response.
     *
     * <p>This method delegates the processing of the [RestResponse] to the
     * [AboutPartnerProfileInfoActivity]'s `handlePostResponse` function.
     * It passes the response and the identifier "personal" to ensure the
     * response is handled in the context of personal information.</p>
     *
     * @param restResponse The [RestResponse] from the personal information API call.
     */
    @Override
    public final void onResponse(RestResponse restResponse) {
        // The shared handler gets the same "personal" tag for success and failure. That tag is its
        // only way to tell which request answered.
        this.activity.handlePostResponse(restResponse, "personal");
    }
}
