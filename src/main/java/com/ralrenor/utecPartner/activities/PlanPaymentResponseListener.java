/*
 * Handles the reply to saving an order for a plan, after first dismissing the loader. A null or
 * failed reply, or a payable total shown as zero, goes to the activity's handleOrderResult. A
 * non-zero total with a transaction id starts payment through PaymentHelper.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.PaymentHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.responseObjects.SaveOrderDetailsResponse;

public final class PlanPaymentResponseListener implements NetworkManagerListener {

    public final SummaryPlanDetailActivityNew activity;
    /**
     * amount is passed to startPayment as its fourth argument, alongside the activity's
     * amountPayable.
     */
    public final long amount;

    public PlanPaymentResponseListener(SummaryPlanDetailActivityNew summaryActivity, long amount) {
        this.activity = summaryActivity;
        this.amount = amount;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        long amount1 = amount;
        activity.loaderView.dismissUtecLoader(activity);
        StringBuilder sb = new StringBuilder();
        sb.append("Response ");
        sb.append(restResponse);
        if (restResponse == null || !"success".equals(restResponse.getStatus())) {
            activity.handleOrderResult();
        } else {
            SaveOrderDetailsResponse response = ((SaveOrderDetailsResponse) restResponse);
            // Only a non-zero total goes through the payment flow
            if (!activity.amountPayableView.getText().toString().equals(activity.getResources().getString(R.string.value_float_zero))) {
                if (response.getResult() != null && !AppHelpers.isTransactionIdEmpty(response)) {
                    // The transaction id is stored on the activity before payment starts, so the
                    // activity can read it later.
                    activity.transactionId = response.getResult().getTransactionId();
                    PaymentHelper helper = PaymentHelper.initialize(activity);
                    helper.startPayment(activity.amountPayable, activity.requestType, activity.transactionId, amount1, activity.planRequestStatus, activity.errorRetryCount, Boolean.TRUE);
                    // Returning here skips the error toast below.
                    return;
                }
                // Without a transaction id no payment can start, so the user is told instead.
                AndroidDesignHelper.showLongToast(activity, activity.getResources().getString(R.string.common_default_error_message));
            } else {
                activity.handleOrderResult();
            }
        }
    }

}
