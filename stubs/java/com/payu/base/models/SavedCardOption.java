// Stand-in for PayU base models (payu-base, not served): a card the user saved with the merchant.
package com.payu.base.models;

public class SavedCardOption extends PaymentOption {
    private String cvv;
    private String cardToken;

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public String getCardToken() {
        return cardToken;
    }

    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }
}
