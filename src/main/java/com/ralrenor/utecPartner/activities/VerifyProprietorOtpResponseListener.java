/*
 * Receives the reply to the proprietor number OTP request. Failures are reported on the verify
 * screen through showStatusToast with the generic error string.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.SendMobileOtpResponse;

/**
 * The loader is dismissed for every reply. Any status other than success shows the generic error.
 */
public final class VerifyProprietorOtpResponseListener implements NetworkManagerListener {
    public final VerifyProprietorNumberActivity activity;

    public VerifyProprietorOtpResponseListener(VerifyProprietorNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        activity.loaderView.dismissUtecLoader(activity);
        // The check is case-sensitive, so only a status of exactly success avoids the toast. A
        // null status also shows the toast, because equals is called on the literal.
        if ("success".equals(response.getStatus())) {
            SendMobileOtpResponse otpResponse = (SendMobileOtpResponse) response;
        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
