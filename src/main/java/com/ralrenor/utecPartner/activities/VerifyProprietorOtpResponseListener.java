package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.SendMobileOtpResponse;

/**
 * The loader is dismissed only on success. Any other status leaves it showing and reports nothing.
 */
public final class VerifyProprietorOtpResponseListener implements NetworkManagerListener {
    public final VerifyProprietorNumberActivity activity;

    public VerifyProprietorOtpResponseListener(VerifyProprietorNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            SendMobileOtpResponse otpResponse = (SendMobileOtpResponse) response;
            activity.loaderView.dismissUtecLoader(activity);
        }
    }
}
