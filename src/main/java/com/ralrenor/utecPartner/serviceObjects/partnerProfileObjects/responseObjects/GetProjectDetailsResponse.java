/*
 * Response wrapper whose public result field holds a ProjectDetailsPartner, read by Jackson with
 * unknown JSON keys skipped.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectDetailsPartner;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetProjectDetailsResponse extends RestResponse {

    public ProjectDetailsPartner result;
    /**
     * The private constructor blocks direct creation, but reflective readers such as Jackson can
     * still use it.
     */
    private GetProjectDetailsResponse(){}

    public ProjectDetailsPartner getResult() {
        return result;
    }

    public void setResult(ProjectDetailsPartner result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "GetProjectDetailsResponse(" +
                "result=" + getResult() +
                ")";
    }
}
