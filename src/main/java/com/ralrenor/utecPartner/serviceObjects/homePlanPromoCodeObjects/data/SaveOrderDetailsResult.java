/*
 * Carries the outcome of saving order details as two strings, a transaction status and a
 * transaction id.
 */
package com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.data;

public class SaveOrderDetailsResult {

    /**
     * Both fields are public, so they can be read or written directly as well as through the
     * accessors; each is null until set.
     */
    public String transactionStatus;
    public String transactionId;

    public SaveOrderDetailsResult() {}

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    @Override
    public String toString() {
        return "SaveOrderDetailsResult(transactionStatus=" + this.getTransactionStatus() + ", transactionId=" + this.getTransactionId() + ")";
    }

    /**
     * Status comes first and id second, matching the field declaration order rather than the order
     * of the getters.
     */
    public SaveOrderDetailsResult(String transactionStatus, String transactionId) {
        this.transactionStatus = transactionStatus;
        this.transactionId = transactionId;
    }
}
