/*
 * Handles the payment-receipt response for TwoDPaymentSuccessActivity. It hides the loader and,
 * for a successful payment, downloads the receipt file through PathUtil. A failure status or any
 * exception shows the default error toast.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.adminPanelServiceObjects.responseObjects.GetAdminAdditionalPaymentResponse;
import com.ralrenor.utecPartner.utils.PathUtil;

public final class PaymentReceiptResponseListener implements NetworkManagerListener {
    public final TwoDPaymentSuccessActivity activity;

    public PaymentReceiptResponseListener(TwoDPaymentSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Dismissed first so the loader goes away whatever the outcome below.
        activity.binding.loaderView.dismissUtecLoader(activity);
        try {
            if (restResponse.getStatus().equals("success")) {
                GetAdminAdditionalPaymentResponse paymentResponse = (GetAdminAdditionalPaymentResponse) restResponse;
                // A success response whose result status is not SUCCESSFUL, compared without
                // regard to case, does nothing further.
                if (paymentResponse.getResult().getStatus().equalsIgnoreCase("SUCCESSFUL")) {
                    String paymentReceipt = paymentResponse.getResult().getPayment_receipt();
                    // File name is the last path segment of the receipt URL, including the slash
                    String fileName = paymentReceipt.substring(paymentReceipt.lastIndexOf('/'));
                    PathUtil.downloadFile(activity, paymentReceipt, fileName);
                }
            } else {
                AndroidDesignHelper.showToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception e) {
            AndroidDesignHelper.showToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message), 3);
            e.printStackTrace();
        }
    }
}
