/*
 * Same mobile number and OTP pair as the plain number-update request, validated the same way, plus
 * a public Integer platformId that no constructor sets and checkParameters does not check.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects;

import android.text.TextUtils;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class UpdateNumberRequestNew extends RestRequest {
  private String mobileNumber;
  private String otp;
  public Integer platformId;

  public UpdateNumberRequestNew() {}

  /**
   * Mobile number is tested before OTP, so with both empty the message concerns the phone;
   * platformId may be null and the request still passes.
   */
  public void checkParameters() throws IllegalArgumentException {
    if (TextUtils.isEmpty(this.mobileNumber)) {
      throw new IllegalArgumentException("phone can't be empty.");
    } else if (TextUtils.isEmpty(this.otp)) {
      throw new IllegalArgumentException("otp can't be empty.");
    }
  }

  public String getMobileNumber() {
    return this.mobileNumber;
  }

  public String getOtp() {
    return this.otp;
  }

  public Integer getPlatformId() {
    return this.platformId;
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

  public String toString() {
    return "UpdateNumberRequestNew(mobileNumber=" + this.getMobileNumber() + ", otp=" + this.getOtp() + ", platformId=" + this.getPlatformId() + ")";
  }

}
