/*
 * Holds a mobile number and an OTP string set through setters, and checkParameters requires both
 * to be present.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects;

import android.text.TextUtils;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class UpdateNumberRequest extends RestRequest {
  private String mobileNumber;
  private String otp;

  public UpdateNumberRequest() {}

  /**
   * TextUtils.isEmpty treats null and "" alike; the number is checked first, so when both are
   * missing the exception names the phone, and the OTP check runs only once the number is present.
   * Whitespace-only values are non-empty and pass.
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

  public void setMobileNumber(final String mobileNumber) {
    this.mobileNumber = mobileNumber;
  }

  public void setOtp(final String otp) {
    this.otp = otp;
  }

  public String toString() {
    return "UpdateNumberRequest(mobileNumber=" + this.getMobileNumber() + ", otp=" + this.getOtp() + ")";
  }

}
