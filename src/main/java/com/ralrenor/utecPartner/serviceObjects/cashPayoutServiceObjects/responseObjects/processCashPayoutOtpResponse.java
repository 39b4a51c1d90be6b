/*
 * A RestResponse subtype carrying a status, a message, an int status code and an untyped list
 * payload. The Jackson annotation makes unknown JSON properties get skipped, instead of causing an
 * error, when this type is read from JSON.
 */
package com.ralrenor.utecPartner.serviceObjects.cashPayoutServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class processCashPayoutOtpResponse extends RestResponse {
    private String status;
    private String message;
    private int statusCode;
    /**
     * Public and initialised empty, so it is non-null unless set to null; its elements are plain
     * Objects, which leaves callers to cast them.
     */
    public ArrayList<Object> payload = new ArrayList<>();

    /**
     * Private, so code outside this class must use the four-argument constructor to create an
     * instance.
     */
    private processCashPayoutOtpResponse() {
    }

    @Override
    public String getMessage() {
        return message;
    }

    public ArrayList<Object> getPayload() {
        return payload;
    }

    @Override
    public String getStatus() {
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    public void setPayload(ArrayList<Object> payload) {
        this.payload = payload;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        return "processCashPayoutOtpResponse(status=" + getStatus() + ", message=" + getMessage() + ", statusCode=" + getStatusCode() + ", payload=" + getPayload() + ")";
    }

    public processCashPayoutOtpResponse(String status, String message, int statusCode, ArrayList<Object> payload) {
        this.status = status;
        this.message = message;
        this.statusCode = statusCode;
        this.payload = payload;
    }
}
