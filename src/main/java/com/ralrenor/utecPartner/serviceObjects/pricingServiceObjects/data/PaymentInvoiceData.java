/*
 * Holds the file URL and invoice number of a payment invoice. Jackson builds it through the empty
 * constructor and setters, while the two-argument constructor serves direct construction.
 */
package com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown fields in the response are ignored, so only fileUrl and invoiceNo are read and anything
 * else is dropped silently.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class PaymentInvoiceData {
    private String fileUrl;
    private String invoiceNo;

    public String getFileUrl() {
        return fileUrl;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    @Override
    public String toString() {
        return "PaymentInvoiceData(fileUrl=" + this.getFileUrl() + ", invoiceNo=" + this.getInvoiceNo() + ")";
    }

    public PaymentInvoiceData() {
    }

    public PaymentInvoiceData(String fileUrl, String invoiceNo) {
        this.fileUrl = fileUrl;
        this.invoiceNo = invoiceNo;
    }


}
