/*
 * Handles the reply to the send-mobile-OTP request. On success it reads whether the number belongs
 * to an existing user and sends a "Registering to the app" event to CleverTap and Facebook. The
 * event carries the mobile number, the user type and that flag. It then shows the server message,
 * tracks an Adjust event for new users and stores the mobile number in shared preferences. Error
 * codes containing E422 or E410, and a plain "error" status, each dismiss the loader and may show
 * a toast. Any exception ends in AppHelpers.showOtpMessage with the default error message.
 */
package com.ralrenor.utecPartner.activities;

import android.os.SystemClock;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.SendMobileOtpResponse;
import com.ralrenor.utecPartner.utils.FacebookUtils;

import java.util.HashMap;
import java.util.Objects;

public final class OnboardingOtpResponseListener implements NetworkManagerListener {
    public final OnboardingOTPActivity activity;
    public OnboardingOtpResponseListener(OnboardingOTPActivity onboardingOTPActivity) {
        this.activity = onboardingOTPActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        try {
            if ("success".equals(restResponse.getStatus())) {
                SendMobileOtpResponse sendMobileOtpResponse = (SendMobileOtpResponse) restResponse;
                // The flag is a Boolean. If it is null, unboxing it at the new-user check throws
                // after the analytics events are sent, so the outer catch shows the default
                // message and the number is not stored.
                Boolean isExistingUser = sendMobileOtpResponse.getResult().getIsExistingUser();
                HashMap<String, String> facebookParams = new HashMap<>();
                facebookParams.put("MobileNumber", activity.mobileNumber);
                HashMap<String, Object> cleverTapParams = new HashMap<>();
                cleverTapParams.put("MobileNumber", activity.mobileNumber);
                facebookParams.put("UserType", "partner");
                cleverTapParams.put("UserType", "partner");
                facebookParams.put("IsExistingUser", String.valueOf(isExistingUser));
                cleverTapParams.put("IsExistingUser", isExistingUser);
                BaseApplication.cleverTapApi.pushEvent("Registering to the app", cleverTapParams);
                FacebookUtils.logEvent("Registering to the app", facebookParams, activity);
                // The inner try keeps a null or missing message from aborting the Adjust event and
                // the saving of the number.
                try {
                    String message = sendMobileOtpResponse.getResult().getMessage();
                    if (!message.isEmpty()) {
                        AndroidDesignHelper.showCenteredToast(activity, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only new users are tracked with Adjust, using the mobile number as both a
                // partner and a callback parameter.
                if (!isExistingUser) {
                    AdjustEvent adjustEvent = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
                    adjustEvent.addPartnerParameter("Mobile_Number", activity.mobileNumber);
                    adjustEvent.addCallbackParameter("Mobile_Number", activity.mobileNumber);
                    Adjust.trackEvent(adjustEvent);
                }
                // The number is stored only on the success path, after the events are sent.
                SharedPreferencesHelper.getOrCreateInstance(activity).setMobileNumber(activity.mobileNumber);
            } else if (restResponse.getException() != null && restResponse.getException().getError() != null && restResponse.getException().getError().getCode().contains("E422")) {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), restResponse.getException().getError().getMessage(), 3);
                activity.utecLoaderView.dismissUtecLoader(activity);
            } else if (restResponse.getException() != null && restResponse.getException().getError() != null && restResponse.getException().getError().getCode().contains("E410")) {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.delete_previous), 3);
                activity.utecLoaderView.dismissUtecLoader(activity);
            } else if ("error".equals(restResponse.getStatus())) {
                activity.utecLoaderView.dismissUtecLoader(activity);
                // The loader is dismissed first. After that, errors within 1000 ms of the previous
                // toast are dropped. The server message is not shown while errorMessage equals
                // the account-blocked string.
                if (SystemClock.elapsedRealtime() - activity.lastAction >= 1000) {
                    // lastAction is updated before any toast is shown. For example, with the
                    // previous toast at 5000 ms, an error at 5600 ms is dropped and one at 6200 ms
                    // is shown.
                    activity.lastAction = SystemClock.elapsedRealtime();
                    if (restResponse.getException() == null || restResponse.getException().getError() == null || TextUtils.isEmpty(restResponse.getException().getError().getMessage())) {
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
                    } else if (!activity.errorMessage.equals(activity.getResources().getString(R.string.acnt_block))) {
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), restResponse.getException().getError().getMessage(), 1);
                    }
                }
                return;
            } else {
                // This fallback shows a toast but leaves the loader visible.
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions anywhere above, including failed casts or null chains, end here with the
            // default message.
            AppHelpers.showOtpMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
    }
}
