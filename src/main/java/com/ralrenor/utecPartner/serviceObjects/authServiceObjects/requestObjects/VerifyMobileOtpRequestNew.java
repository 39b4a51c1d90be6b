/*
 * Request body holding a mobile number, OTP, language, role and platform id. checkParameters
 * throws IllegalArgumentException if any of the four string fields is null or empty; platformId is
 * never checked.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects;

import android.text.TextUtils;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class VerifyMobileOtpRequestNew extends RestRequest {
    private String mobileNumber;
    private String otp;
    private String language;
    private String role;
    /**
     * Public, unlike the other fields, and boxed, so it may be null; nothing in this class
     * validates it.
     */
    public Integer platformId;

    @Override
    public void checkParameters() throws IllegalArgumentException {
        // TextUtils.isEmpty is true for null or a zero-length string, so a value made of a single
        // space passes this check.
        if (TextUtils.isEmpty(mobileNumber) || TextUtils.isEmpty(otp) || TextUtils.isEmpty(language)
                || TextUtils.isEmpty(role)) {
            throw new IllegalArgumentException("Required variables not send");
        }
    }


    public VerifyMobileOtpRequestNew() {
    }

    public VerifyMobileOtpRequestNew(final String mobileNumber, final String otp, final String language, final String role, final Integer platformId) {

        this.mobileNumber = mobileNumber;
        this.otp = otp;
        this.language = language;
        this.role = role;
        this.platformId = platformId;
    }

    /**
     * Overload taking a primitive. A call that passes an int literal binds here, one that passes
     * an Integer variable binds to the constructor above, and null can only reach the boxed form.
     * Both store the same five fields.
     */
    public VerifyMobileOtpRequestNew(String mobileNumber, String otp, String language, String role, int platformId) {
        this.mobileNumber = mobileNumber;
        this.otp = otp;
        this.language = language;
        this.role = role;
        this.platformId = platformId;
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

    public Integer getPlatformId() {
        return platformId;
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

    public void setPlatformId(final Integer platformId) {
        this.platformId = platformId;
    }

    public void setRole(final String role) {
        this.role = role;
    }

    @Override
    public String toString() {
        return "VerifyMobileOtpRequestNew(mobileNumber=" + this.getMobileNumber() + ", otp=" + this.getOtp() + ", language=" + this.getLanguage() + ", role=" + this.getRole() + ", platformId=" + this.getPlatformId() + ")";
    }
}
