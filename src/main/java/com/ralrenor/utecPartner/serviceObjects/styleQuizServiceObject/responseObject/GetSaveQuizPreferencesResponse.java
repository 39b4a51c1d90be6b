/*
 * Response to saving quiz preferences, with a status, an int statusCode, a message and a
 * PayloadQuizPreferences payload. Jackson skips unknown JSON properties. Its getStatus and
 * getMessage overrides make RestResponse callers read these fields. Lombok's all-args constructor
 * follows declaration order: status, statusCode, message, payload.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.responseObject;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data.PayloadQuizPreferences;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class GetSaveQuizPreferencesResponse extends RestResponse {

    private String status;
    /**
     * Defaults to 0 when the JSON has no statusCode, because an int cannot hold null.
     */
    private int statusCode;
    private String message;
    private PayloadQuizPreferences payload;

    public PayloadQuizPreferences getPayload() {
        return payload;
    }

    public void setPayload(PayloadQuizPreferences payload) {
        this.payload = payload;
    }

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

    /**
     * Not declared by RestResponse, so code must hold this concrete type to read the code.
     */
    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
