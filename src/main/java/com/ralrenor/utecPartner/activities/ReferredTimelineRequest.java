/*
 * Request object for referred timeline data: a service request id and a request type, carried on
 * top of RestRequest.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class ReferredTimelineRequest extends RestRequest {

    /**
     * Stays 0 until setServiceRequestId is called.
     */
    public long                serviceRequestId;
    public String              requestType;

    public ReferredTimelineRequest() {
        // Do Nothing.
    }

    public String getRequestType() {
        return requestType;
    }

    public long getServiceRequestId() {
        return serviceRequestId;
    }

    public void setRequestType(final String requestType) {
        this.requestType = requestType;
    }

    public void setServiceRequestId(final long serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    @Override
    public String toString() {
        // For example, id 12 with type "x" gives ReferredTimelineRequest(serviceRequestId=12,
        // requestType=x).
        return "ReferredTimelineRequest(serviceRequestId=" + getServiceRequestId() + ", requestType=" + getRequestType() + ")";
    }

}
