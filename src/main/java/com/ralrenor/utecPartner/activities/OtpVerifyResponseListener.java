/*
 * Handles the reply to OTP verification on the onboarding screen. A success reply copies the
 * user's name and profession into the activity and SharedPreferencesHelper, records the
 * first-time-user value, sends the alert consent if it has not yet been sent, and calls
 * onOtpVerified. An error reply closes the loader and drops errors arriving within one second of
 * the last handled one. It also clears the OTP field for certain codes and stores the message in
 * errorMessage.
 */
package com.ralrenor.utecPartner.activities;

import android.os.SystemClock;
import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.VerifyOtpResponse;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public final class OtpVerifyResponseListener implements NetworkManagerListener {
    public final OnboardingOTPActivity activity;

    public OtpVerifyResponseListener(final OnboardingOTPActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse restResponse) {
        try {
            if ("success".equals(restResponse.getStatus())) {
                final VerifyOtpResponse response = (VerifyOtpResponse) restResponse;
                if (response.getResult() != null) {
                    // Name and profession are each saved only when present, so a null value keeps
                    // what the activity and preferences already hold.
                    if (response.getResult().getName() != null) {
                        activity.userName = response.getResult().getName();
                        SharedPreferencesHelper.getOrCreateInstance(activity).setUserNameDetails(activity.userName);
                    }
                    if (response.getResult().getProfession() != null) {
                        activity.profession = response.getResult().getProfession();
                        SharedPreferencesHelper.getOrCreateInstance(activity).setUserProfession(activity.profession);
                    }
                    HashMap<String, Object> eventAttributes;
                    eventAttributes = new HashMap<>();
                    eventAttributes.put("Screen Name", OnboardingOTPActivity.TAG);
                    eventAttributes.put("Line NUmber", "595");
                    eventAttributes.put("Error", response.getResult().getFirstTimeUser());
                    // A "Debug" event carrying the first-time-user value is pushed to CleverTap on
                    // every success reply with a result, before that value is checked for null.
                    BaseApplication.cleverTapApi.pushEvent("Debug", eventAttributes);
                    if (response.getResult().getFirstTimeUser() != null) {
                        activity.firstTimeUser = response.getResult().getFirstTimeUser();
                        String date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.ENGLISH).format(Calendar.getInstance().getTime());
                    }
                }
                // Consent is sent at most once, using the checkbox state at this moment.
                // onOtpVerified runs even when getResult() is null.
                if (!activity.consentUpdated) {
                    activity.updateAlertPreferences(activity.whatsappCheckBox.isChecked());
                }
                activity.onOtpVerified();
            } else if ("error".equals(restResponse.getStatus())) {
                // The loader is closed before the one-second check, so it closes even for an error
                // that is then ignored.
                activity.utecLoaderView.dismissUtecLoader(activity);
                // Ignore errors arriving within a second of the previous one
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (elapsedRealtime - activity.lastAction < 1000) {
                    return;
                }
                // lastAction moves only for errors that pass the check. Example: with lastAction
                // at 5000 ms, an error at 5600 ms is ignored because 600 < 1000.
                activity.lastAction = SystemClock.elapsedRealtime();
                // Both the code handling and errorMessage need a non-empty message; without one,
                // only the generic status toast is shown.
                if (restResponse.getException() != null &&
                        restResponse.getException().getError() != null &&
                        !TextUtils.isEmpty(restResponse.getException().getError().getMessage())) {
                    final String errorCode = restResponse.getException().getError().getCode();
                    if (!TextUtils.isEmpty(errorCode)) {
                        // These codes require the entered OTP to be cleared
                        if (errorCode.equalsIgnoreCase("ER890") || errorCode.equalsIgnoreCase("ER893") || errorCode.equalsIgnoreCase("ER891")) {
                            // Codes match case-insensitively. Clearing also disables the verify
                            // button, and it is skipped if the field or its text is null.
                            if (activity.pinEntryEditText != null && activity.pinEntryEditText.getText() != null) {
                                activity.pinEntryEditText.getText().clear();
                                activity.pinEntryEditText.refreshDrawableState();
                                activity.disableVerifyButton();
                            }
                        }
                    }
                    // This branch only stores the message in errorMessage and shows no toast
                    // itself.
                    activity.errorMessage = restResponse.getException().getError().getMessage();
                    final String code = restResponse.getException().getError().getCode();
                } else {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message),
                            3);
                }
            } else if (restResponse.getException().getError().getCode() != null &&
                    restResponse.getException().getError().getCode().contains("E422")) {
                // Reached for a status that is neither success nor error whose error code contains
                // E422 as a substring; a null exception or error here throws and ends in the
                // catch.
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), restResponse.getException().getError().getMessage(),
                        3);
                activity.utecLoaderView.dismissUtecLoader(activity);
            }
        } catch (Exception e) {
            // Any exception from the branches above lands here and shows the generic OTP message.
            e.printStackTrace();
            AppHelpers.showOtpMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(),
                    3);
        }
    }
}
