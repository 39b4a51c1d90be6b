/*
 * Handles the response to sending an OTP for a new proprietor number. setButtonState(13) is
 * applied first whatever the status, and every path dismisses the loader. On success it opens the
 * verify screen with the phone number under result code 127. On error, a response coded E400 shows
 * the server's own message; other errors show the generic toast.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.SendMobileOtpResponse;

public final class SendMobileOtpCallback implements NetworkManagerListener {
    public final ChangeProprietorNumberActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {

        // Runs before the status check, so the button change applies on every status.
        activity.setButtonState(13);
        if ("success".equals(restResponse.getStatus())) {
            SendMobileOtpResponse sendMobileOtpResponse = (SendMobileOtpResponse) restResponse;
            activity.loaderView.dismissUtecLoader(activity);
            Intent intent = new Intent(activity, VerifyProprietorNumberActivity.class);
            // The number is read from the screen when the response arrives and passed under the
            // extra key mobileNumber.
            intent.putExtra("mobileNumber", activity.phoneNumber);
            activity.startActivityForResult(intent, 127);
        }else if ("error".equals(restResponse.getStatus())) {
            // Each link is checked for null in turn before the code is compared, so a partial
            // exception object falls through to the generic toast.
            if (restResponse.getException() != null && restResponse.getException().getError() != null && !TextUtils.isEmpty(restResponse.getException().getError().getCode()) && AppHelpers.equalsRestResponseCodeExact(restResponse, "E400")) {
                activity.loaderView.dismissUtecLoader(activity);
                AppHelpers.showRestErrorMessage(restResponse, activity.getApplicationContext(), 3);
                return;
            }
            activity.loaderView.dismissUtecLoader(activity);
            AndroidDesignHelper.showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
        } else {
            // Statuses other than success or error only dismiss the loader and show no message.
            activity.loaderView.dismissUtecLoader(activity);
        }
    }

    public SendMobileOtpCallback(ChangeProprietorNumberActivity changeProprietorNumberActivity) {
        this.activity = changeProprietorNumberActivity;
    }
}
