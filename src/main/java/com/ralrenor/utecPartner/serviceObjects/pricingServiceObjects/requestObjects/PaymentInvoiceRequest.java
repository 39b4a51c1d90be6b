/*
 * Request that names a service request, a user and a transaction for an invoice lookup. All three
 * are boxed Longs that may stay null.
 */
package com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class PaymentInvoiceRequest extends RestRequest {

    /**
     * No validation is done, so any of the three ids may be null when the request is sent.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    private Long serviceRequestId;
    private Long userId;
    /**
     * The field name is capitalised, but its accessors are getTxnid and setTxnid; in the setter
     * the lower-case parameter differs from the field, so the bare assignment writes the field.
     */
    private Long Txnid;

    public Long getServiceRequestId() {
        return serviceRequestId;
    }

    public Long getTxnid() {
        return Txnid;
    }

    public Long getUserId() {
        return userId;
    }

    public void setServiceRequestId(Long serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    public void setTxnid(Long txnid) {
        Txnid = txnid;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "PaymentInvoiceRequest(serviceRequestId=" + this.getServiceRequestId() + ", userId=" + this.getUserId() + ", Txnid=" + this.getTxnid() + ")";
    }
}
