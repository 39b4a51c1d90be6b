/*
 * Handles the reply to a transaction-method update after hiding the loader. A success status, in
 * any letter case, calls onTransactionMethodUpdated. Any other status closes the screen and toasts
 * the server's message.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class TransactionMethodResponseListener implements NetworkManagerListener {
    public final UtecCornerTransactionMethodActivity activity;

    public TransactionMethodResponseListener(UtecCornerTransactionMethodActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        activity.loaderView.dismissUtecLoader(activity);
        try {
            if ("success".equalsIgnoreCase(response.getStatus())) {
                activity.onTransactionMethodUpdated();
                return;
            }
            activity.finish();
            AndroidDesignHelper.showToast(activity.context, response.getMessage(), 3);
        } catch (Exception e) {
            // Any exception while handling shows the default error message, hides the loader again
            // and closes the screen.
            AndroidDesignHelper.showToast(
                    activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message),
                    3
            );
            e.getMessage();
            activity.loaderView.dismissUtecLoader(activity);
            activity.finish();
        }
    }
}
