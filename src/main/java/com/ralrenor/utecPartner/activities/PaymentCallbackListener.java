/*
 * Handles the order-save reply on the 3D VR plan purchase screen. It hides the loader, then does
 * one of three things. It starts a payment for the payable amount shown on screen using the
 * returned transaction id, or it shows an error toast when no transaction id came back, or it
 * opens the payment success screen.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.PaymentHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.responseObjects.SaveOrderDetailsResponse;

public final class PaymentCallbackListener implements NetworkManagerListener {

    public final DesignThreeDVrPlanActivity activity;
    public final long amount;

    public PaymentCallbackListener(DesignThreeDVrPlanActivity activity, long amount) {
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.loaderView.dismissUtecLoader(activity);
        String message = "Response " + restResponse;
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            SaveOrderDetailsResponse orderResponse = (SaveOrderDetailsResponse) restResponse;
            // A zero price needs no payment
            if (!AppHelpers.equalsDesignThreeDResource(activity, R.string.value_float_zero, activity.amountPayableText.getText().toString())) {
                if (orderResponse.getResult() != null && !AppHelpers.isTransactionIdEmpty(orderResponse)) {
                    // Saved on the activity, then passed to the payment helper along with the
                    // label "2D Plan" and the current retry count.
                    activity.previousTransactionId = orderResponse.getResult().getTransactionId();
                    // The service request id given to the constructor passes through unchanged.
                    PaymentHelper.initialize(activity).startPayment(activity.amountPayableText.getText().toString(), "2D Plan", activity.previousTransactionId, amount, "", activity.retryCount, Boolean.TRUE);
                } else {
                    // Reached when the result or its transaction id is missing. No payment is
                    // started and the screen stays open.
                    AndroidDesignHelper.showLongToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message));
                }
            } else {
                activity.openPaymentSuccess();
            }
        } else {
            activity.openPaymentSuccess();
        }
    }
}
