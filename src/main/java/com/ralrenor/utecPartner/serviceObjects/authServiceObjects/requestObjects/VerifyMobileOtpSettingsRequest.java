/*
 * Request body with the same mobile number, OTP, language and role fields as the platform-aware
 * OTP request, but with no platform id. checkParameters throws IllegalArgumentException when any
 * of the four is null or empty.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects;

import android.text.TextUtils;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class VerifyMobileOtpSettingsRequest extends RestRequest {
    private String mobileNumber;
    private String otp;
    private String language;
    private String role;


    @Override
    public void checkParameters() throws IllegalArgumentException {
        // All four fields are checked, so a request built with the no-arg constructor fails here
        // until every setter has been given a non-empty value.
        if (TextUtils.isEmpty(mobileNumber) || TextUtils.isEmpty(otp) || TextUtils.isEmpty(language)
                || TextUtils.isEmpty(role)) {
            throw new IllegalArgumentException("Required variables not send");
        }
    }


    public VerifyMobileOtpSettingsRequest() {
    }

    /**
     * Sets all four fields at once; the values are not validated here, only later when
     * checkParameters runs.
     */
    public VerifyMobileOtpSettingsRequest(final String mobileNumber, final String otp, final String language, final String role) {

        this.mobileNumber = mobileNumber;
        this.otp = otp;
        this.language = language;
        this.role = role;
    }

    public String getLanguage() {
        return language;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getOtp() {
        return otp;
    }

    public String getRole() {
        return role;
    }

    public void setLanguage(final String language) {
        this.language = language;
    }

    public void setMobileNumber(final String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOtp(final String otp) {
        this.otp = otp;
    }


    public void setRole(final String role) {
        this.role = role;
    }

    @Override
    public String toString() {
        return "VerifyMobileOtpSettingsRequest(mobileNumber=" + this.getMobileNumber() + ", otp=" + this.getOtp() + ", language=" + this.getLanguage() + ", role=" + this.getRole() + ")";
    }
}
