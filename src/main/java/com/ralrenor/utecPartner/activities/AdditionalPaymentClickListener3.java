/*
 * Handles a click by checking the network, showing the loader and asking the admin panel service
 * for the additional payment of the service request held in PaymentSummarySingleton. The reply
 * goes to an AdminAdditionalPaymentListener built with the same activity. Only a RestError thrown
 * while sending is handled here: the loader is hidden and the default error toast is shown.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.AdminPanelServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.adminPanelServiceObjects.requestObjects.GetAdminAdditionalPaymentRequest;
import com.ralrenor.utecPartner.utils.PaymentSummarySingleton;

public final class AdditionalPaymentClickListener3 implements View.OnClickListener {

    public final AdditionalPaymentSuccessActivity paymentSuccessActivity;

    public AdditionalPaymentClickListener3(AdditionalPaymentSuccessActivity paymentSuccessActivity) {
        this.paymentSuccessActivity = paymentSuccessActivity;
    }

    @Override
    public final void onClick(View v) {
        // Request the additional payment details when the button is clicked
        if (NetworkHelper.getOrCreateInstance(paymentSuccessActivity.getApplicationContext()).isNetworkAvailable(true)) {
            // The loader appears only after the network check passes, so a click without a network
            // shows no loader.
            paymentSuccessActivity.binding.utecLoaderView.showUtecLoader(paymentSuccessActivity);

            GetAdminAdditionalPaymentRequest getAdminAdditionalPaymentRequest = new GetAdminAdditionalPaymentRequest();
            // The ID is read from the singleton at click time, so the request carries whatever
            // service request it holds then.
            getAdminAdditionalPaymentRequest.serviceRequestId = PaymentSummarySingleton.INSTANCE.getServiceRequestId();

            try {
                AdminPanelServiceCommunicator.getOrCreateInstance(paymentSuccessActivity.getApplicationContext()).getAdminAdditionalPayment(getAdminAdditionalPaymentRequest, new AdminAdditionalPaymentListener(paymentSuccessActivity));

            } catch (RestError e) {
                // The loader is hidden before the toast so the screen does not stay blocked after
                // a send failure.
                paymentSuccessActivity.binding.utecLoaderView.dismissUtecLoader(paymentSuccessActivity);
                AndroidDesignHelper.showLongToast(paymentSuccessActivity.getApplicationContext(), paymentSuccessActivity.getResources().getString(R.string.common_default_error_message));

            }
        }
    }
}
