/*
 * Wraps a single transaction identifier in the payUId field. Jackson builds it through the empty
 * constructor and setter and ignores any other JSON fields.
 */
package com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class TransactionIdData {
    /**
     * The field is public, so it can be set without the setter; toString reads it through the
     * getter.
     */
    public String payUId;

    public String getPayUId() {
        return payUId;
    }

    public void setPayUId(String payUId) {
        this.payUId = payUId;
    }

    @Override
    public String toString() {
        return "TransactionIdData(payUId=" + this.getPayUId() + ")";
    }

    public TransactionIdData() {
    }

    public TransactionIdData(String payUId) {
        this.payUId = payUId;
    }

}
