/*
 * Receives the result of saving order details: order and transaction identifiers, a hash, a net
 * amount, a transaction status, a payment access key and a user transaction id. The class has no
 * setters or constructor, so the annotated private fields are what Jackson fills. Callers can only
 * read the values through the getters.
 */
package com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.data;

import org.codehaus.jackson.annotate.JsonProperty;
import org.jetbrains.annotations.Nullable;

public final class SaveOrderDetailsResult {
    @Nullable
    @JsonProperty(
            value = "orderId"
    )
    private String orderId;
    /**
     * The JSON name is "hash"; getHashCode returns this string and is separate from
     * Object.hashCode, which this class does not override.
     */
    @Nullable
    @JsonProperty(
            value = "hash"
    )
    private String hashCode;
    /**
     * The net amount is a boxed Long, so a missing or null JSON value stays null instead of
     * becoming 0.
     */
    @Nullable
    @JsonProperty(
            value = "netAmount"
    )
    private Long netAmount;
    @Nullable
    @JsonProperty(
            value = "transactionId"
    )
    private String transactionId;
    @Nullable
    @JsonProperty(
            value = "transactionStatus"
    )
    private String transactionStatus;
    /**
     * This is the only snake_case JSON name here; the annotation maps payment_access_key onto the
     * camel-case field.
     */
    @Nullable
    @JsonProperty(
            value = "payment_access_key"
    )
    private String paymentAccessKey;
    @Nullable
    @JsonProperty(
            value = "userTransactionId"
    )
    private String userTransactionId;

    @Nullable
    public final String getOrderId() {
        return this.orderId;
    }

    @Nullable
    public final String getHashCode() {
        return this.hashCode;
    }

    @Nullable
    public final Long getNetAmount() {
        return this.netAmount;
    }

    @Nullable
    public final String getTransactionId() {
        return this.transactionId;
    }

    @Nullable
    public final String getTransactionStatus() {
        return this.transactionStatus;
    }

    @Nullable
    public final String getPaymentAccessKey() {
        return this.paymentAccessKey;
    }

    @Nullable
    public final String getUserTransactionId() {
        return this.userTransactionId;
    }
}
