/*
 * Fetches the payment receipt for TwoDPaymentSuccessActivity when its button is clicked, choosing
 * the service by the activity's typeOfRequest. An empty typeOfRequest asks
 * PricingServiceCommunicator for the receipt of serviceRequestId and the stored user id. Any other
 * value asks AdminPanelServiceCommunicator for the additional payment of the service and design
 * requests. Both paths show the loader before the call and hand the reply to a listener bound to
 * the same activity. If the call throws, the loader is dismissed and the default error toast is
 * shown.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.AdminPanelServiceCommunicator;
import com.ralrenor.utecPartner.communicators.PricingServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.adminPanelServiceObjects.requestObjects.GetAdminAdditionalPaymentRequest;

public final class PaymentButtonClickListener implements View.OnClickListener {

    public PaymentButtonClickListener(TwoDPaymentSuccessActivity activity) {
        this.activity = activity;
    }


    public final TwoDPaymentSuccessActivity activity;

    @Override
    public final void onClick(View view) {
        TwoDPaymentSuccessActivity paymentActivity;
        // A zero-length typeOfRequest selects the pricing receipt path; any non-empty value goes
        // to the admin additional payment path.
        if (this.activity.typeOfRequest.isEmpty()) {
            paymentActivity = this.activity;
            SharedPreferencesHelper preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(paymentActivity);
            long userId = preferencesHelper.getUserId();

            NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(this.activity.getApplicationContext());
            // isNetworkAvailable(true) gates the call; without a network this path only dismisses
            // the loader.
            if (networkHelper.isNetworkAvailable(true)) {
                try {
                    this.activity.binding.loaderView.showUtecLoader(this.activity);
                    PricingServiceCommunicator.getOrCreateInstance(this.activity.getApplicationContext()).getPaymentReceipt(this.activity.serviceRequestId, userId, null, new ReceiptDownloadListener(this.activity));
                } catch (Exception e) {
                    this.activity.binding.loaderView.dismissUtecLoader(this.activity);
                    AndroidDesignHelper.showLongToast(paymentActivity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message));
                }
            } else {
                this.activity.binding.loaderView.dismissUtecLoader(this.activity);
            }
        } else {
            NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(this.activity.getApplicationContext());
            // Without a network this path does nothing more, because the loader has not been shown
            // yet.
            if (networkHelper.isNetworkAvailable(true)) {
                paymentActivity = this.activity;
                this.activity.binding.loaderView.showUtecLoader(paymentActivity);
                GetAdminAdditionalPaymentRequest request = new GetAdminAdditionalPaymentRequest();
                request.setServiceRequestId(this.activity.serviceRequestId);
                // The admin request carries both ids: serviceRequestId as the service request and
                // designRequestId as the child request.
                request.setChildRequestId(this.activity.designRequestId);

                try {
                    AdminPanelServiceCommunicator.getOrCreateInstance(this.activity.getApplicationContext()).getAdminAdditionalPayment(request, new PaymentReceiptResponseListener(this.activity));
                } catch (RestError e) {
                    this.activity.binding.loaderView.dismissUtecLoader(this.activity);
                    AndroidDesignHelper.showLongToast(paymentActivity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message));
                }
            }
        }

    }
}
