/*
 * Handles the reply to a login OTP request. Whatever the outcome, the button state and loader are
 * reset first. On success it shows any server message, opens the OTP screen with the user's
 * existing and terms flags, and logs a registration event to CleverTap and Facebook; for a new
 * user it also tracks an Adjust event and requests the CleverTap ID. On failure it picks a message
 * or action from the error code, and any exception ends in the default error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ralrenor.utecPartner.MobileNumberCheck;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.SendMobileOtpResponse;
import com.ralrenor.utecPartner.utils.FacebookUtils;

import java.util.HashMap;

public final class LoginSendOtpResponseListener implements NetworkManagerListener {
    public final LoginActivity activity;

    public LoginSendOtpResponseListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // Both calls come before the status check, so they run for every reply, including the
        // exception path.
        activity.setButtonState(13);
        activity.loaderView.dismissUtecLoader(activity);
        try {
            String concatResponse = response + "   ";
            if ("success".equals(response.getStatus())) {
                Boolean isExistingUser = ((SendMobileOtpResponse) response).getResult().getIsExistingUser();
                Integer isTcAccepted = ((SendMobileOtpResponse) response).getResult().getIsTcAccepted();
                try {
                    String msg = ((SendMobileOtpResponse) response).getResult().getMessage();
                    // A null message throws here and is caught just below, so a missing message
                    // only skips the toast and navigation still goes ahead.
                    if (!msg.isEmpty()) {
                        AndroidDesignHelper.showCenteredToast(activity, msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If either flag is missing, the OTP screen opens as for a new user who has not
                // accepted the terms, passing false and 0.
                if (isExistingUser == null || isTcAccepted == null) {
                    activity.openOtpActivity(false, 0);
                } else {
                    activity.openOtpActivity(isExistingUser, isTcAccepted);
                }
                // Two parallel payloads carry the same three keys. defaultPayload holds strings
                // for Facebook, so a null flag becomes the text "null". ctPayload keeps the
                // Boolean as is for CleverTap.
                HashMap<String, String> defaultPayload = new HashMap<>();
                defaultPayload.put("MobileNumber", activity.mobileNumber);
                HashMap<String, Object> ctPayload = new HashMap<>();
                ctPayload.put("MobileNumber", activity.mobileNumber);
                defaultPayload.put("UserType", "partner");
                ctPayload.put("UserType", "partner");
                defaultPayload.put("IsExistingUser", String.valueOf(isExistingUser));
                ctPayload.put("IsExistingUser", isExistingUser);
                BaseApplication.cleverTapApi.pushEvent("Registering to the app", ctPayload);
                FacebookUtils.logEvent("Registering to the app", defaultPayload, activity);
                // A new user also gets an Adjust event carrying the mobile number as both a
                // partner and a callback parameter. A CleverTapIdListener then receives the
                // CleverTap ID.
                if (!isExistingUser) {
                    AdjustEvent adjustEvent = new AdjustEvent("v3ucfu");
                    adjustEvent.addPartnerParameter("Mobile_Number", activity.mobileNumber);
                    adjustEvent.addCallbackParameter("Mobile_Number", activity.mobileNumber);
                    Adjust.trackEvent(adjustEvent);
                    BaseApplication.cleverTapApi.getCleverTapID(new CleverTapIdListener(activity));
                }
            } else if (response.getException().getError().getCode().contains("E422")) {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), response.getException().getError().getMessage(), 3);
            } else if (!"error".equals(response.getStatus()) && response.getException().getError().getCode().contains("E410")) {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.delete_previous), 3);
            } else if ("error".equals(response.getStatus())) {
                // The error-status codes compare exactly. ER456 shows the server message, or the
                // default message when that message is empty.
                if (response.getException() != null && response.getException().getError() != null && !TextUtils.isEmpty(response.getException().getError().getCode()) && response.getException().getError().getCode().equals("ER456")) {
                    if (TextUtils.isEmpty(response.getException().getError().getMessage())) {
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
                    } else {
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), response.getException().getError().getMessage(), 3);
                    }
                } else if (response.getException() != null && response.getException().getError() != null && !TextUtils.isEmpty(response.getException().getError().getCode()) && response.getException().getError().getCode().equals("E403")) {
                    activity.showDisabledUserDialog();
                } else if (response.getException() == null || response.getException().getError() == null || TextUtils.isEmpty(response.getException().getError().getCode()) || !response.getException().getError().getCode().equals("E410")) {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
                } else {
                    // The MobileNumberCheck screen receives the entered number under the extra key
                    // "mobileNumber".
                    Intent intent = new Intent(activity, MobileNumberCheck.class);
                    intent.putExtra("mobileNumber", activity.mobileNumber);
                    activity.startActivity(intent);
                }
            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception e) {
            // Dismissing the loader again covers exceptions thrown before the earlier dismissal
            // finished.
            activity.loaderView.dismissUtecLoader(activity);
            e.printStackTrace();
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
