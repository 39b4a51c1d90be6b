/*
 * A ResponseBPD subtype holding a status string, a message, an int status code and a
 * CashPayoutOtpResponseData payload. An instance is built either empty for setter-based filling or
 * all at once through the four-argument constructor.
 */
package com.ralrenor.utecPartner.serviceObjects.cashPayoutServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.ResponseBPD;
import com.ralrenor.utecPartner.serviceObjects.cashPayoutServiceObjects.data.CashPayoutOtpResponseData;

public class CashPayoutVerifyOtpResponse extends ResponseBPD {
    private String status;
    private String message;
    private int statusCode;
    private CashPayoutOtpResponseData payload;

    public CashPayoutVerifyOtpResponse() {
    }

    /**
     * The overridden getters and setters read and write this class's own private fields, so the
     * values stored here are the ones returned.
     */
    @Override
    public String getMessage() {
        return message;
    }

    /**
     * Null until set or passed in; toString then prints payload=null rather than the nested data
     * text.
     */
    public CashPayoutOtpResponseData getPayload() {
        return payload;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    public void setPayload(CashPayoutOtpResponseData payload) {
        this.payload = payload;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        return "CashPayoutVerifyOtpResponse(status=" + getStatus() + ", message=" + getMessage() + ", statusCode=" + getStatusCode() + ", payload=" + getPayload() + ")";
    }

    public CashPayoutVerifyOtpResponse(String status, String message, int statusCode, CashPayoutOtpResponseData payload) {
        this.status = status;
        this.message = message;
        this.statusCode = statusCode;
        this.payload = payload;
    }
}
