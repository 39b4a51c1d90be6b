/*
 * Handles the reply to saving an order on the 3D plan screen. A null or non-success reply shows
 * the payment error, and the loader is closed first in every case. On success, a payable-amount
 * text equal to the zero string resource also shows the payment error. Otherwise the returned
 * transaction id is stored on the activity and a payment starts for the amount given at
 * construction; a missing result or transaction id shows the default error instead.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.PaymentHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.responseObjects.SaveOrderDetailsResponse;

public final class ThreeDPlanOrderResponseListener implements NetworkManagerListener {

    public final ExperienceThreeDPlanActivity activity;
    /**
     * The sum passed unchanged to startPayment.
     */
    public final long amount;

    /**
     * Creates an instance of the response handler.
     *
     * @param activity activity instance
     * @param amount amount
     */
    public ThreeDPlanOrderResponseListener(ExperienceThreeDPlanActivity activity, long amount) {
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public final void onResponse(RestResponse response) {

        activity.utecLoader.dismissUtecLoader(activity);
        String debugMessage = "Response " + response;
        if (response != null && "success".equals(response.getStatus())) {

            SaveOrderDetailsResponse responses = (SaveOrderDetailsResponse) response;
            String actualPrice = String.valueOf(amount);
            String customerId = "";
            try {
                if (activity.cacheHelper.getCustomerId() != null)
                    customerId = activity.cacheHelper.getCustomerId();
            } catch (Exception ignored) {
            }

            // Zero is judged from the on-screen payable text, not from amount.
            if (AppHelpers.equalsStringResource(activity, R.string.value_float_zero, activity
                    .amountPayableView.getText().toString())) {
                activity.showPaymentError();
            } else {
                // The transaction id is stored on the activity before the payment starts. No
                // result means no payment and the default error is shown.
                if (responses.getResult() != null && !AppHelpers.isTransactionIdEmpty(responses)) {
                    activity.transactionId = responses.getResult().getTransactionId();

                    // startPayment receives the activity's payment key and type, the "2D Plan"
                    // label, the stored transaction id and the amount, with an empty string and
                    // true for the remaining arguments.
                    PaymentHelper.initialize(activity)
                            .startPayment(activity.paymentKey, "2D Plan",
                                    activity.transactionId,
                                    amount, "",
                                    activity.paymentType, true);
                } else {
                    AndroidDesignHelper.showLongToast(activity, activity.getResources().getString(R.string.common_default_error_message));
                }
            }
        } else {
            activity.showPaymentError();
        }
    }
}
