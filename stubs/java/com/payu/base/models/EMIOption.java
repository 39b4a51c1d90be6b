// Stand-in for PayU base models (payu-base, not served): an EMI option, checked for eligibility by phone number.
package com.payu.base.models;

public class EMIOption extends PaymentOption {
    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
