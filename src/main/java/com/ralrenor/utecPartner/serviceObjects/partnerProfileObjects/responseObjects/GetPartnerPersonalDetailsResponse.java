/*
 * Response wrapper whose public result field holds a PersonalDetailsModel; unknown JSON keys are
 * skipped during reading.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.PersonalDetailsModel;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetPartnerPersonalDetailsResponse extends RestResponse {

    public PersonalDetailsModel result;
    /**
     * Private, so instances come only through reflection, after which the public field and the
     * setter are the ways to change result.
     */
    private GetPartnerPersonalDetailsResponse(){}

    public PersonalDetailsModel getResult() {
        return result;
    }

    public void setResult(PersonalDetailsModel result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "GetPartnerPersonalDetailsResponse(" +
                "result=" + getResult() +
                ")";
    }
}
