/*
 * Carries one service request id as a RestRequest. The id is a public field that is also reached
 * through its getter and setter, and toString reports it.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class DataCollectionRequest extends RestRequest {

    public Long serviceRequestId;

    public Long getServiceRequestId() {
        return serviceRequestId;
    }

    public void setServiceRequestId(Long serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    @Override
    public String toString() {
        // String concatenation prints an unset id as serviceRequestId=null.
        return "DataCollectionRequest(" +
                "serviceRequestId=" + getServiceRequestId() +
                ')';
    }
}
