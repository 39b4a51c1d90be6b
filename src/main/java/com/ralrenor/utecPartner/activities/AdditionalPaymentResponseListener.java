/*
 * Handles the reply to finishing an additional payment. A status equal to "success", ignoring
 * case, opens the success screen with the request type, a paymentNotCompleted flag set to true,
 * and the transaction type under "payable". Any other status shows the message from the response's
 * exception error. A null response takes the else branch and throws there, so it ends, like any
 * other exception, in the default error message.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import kotlin.text.StringsKt;

/**
 * Handles the additional payment completion response.
 *
 */
public final class AdditionalPaymentResponseListener implements NetworkManagerListener<String> {

    public final AdditionalPaymentActivity activity;

    public AdditionalPaymentResponseListener(AdditionalPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // Runs before the try so the loader closes on every outcome, failures included.
        activity.binding.utecLoaderView.dismissUtecLoader(activity);
        try {
            if (response != null && StringsKt.equals("success", response.getStatus(), true)) {
                Intent intent = new Intent(activity, AdditionalPaymentSuccessActivity.class);
                intent.putExtra("requestType", activity.getRequestType());
                intent.putExtra("paymentNotCompleted", true);
                intent.putExtra("payable", activity.getTransactionType());
                activity.startActivity(intent);
            } else {
                AndroidDesignHelper.showMessage(activity, response.getException().error.message, 3);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AndroidDesignHelper.showMessage(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
