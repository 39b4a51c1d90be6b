/*
 * Network callback for the home loan application request. It hands the reply to the activity's
 * handleApplyResponse and then enables the apply button, whatever the reply's status.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class ApplyHomeLoanResponseListener implements NetworkManagerListener {
    public final ApplyHomeLoanMainActivity activity;

    public ApplyHomeLoanResponseListener(ApplyHomeLoanMainActivity applyHomeLoanMainActivity) {
        this.activity = applyHomeLoanMainActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.handleApplyResponse(restResponse);
        activity.applyButton.setEnabled(true);
    }
}
