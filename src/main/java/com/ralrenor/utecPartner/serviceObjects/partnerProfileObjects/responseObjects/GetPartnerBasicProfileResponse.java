/*
 * Response wrapper carrying a PartnerBasicProfileResult, a type from this same package and so not
 * imported; unknown JSON keys are skipped.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetPartnerBasicProfileResponse extends RestResponse {
    private PartnerBasicProfileResult result;
    /**
     * This is the only constructor and it is private, so instances can be created only through
     * reflection.
     */
    private GetPartnerBasicProfileResponse () {
    }

    public PartnerBasicProfileResult getResult () {
        return this.result;
    }

    public void setResult (final PartnerBasicProfileResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "GetPartnerBasicProfileResponse(result=" + this.getResult() + ")";
    }
}
