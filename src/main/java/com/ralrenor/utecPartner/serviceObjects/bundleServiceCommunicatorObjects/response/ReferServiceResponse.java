/*
 * Wraps a ReferData payload as a REST response, so callers reach the referred and not-referred
 * lists through getPayload().
 */
package com.ralrenor.utecPartner.serviceObjects.bundleServiceCommunicatorObjects.response;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReferServiceResponse extends RestResponse {
    public ReferData payload;

    public ReferServiceResponse(final ReferData payload) {
        this.payload = payload;
    }

    public ReferData getPayload() {
        return payload;
    }

    public void setPayload(final ReferData payload) {
        this.payload = payload;
    }

    /**
     * Although private, Jackson can still call this no-argument constructor before setting the
     * payload. Code elsewhere must use the public constructor.
     */
    private ReferServiceResponse() {
    }

    @Override
    public String toString() {
        return "ReferServiceResponse(payload=" + getPayload() + ")";
    }
}
