/*
 * Handles the reply to a mobile OTP check from the settings screen. On "success" it shows a
 * confirmation toast and stores the activity's mobileNumber and the profession from the response
 * result through SharedPreferencesHelper. It then opens SettingsHomePageActivity. A failure whose
 * error message is exactly "Invalid otp" shows the invalid-OTP message; other failures show
 * nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.VerifyMobileOtpSettingsResponse;

import java.util.Objects;

public final class VerifyMobileOtpResponseListener implements NetworkManagerListener {

    public final VerifySettingsMobileOtpActivity activity;

    public VerifyMobileOtpResponseListener(VerifySettingsMobileOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        // The response must be non-null, and on success getResult is also read without a null
        // check.
        if ("success".equals(restResponse.getStatus())) {
            VerifyMobileOtpSettingsResponse otpResponse = (VerifyMobileOtpSettingsResponse) restResponse;
            AndroidDesignHelper.showToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.Otp_verified), 1);
            // Saved only on success, so the stored number is the one just verified.
            SharedPreferencesHelper.getInstance(activity).setMobileNumber(activity.mobileNumber);
            SharedPreferencesHelper.getInstance(activity).setUserProfession(otpResponse.getResult().getProfession());
            // The verification screen is not finished, so it stays on the back stack.
            activity.startActivity(new Intent(activity, SettingsHomePageActivity.class));
        } else if (restResponse.getException() != null && restResponse.getException().getError() != null
                && restResponse.getException().getError().getMessage() != null
                && restResponse.getException().getError().getMessage().equals("Invalid otp")) {
            AppHelpers.showOtpVerifyMessage(activity, R.string.otp_invalid, activity.getApplicationContext(), 2);
        }
    }
}
