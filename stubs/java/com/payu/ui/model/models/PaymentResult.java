// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): how a payment ended.
package com.payu.ui.model.models;

public class PaymentResult {
    public final int code;
    public final boolean success;

    public PaymentResult(int code, boolean success) {
        this.code = code;
        this.success = success;
    }
}
