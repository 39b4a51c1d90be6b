/*
 * Request body for fetching a draft, carrying one service request id. checkParameters accepts any
 * value, including a null id.
 */
package com.ralrenor.utecPartner.activities.twod_network.request;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class GetDraftRequestTwoD extends RestRequest {
    public Long serviceReqId;

    @Override
    public void checkParameters() throws IllegalArgumentException {
        //Nothing to check here
    }

    public Long getServiceReqId() {
        return this.serviceReqId;
    }

    public void setServiceReqId(final Long serviceReqId) {
        this.serviceReqId = serviceReqId;
    }

    /**
     * Builds the text through the getter, so an unset id prints as null.
     */
    public String toString() {
        return "GetDraftRequestTwoD(serviceReqId=" + this.getServiceReqId() + ")";
    }
}
