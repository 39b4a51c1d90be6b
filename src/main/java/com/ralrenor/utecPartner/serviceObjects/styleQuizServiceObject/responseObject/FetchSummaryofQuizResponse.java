/*
 * Response for a quiz summary, with a status, an int statusCode, a message and a FetchSummaryData
 * payload. Unknown JSON properties are ignored. The getStatus and getMessage overrides route
 * RestResponse callers to these fields. The all-args constructor takes status, statusCode, message
 * and payload in that order, so reordering the fields changes its signature.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.responseObject;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data.FetchSummaryData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class FetchSummaryofQuizResponse extends RestResponse {

    private String status;
    /**
     * As an int, it stays 0 when deserialized JSON has no statusCode, so 0 cannot be told apart
     * from a missing value.
     */
    private int statusCode;
    private String message;
    private FetchSummaryData payload;

    public FetchSummaryData getPayload() {
        return payload;
    }

    public void setPayload(FetchSummaryData payload) {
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
     * Not an override: statusCode is read through this class, not through RestResponse.
     */
    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
