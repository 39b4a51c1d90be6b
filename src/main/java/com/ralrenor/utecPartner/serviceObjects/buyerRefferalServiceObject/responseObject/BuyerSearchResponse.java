/*
 * Search response holding a status text, a numeric status code, a message and a list of matching
 * users as Payload entries. Jackson fills it through the public no-argument constructor and
 * setters, skipping unknown fields. The four-argument constructor builds one directly in code.
 */
package com.ralrenor.utecPartner.serviceObjects.buyerRefferalServiceObject.responseObject;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BuyerSearchResponse extends RestResponse {

    public String status;
    public Integer statusCode;
    public String message;
    public List<Payload> payload;

    /**
     * These overrides make the base type's status and message accessors read and write this
     * class's own fields, which is where deserialization puts the values.
     */
    @Override
    public String getMessage() {
        return message;
    }

    public List<Payload> getPayload() {
        return payload;
    }

    @Override
    public String getStatus() {
        return status;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    @Override
    public void setMessage(final String message) {
        this.message = message;
    }

    public void setPayload(final List<Payload> payload) {
        this.payload = payload;
    }

    @Override
    public void setStatus(final String status) {
        this.status = status;
    }

    public void setStatusCode(final Integer statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        return "BuyerSearchResponse(status=" + getStatus() + ", statusCode=" + getStatusCode() + ", message=" + getMessage() + ", payload=" + getPayload() + ")";
    }


    public BuyerSearchResponse(final String status,
                               final Integer statusCode,
                               final String message,
                               final List<Payload> payload) {
        this.status = status;
        this.statusCode = statusCode;
        this.message = message;
        this.payload = payload;
    }

    public BuyerSearchResponse() {
    }
}
