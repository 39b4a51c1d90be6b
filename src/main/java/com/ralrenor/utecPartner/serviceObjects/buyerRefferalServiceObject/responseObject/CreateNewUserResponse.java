/*
 * Response for user creation, built on ResponseBPDMessage instead of RestResponse. All eight
 * accessors override base ones, so callers holding the base type read this class's status, code,
 * message and Payload list.
 */
package com.ralrenor.utecPartner.serviceObjects.buyerRefferalServiceObject.responseObject;

import com.ralrenor.utecPartner.restObjects.ResponseBPDMessage;

import java.util.List;

public class CreateNewUserResponse extends ResponseBPDMessage {

    /**
     * Unlike BuyerSearchResponse, this class declares no constructor and no ignoreUnknown
     * annotation. It therefore has only the implicit no-argument constructor, and unknown JSON
     * fields are handled as the mapper is configured.
     */
    public String status;
    public Integer statusCode;
    public String message;
    public List<Payload> payload;

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public List<Payload> getPayload() {
        return payload;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public Integer getStatusCode() {
        return statusCode;
    }

    @Override
    public void setMessage(final String message) {
        this.message = message;
    }

    @Override
    public void setPayload(final List<Payload> payload) {
        this.payload = payload;
    }

    @Override
    public void setStatus(final String status) {
        this.status = status;
    }

    @Override
    public void setStatusCode(final Integer statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        return "CreateNewUserResponse(status=" + getStatus() + ", statusCode=" + getStatusCode() + ", message=" + getMessage() + ", payload=" + getPayload() + ")";
    }

}
