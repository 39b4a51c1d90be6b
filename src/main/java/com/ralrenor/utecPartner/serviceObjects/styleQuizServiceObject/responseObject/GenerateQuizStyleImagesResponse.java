/*
 * Response for generated style-quiz images, holding a status, an int statusCode, a message and a
 * single PayloadQuizStyleImages payload. Unlike its neighbours it has no JsonIgnoreProperties and
 * no Lombok constructors, so only the implicit no-arg constructor exists. Its status and message
 * overrides serve RestResponse callers.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.responseObject;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data.PayloadQuizStyleImages;

import lombok.ToString;

@ToString
public class GenerateQuizStyleImagesResponse extends RestResponse {

    private String status;
    /**
     * An int that defaults to 0 until setStatusCode is called.
     */
    private int statusCode;
    private String message;
    private PayloadQuizStyleImages payload;

    public PayloadQuizStyleImages getPayload() {
        return payload;
    }

    public void setPayload(PayloadQuizStyleImages payload) {
        this.payload = payload;
    }

    /**
     * Overrides RestResponse, so generic response handling reads this status field.
     */
    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
