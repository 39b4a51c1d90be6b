/*
 * Request body for plot and home details, holding a single service request id that checkParameters
 * never rejects, even when null.
 */
package com.ralrenor.utecPartner.activities.twod_network.request;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class GetPlotHomeDetailsRequestTwoD extends RestRequest {
    public Long serviceRequestId;

    @Override
    public void checkParameters() throws IllegalArgumentException {
        //Nothing to check here
    }

    public Long getServiceRequestId() {
        return this.serviceRequestId;
    }

    public void setServiceRequestId(final Long serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    /**
     * Builds the text from the getter; an unset id gives
     * GetPlotHomeDetailsRequestTwoD(serviceRequestId=null).
     */
    public String toString() {
        return "GetPlotHomeDetailsRequestTwoD(serviceRequestId=" + this.getServiceRequestId() + ")";
    }
}
