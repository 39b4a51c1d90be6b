/*
 * Receives the home loan apply response, passes it to the apply screen's handler, and then turns
 * the apply button back on.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class ApplyHomeLoanResponseListener3 implements NetworkManagerListener {
    public final ApplyHomeLoanMainActivity applyHomeLoanActivity;

    public ApplyHomeLoanResponseListener3(ApplyHomeLoanMainActivity applyHomeLoanActivity) {
        this.applyHomeLoanActivity = applyHomeLoanActivity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        applyHomeLoanActivity.handleApplyResponse(response);
        // This runs only after handleApplyResponse returns, so if that call throws, the button
        // stays disabled.
        applyHomeLoanActivity.applyButton.setEnabled(true);
    }
}
