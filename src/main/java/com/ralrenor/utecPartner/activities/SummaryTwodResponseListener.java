/*
 * Handles a reply for SummaryTwodActivity. The loader in its binding is dismissed on every reply.
 * A status equal to "success" in any letter case opens the payment success screen. Any other
 * status shows the default error message.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class SummaryTwodResponseListener implements NetworkManagerListener {
    public final SummaryTwodActivity activity;

    public SummaryTwodResponseListener(SummaryTwodActivity summaryTwodActivity) {
        this.activity = summaryTwodActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.binding.utecLoader.dismissUtecLoader(this.activity);
        // The try also covers a null status, which throws on equalsIgnoreCase, and any exception
        // from openPaymentSuccess. Both show the same error message as a failed status after
        // printing the stack trace.
        try {
            if (restResponse.getStatus().equalsIgnoreCase("success")) {
                this.activity.openPaymentSuccess();
            } else {
                AndroidDesignHelper.showMessage(this.activity, this.activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AndroidDesignHelper.showMessage(this.activity, this.activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
