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

/**
 * Handles the send-OTP reply. On success it logs the registration event to CleverTap and Facebook,
 * fires an Adjust event for new users, and saves the number. Failure branches are tested in the
 * order below.
 */
public final class OnboardingOtpResponseListener implements NetworkManagerListener {
    public final OnboardingOTPActivity activity;
    public OnboardingOtpResponseListener(OnboardingOTPActivity onboardingOTPActivity) {
        this.activity = onboardingOTPActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        OnboardingOTPActivity onboardingOTPActivity = this.activity;
        Objects.requireNonNull(onboardingOTPActivity);
        try {
            if ("success".equals(restResponse.getStatus())) {
                SendMobileOtpResponse sendMobileOtpResponse = (SendMobileOtpResponse) restResponse;
                Boolean isExistingUser = sendMobileOtpResponse.getResult().getIsExistingUser();
                // Both maps carry the same keys. Facebook takes only strings, so IsExistingUser
                // goes there as "true", "false" or "null", while CleverTap gets the Boolean
                // itself.
                HashMap<String, String> facebookParams = new HashMap<>();
                facebookParams.put("MobileNumber", onboardingOTPActivity.mobileNumber);
                HashMap<String, Object> cleverTapParams = new HashMap<>();
                cleverTapParams.put("MobileNumber", onboardingOTPActivity.mobileNumber);
                facebookParams.put("UserType", "partner");
                cleverTapParams.put("UserType", "partner");
                facebookParams.put("IsExistingUser", String.valueOf(isExistingUser));
                cleverTapParams.put("IsExistingUser", isExistingUser);
                BaseApplication.cleverTapApi.pushEvent("Registering to the app", cleverTapParams);
                FacebookUtils.logEvent("Registering to the app", facebookParams, onboardingOTPActivity);
                // A null or missing message only skips the toast. It must not stop the Adjust and
                // save steps that follow.
                try {
                    String message = sendMobileOtpResponse.getResult().getMessage();
                    if (!message.isEmpty()) {
                        AndroidDesignHelper.showCenteredToast(onboardingOTPActivity, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // isExistingUser is unboxed here, so a null value lands in the outer catch with
                // the default error toast. Only new users fire the Adjust event.
                if (!isExistingUser) {
                    AdjustEvent adjustEvent = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
                    adjustEvent.addPartnerParameter("Mobile_Number", onboardingOTPActivity.mobileNumber);
                    adjustEvent.addCallbackParameter("Mobile_Number", onboardingOTPActivity.mobileNumber);
                    Adjust.trackEvent(adjustEvent);
                }
                // The number is stored only after a successful send.
                SharedPreferencesHelper.getOrCreateInstance(onboardingOTPActivity).setMobileNumber(onboardingOTPActivity.mobileNumber);
            } else if (restResponse.getException() != null && restResponse.getException().getError() != null && restResponse.getException().getError().getCode().contains("E422")) {
                AndroidDesignHelper.showStatusToast(onboardingOTPActivity.getApplicationContext(), restResponse.getException().getError().getMessage(), 3);
                onboardingOTPActivity.utecLoaderView.dismissUtecLoader(onboardingOTPActivity);
            } else if (restResponse.getException() != null && restResponse.getException().getError() != null && restResponse.getException().getError().getCode().contains("E410")) {
                AndroidDesignHelper.showStatusToast(onboardingOTPActivity.getApplicationContext(), onboardingOTPActivity.getResources().getString(R.string.delete_previous), 3);
                onboardingOTPActivity.utecLoaderView.dismissUtecLoader(onboardingOTPActivity);
            } else if ("error".equals(restResponse.getStatus())) {
                onboardingOTPActivity.utecLoaderView.dismissUtecLoader(onboardingOTPActivity);
                // The loader is dismissed first. After that, errors within 1000 ms of the previous
                // toast are dropped. The server message is not shown while errorMessage equals
                // the account-blocked string.
                if (SystemClock.elapsedRealtime() - onboardingOTPActivity.lastAction >= 1000) {
                    onboardingOTPActivity.lastAction = SystemClock.elapsedRealtime();
                    if (restResponse.getException() == null || restResponse.getException().getError() == null || TextUtils.isEmpty(restResponse.getException().getError().getMessage())) {
                        AndroidDesignHelper.showStatusToast(onboardingOTPActivity.getApplicationContext(), onboardingOTPActivity.getResources().getString(R.string.common_default_error_message), 3);
                    } else if (!onboardingOTPActivity.errorMessage.equals(onboardingOTPActivity.getResources().getString(R.string.acnt_block))) {
                        AndroidDesignHelper.showStatusToast(onboardingOTPActivity.getApplicationContext(), restResponse.getException().getError().getMessage(), 1);
                    }
                }
                return;
            } else {
                // Reached for any other non-success reply whose status is not "error" and whose
                // code matched neither check.
                AndroidDesignHelper.showStatusToast(onboardingOTPActivity.getApplicationContext(), onboardingOTPActivity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppHelpers.showOtpMessage(onboardingOTPActivity, R.string.common_default_error_message, onboardingOTPActivity.getApplicationContext(), 3);
        }
    }
}
