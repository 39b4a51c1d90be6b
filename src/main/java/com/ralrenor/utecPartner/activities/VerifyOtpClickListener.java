/*
 * Sends an Aadhaar OTP for verification when the bound view is clicked in
 * EKYCVerificationActivity. Once at least six OTP characters are entered and the network is
 * available, it shows a verify dialog. It joins the three Aadhaar number fields, encrypts the
 * result with a key taken from a string resource, and sends a VerifyAadharOTPRequest with
 * requestId. The reply goes to a KycVerificationResponseListener that holds the dialog.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.EKYCVerificationCommunicator;
import com.ralrenor.utecPartner.databinding.AadhaarCardOtpBinding;
import com.ralrenor.utecPartner.helpers.EncryptionDecryption;
import com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.requestObjects.VerifyAadharOTPRequest;

public final class VerifyOtpClickListener implements View.OnClickListener {
    public final EKYCVerificationActivity activity;
    public final AadhaarCardOtpBinding binding;
    public final String requestId;

    public VerifyOtpClickListener(EKYCVerificationActivity eKYCVerificationActivity, AadhaarCardOtpBinding aadhaarCardOtpBinding, String requestId) {
        this.activity = eKYCVerificationActivity;
        this.binding = aadhaarCardOtpBinding;
        this.requestId = requestId;
    }

    @Override
    public final void onClick(View view) {
        // The OTP must have six or more characters; longer input is accepted as it is.
        if (binding.pinEntry.getText().toString().length() >= 6) {
            // The OTP is read before the pin entry is cleared below.
            String otp = binding.pinEntry.getText().toString();
            if (AppHelpers.isNetworkAvailableForEkyc(activity, true)) {
                // The dialog is shown before the request is built, so a failure inside the try
                // block has to dismiss it.
                Dialog verifyDialog = AppHelpers.createEkycDialog(activity, false, R.layout.verify_kyc);
                verifyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                verifyDialog.show();
                try {
                    StringBuilder sb = new StringBuilder();
                    sb.append(activity.aadhaarPart1.getText().toString());
                    sb.append(activity.aadhaarPart2.getText().toString());
                    sb.append(activity.aadhaarPart3.getText().toString());
                    String aadhaarNumber = sb.toString();
                    // The key passed to encryptAadhaarNumber comes from decrypting the
                    // encryption_key string resource.
                    String encryptionKey = EncryptionDecryption.decrypt(activity.getResources().getString(R.string.encryption_key), "ENCRYPTION_SECRET_PLACEHOLDER");
                    String encryptedAadhaarNumber = EKYCVerificationActivity.encryptAadhaarNumber("", encryptionKey, aadhaarNumber);
                    encryptedAadhaarNumber.trim();
                    VerifyAadharOTPRequest verifyAadharOTPRequest = new VerifyAadharOTPRequest();
                    verifyAadharOTPRequest.setAadhaarNumber(encryptedAadhaarNumber.trim());
                    verifyAadharOTPRequest.setOtp(otp);
                    verifyAadharOTPRequest.setAppId(null);
                    verifyAadharOTPRequest.setRequestId(requestId);
                    // The dialog is handed to the response listener together with the activity.
                    EKYCVerificationCommunicator.initialize(activity.getApplicationContext()).verifyAadhaarOtp(verifyAadharOTPRequest, new KycVerificationResponseListener(activity, verifyDialog));
                } catch (Exception unused) {
                    // Any exception while building or sending the request dismisses the dialog and
                    // shows the default error message.
                    AppHelpers.configureDialogWindowWithContent(verifyDialog, false, R.layout.verify_kyc).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    verifyDialog.dismiss();
                    AppHelpers.showEkycMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
                }
            } else {
                AppHelpers.showEkycMessage(activity, R.string.common_no_internet_message, activity.getApplicationContext(), 3);
            }
            // The entry is cleared after a send attempt and after the no-network message, but not
            // when the OTP was too short.
            binding.pinEntry.getText().clear();
        } else {
            AppHelpers.showEkycMessage(activity, R.string.please_enter_OTP, activity.getApplicationContext(), 2);
        }
    }
}
