/*
 * Holds a payment receipt's download link and payment status. Jackson uses the empty constructor
 * and setters, and unknown JSON fields are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class PaymentReceiptData {
    /**
     * Both fields are public as well as having accessors, so code may read or write them directly
     * without going through the setters.
     */
    public String downloadLink;
    public String paymentStatus;

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    @Override
    public String toString() {
        // Null values print as the text "null" because they are joined by string concatenation.
        return "PaymentReceiptData(downloadLink=" + this.getDownloadLink() + ", paymentStatus=" + this.getPaymentStatus() + ")";
    }

    public PaymentReceiptData() {
    }

    public PaymentReceiptData(String downloadLink, String paymentStatus) {
        this.downloadLink = downloadLink;
        this.paymentStatus = paymentStatus;
    }
}
