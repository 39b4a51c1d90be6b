// Stand-in for PayU base models (payu-base, not served): a saved meal (Sodexo) card with its balance.
package com.payu.base.models;

public class SodexoCardOption extends PaymentOption {
    private String cardNumber;
    private String balance;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getBalance() {
        return balance;
    }
}
