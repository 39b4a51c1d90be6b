/*
 * Handles the server's answer to a request to change the partner's mobile number. On success it
 * opens VerifySettingsMobileOtpActivity and passes along the number the activity was holding. On
 * failure it picks a toast message from the error code in the response.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.SendChangeMobileNumberResponse;

/**
 * Plain network callback: success  ->  open OTP verifier
 */
public final class ChangeMobileNumberResponseListener2 implements NetworkManagerListener {
    public final SettingsChangeMobileNumberActivity activity;

    public ChangeMobileNumberResponseListener2(SettingsChangeMobileNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        String tag = SettingsChangeMobileNumberActivity.class.getSimpleName();
        // The literal comes first so a null status counts as a failure instead of throwing. The
        // match is exact and case-sensitive.
        if ("success".equals(response.getStatus())) {
            SendChangeMobileNumberResponse send_change_mobile_number_response = (SendChangeMobileNumberResponse)response;
            Intent intentObj = new Intent(activity, VerifySettingsMobileOtpActivity.class);
            // The OTP screen gets the number from the calling activity, not from the response
            // body, so activity.mobileNumber must already hold the new number when the request is
            // sent.
            intentObj.putExtra("mobileNumber", activity.mobileNumber);
            activity.startActivity(intentObj);
        } else {
            com.ralrenor.utecPartner.restObjects.Exception exception = response.getException();
            // A null link anywhere in the exception, error or code chain falls through to the
            // generic message below.
            if (exception != null && exception.getError() != null && exception.getError().getCode() != null) {
                String code = exception.getError().getCode();
                // Only the code ER675 gets the phone_no_registered text, shown with status 2.
                // Every other code, and any missing code, gets common_default_error_message with
                // status 3.
                if (code.equals("ER675")) {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.phone_no_registered), 2);
                } else {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
                }
            }
            else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }
}
