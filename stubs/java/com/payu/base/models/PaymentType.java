// Stand-in for PayU base models (payu-base, not served): the payment families the checkout UI offers.
package com.payu.base.models;

public enum PaymentType {
    CARD, EMI, SODEXO, UPI, WALLET
}
