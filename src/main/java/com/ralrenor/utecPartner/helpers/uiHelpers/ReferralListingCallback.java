/*
 * Forwards a referral listing reply to ReferralHelper.handleReferralResponse along with the
 * listener captured at construction. The helper method does all of the parsing and state updates.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import com.ralrenor.utecPartner.listeners.DataFetchListener;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.List;

public final class ReferralListingCallback implements NetworkManagerListener {
    public final ReferralHelper referralHelper;
    public final List projects;
    public final DataFetchListener listener;

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Only the listener is passed on. The stored projects list takes no part in handling the
        // reply.
        this.referralHelper.handleReferralResponse(restResponse, this.listener);
    }

    public ReferralListingCallback(ReferralHelper referralHelper, List projects, DataFetchListener listener) {
        this.referralHelper = referralHelper;
        this.projects = projects;
        this.listener = listener;
    }
}
