/*
 * Response wrapper whose result is a PartnerProfileDetails; the field is public, so other code can
 * read or replace it without the accessors.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.PartnerProfileDetails;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetBasicProfileDetailsResponse extends RestResponse {

    public PartnerProfileDetails result;
    /**
     * Private, so outside code can't create an instance; only reflection, as Jackson uses, can.
     */
    private GetBasicProfileDetailsResponse(){}

    public PartnerProfileDetails getResult() {
        return result;
    }

    public void setResult(PartnerProfileDetails result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "GetBasicProfileDetailsResponse(" +
                "result=" + getResult() +
                ")";
    }
}
