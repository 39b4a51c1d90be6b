/*
 * Carries the mobile number, OTP, language and role for verifying a mobile OTP. It rejects the
 * request only when all four values are missing.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects;

import android.text.TextUtils;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * VerifyMobileOtpRequest holds the parameters for verifying a mobile OTP
 */

@Getter @Setter
@ToString
public class VerifyMobileOtpRequest extends RestRequest {

    private String mobileNumber;
    private String otp;
    private String language;
    private String role;

    public VerifyMobileOtpRequest() {
    }

    public VerifyMobileOtpRequest(String mobileNumber, String otp, String language, String role) {
        this.mobileNumber = mobileNumber;
        this.otp = otp;
        this.language = language;
        this.role = role;

    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
        // The conditions are joined with &&, so the exception is thrown only when all four are
        // null or zero-length. For example, a request with mobileNumber set but otp, language and
        // role empty passes.
        if((TextUtils.isEmpty(mobileNumber) && TextUtils.isEmpty(otp) && TextUtils.isEmpty(language) && TextUtils.isEmpty(role))) {
            throw new IllegalArgumentException("Required variables not send");
        }
    }
}
