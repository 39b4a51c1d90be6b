/*
 * Submit handler on the initial payment screen. When the network check passes, it builds a
 * SaveOrderDetailsRequest from the shared payment summary (plot area, pincode, floor count,
 * vendor, add-on, service request) and from the activity (promo code, amount, GST number). It then
 * passes the request to OrderDetailsCommunicator. When the check fails, nothing is built or sent.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.payment.OrderDetailsCommunicator;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects.SaveOrderDetailsRequest;
import com.ralrenor.utecPartner.utils.PaymentSummarySingleton;

public final class PaymentSubmitClickListener implements View.OnClickListener {
    public final InitialPaymentActivity activity;

    public PaymentSubmitClickListener(InitialPaymentActivity initialPaymentActivity) {
        this.activity = initialPaymentActivity;
    }

    @Override
    public final void onClick(View view) {
        if (NetworkHelper.getOrCreateInstance(activity).isNetworkAvailable(true)) {
            SaveOrderDetailsRequest request = new SaveOrderDetailsRequest();
            // The platform id is fixed at 2, and the transaction type below is always
            // "ORIGINAL_TRANSACTION" for this screen.
            request.setPlatformId(2);
            PaymentSummarySingleton paymentSummarySingleton = PaymentSummarySingleton.INSTANCE;
            request.setTotalPlotArea(paymentSummarySingleton.getTotalPlotArea());
            request.setPromoCodeId(activity.promoCodeId);
            request.setPincode(paymentSummarySingleton.getPincode());
            request.setFloorCount(paymentSummarySingleton.getFloorCount());
            request.setAmount(activity.amount);
            request.setVendorId(paymentSummarySingleton.getVendorId());
            request.setAddOnId(paymentSummarySingleton.getAddOnId());
            request.setTransactionType("ORIGINAL_TRANSACTION");
            request.setServiceRequestId(paymentSummarySingleton.getServiceRequestId());
            // A null GST number is sent as null.
            String gstNumber = activity.gstNumber;
            if (gstNumber != null) {
                gstNumber = gstNumber;
            }
            request.setGstNumber(gstNumber);
            // The loader view is handed over along with the request.
            OrderDetailsCommunicator.Companion.saveOrderDetails(activity, request, activity.binding.utecLoader);
        }
    }
}
