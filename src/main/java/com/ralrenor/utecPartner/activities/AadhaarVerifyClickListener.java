/*
 * Handles the Aadhaar OTP confirm tap on the eKYC screen. It starts SMS user-consent listening,
 * asks the activity to request an OTP for the stored Aadhaar number, then closes the OTP dialog.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;

public final class AadhaarVerifyClickListener implements View.OnClickListener {
    public final EKYCVerificationActivity activity;

    public AadhaarVerifyClickListener(EKYCVerificationActivity eKYCVerificationActivity) {
        this.activity = eKYCVerificationActivity;
    }

    @Override
    public final void onClick(View view) {
        // Listening starts before the OTP is requested so the incoming SMS is not missed. A null
        // sender accepts a message from any number.
        SmsRetriever.getClient(this.activity).startSmsUserConsent(null).addOnSuccessListener(new EkycVerificationSuccessListener(this.activity)).addOnFailureListener(new EkycFailureListener(this.activity));
        this.activity.requestAadhaarOtp(SharedPreferencesHelper.getOrCreateInstance(null).getAadhaarNumber());
        this.activity.getAadharOtpBuilder().dismiss();
    }
}
