/*
 * Handles the reply to saving VR visit order details on VRVisitSummaryActivityNew. On success it
 * logs a "Service Payment Status" event with the service name, the service request id and the
 * status "Initiated" to both CleverTap and Facebook. It then finishes without payment when the
 * shown total equals the zero resource string, or otherwise starts a payment with the returned
 * transaction id. A null or unsuccessful reply also finishes without payment, and the loader is
 * dismissed before any branch runs.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.helpers.PaymentHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.responseObjects.SaveOrderDetailsResponse;
import com.ralrenor.utecPartner.utils.FacebookUtils;

import java.util.HashMap;

public final class VrPaymentResponseListener implements NetworkManagerListener {
    public final VRVisitSummaryActivityNew activity;
    public final long serviceRequestId;

    @Override
    public final void onResponse(RestResponse response) {
        long serviceRequestId = this.serviceRequestId;
        activity.loaderView.dismissUtecLoader(activity);
        String logMessage = "Response " + response;
        if (response != null && "success".equals(response.getStatus())) {
            SaveOrderDetailsResponse saveOrderDetailsResponse = (SaveOrderDetailsResponse) response;
            HashMap facebookProperties = AppHelpers.singleEntryMap("ServiceName", "VR");
            HashMap analyticsProperties = AppHelpers.singleEntryMap("ServiceName", "VR");
            // The id goes to Facebook as a string and to CleverTap as a Long; for example, 42
            // becomes "42" and 42L.
            facebookProperties.put("SRID", Long.toString(serviceRequestId));
            analyticsProperties.put("SRID", Long.valueOf(serviceRequestId));
            facebookProperties.put("PaymentStatus", "Initiated");
            analyticsProperties.put("PaymentStatus", "Initiated");
            BaseApplication.cleverTapApi.pushEvent("Service Payment Status", analyticsProperties);
            FacebookUtils.logEvent("Service Payment Status", facebookProperties, activity.getApplicationContext());
            // A zero amount needs no payment
            if (AppHelpers.equalsVrVisitResource(activity, R.string.value_float_zero, activity.totalAmountText.getText().toString())) {
                activity.finishWithoutPayment();
            } else if (saveOrderDetailsResponse.getResult() != null && !AppHelpers.isTransactionIdEmpty(saveOrderDetailsResponse)) {
                // Reached only when the result passes both checks; if it fails them, no payment
                // starts, the default error is shown and the screen stays open.
                activity.transactionId = saveOrderDetailsResponse.getResult().getTransactionId();
                // The transaction id is stored on the activity first; the payment then uses
                // paymentAmount, "VR", that id, the service request id, an empty string,
                // paymentInfo and TRUE.
                PaymentHelper.initialize(activity).startPayment(activity.paymentAmount, "VR", activity.transactionId, serviceRequestId, "", activity.paymentInfo, Boolean.TRUE);
            } else {
                AndroidDesignHelper.showLongToast(activity, activity.getResources().getString(R.string.common_default_error_message));
            }
        } else {
            activity.finishWithoutPayment();
        }
    }

    public VrPaymentResponseListener(VRVisitSummaryActivityNew activity, long serviceRequestId) {
        this.activity = activity;
        this.serviceRequestId = serviceRequestId;
    }
}
