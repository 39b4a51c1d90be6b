// Stand-in for PayU CheckoutPro (in.payu:payu-checkout-pro, not served): why checkout failed.
package com.payu.base.models;

public class ErrorResponse {
    private final String errorMessage;

    public ErrorResponse(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
