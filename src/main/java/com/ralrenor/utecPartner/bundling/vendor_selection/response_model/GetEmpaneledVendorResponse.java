/*
 * The empaneled vendor reply: the common RestResponse fields plus one payload, with unknown JSON
 * fields skipped.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.response_model;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetEmpaneledVendorResponse extends RestResponse {
    /**
     * Null when the reply carries no payload.
     */
    public GetEmpaneledVendorPayload payload;

    public GetEmpaneledVendorPayload getPayload() {
        return payload;
    }

    public void setPayload(GetEmpaneledVendorPayload payload) {
        this.payload = payload;
    }

}
