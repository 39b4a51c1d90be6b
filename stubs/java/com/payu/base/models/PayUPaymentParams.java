// Stand-in for PayU CheckoutPro (in.payu:payu-checkout-pro, not served): the payment the app asks for.
package com.payu.base.models;

import java.util.HashMap;
import java.util.Map;

public class PayUPaymentParams {
    public final String amount;
    public final boolean isProduction;
    public final String productInfo;
    public final String key;
    public final String phone;
    public final String transactionId;
    public final String firstName;
    public final String email;
    public final String surl;
    public final String furl;
    public final String userCredential;
    public final Map<String, Object> additionalParams;
    /** Standing-instruction (recurring) details; the app's payments set none. */
    public Object payUSIParams;

    private PayUPaymentParams(Builder b) {
        amount = b.amount;
        isProduction = b.isProduction;
        productInfo = b.productInfo;
        key = b.key;
        phone = b.phone;
        transactionId = b.transactionId;
        firstName = b.firstName;
        email = b.email;
        surl = b.surl;
        furl = b.furl;
        userCredential = b.userCredential;
        additionalParams = b.additionalParams;
    }

    public static class Builder {
        private String amount;
        private boolean isProduction;
        private String productInfo;
        private String key;
        private String phone;
        private String transactionId;
        private String firstName;
        private String email;
        private String surl;
        private String furl;
        private String userCredential;
        private final Map<String, Object> additionalParams = new HashMap<>();

        public Builder setAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public Builder setIsProduction(boolean isProduction) {
            this.isProduction = isProduction;
            return this;
        }

        public Builder setProductInfo(String productInfo) {
            this.productInfo = productInfo;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder setTransactionId(String transactionId) {
            this.transactionId = transactionId;
            return this;
        }

        public Builder setFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setSurl(String surl) {
            this.surl = surl;
            return this;
        }

        public Builder setFurl(String furl) {
            this.furl = furl;
            return this;
        }

        public Builder setUserCredential(String userCredential) {
            this.userCredential = userCredential;
            return this;
        }

        public Builder setAdditionalParams(Map<String, ?> params) {
            additionalParams.putAll(params);
            return this;
        }

        public PayUPaymentParams build() {
            return new PayUPaymentParams(this);
        }
    }
}
