/*
 * Response wrapper holding ProfessionalDetailsData. Unlike the wrappers with a private
 * constructor, it declares none, so Java supplies a public no-argument constructor and any code
 * can create it with new.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProfessionalDetailsData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetProfessionalDetailsResponse extends RestResponse {
    public ProfessionalDetailsData result;

    public ProfessionalDetailsData getResult() {
        return result;
    }

    public void setResult(ProfessionalDetailsData result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "GetProfessionalDetailsResponse(" +
                "result=" + getResult() +
                ")";
    }
}
