/*
 * Reports the result of resending the OTP for a settings mobile-number change. Only a status
 * exactly equal to "success", compared case-sensitively, counts as success and shows the
 * resend-success string. Any other status shows the default error string.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.SendChangeMobileNumberResponse;

public final class VerifyMobileOtpResponseListener2 implements NetworkManagerListener {
    public final VerifySettingsMobileOtpActivity activity;

    public VerifyMobileOtpResponseListener2(VerifySettingsMobileOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            // A success reply of any other type throws ClassCastException here, so no message is
            // shown.
            SendChangeMobileNumberResponse verifyResponse = (SendChangeMobileNumberResponse) response;
            AppHelpers.showOtpVerifyMessage(this.activity, R.string.Resent_otp_successful, this.activity.getApplicationContext(), 1);
        } else {
            AppHelpers.showOtpVerifyMessage(this.activity, R.string.common_default_error_message, this.activity.getApplicationContext(), 3);
        }
    }
}
