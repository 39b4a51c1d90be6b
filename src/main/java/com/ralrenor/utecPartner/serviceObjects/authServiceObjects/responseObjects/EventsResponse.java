/*
 * Response for an events query that keeps its own public status, requestId and EventResult fields.
 * Its getter and setter overrides of RestResponse point at these fields. Any code that reads
 * status or requestId through the base type therefore sees the values stored here.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EventsResponse extends RestResponse {

    /**
     * Public and declared here, so it hides any same-named base field; use the accessors to stay
     * consistent with code that goes through RestResponse.
     */
    public String status;
    public String requestId;
    public EventResult result;

    private EventsResponse() {
    }

    public EventsResponse(final String status, final String requestId, final EventResult result) {

        this.status = status;
        this.requestId = requestId;
        this.result = result;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    public EventResult getResult() {
        return result;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public void setRequestId(final String requestId) {
        this.requestId = requestId;
    }

    public void setResult(final EventResult result) {
        this.result = result;
    }

    @Override
    public void setStatus(final String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "EventsResponse(status=" + this.getStatus() + ", requestId=" + this.getRequestId() + ", result=" + this.getResult() + ")";
    }
}
