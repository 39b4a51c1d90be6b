// Stand-in for PayU base models (payu-base, not served): the step a payment option's flow is at.
package com.payu.base.models;

public enum PaymentState {
    Default, INTENT, VPAEligibility, MobileEligibility, VERIFY_VPA
}
