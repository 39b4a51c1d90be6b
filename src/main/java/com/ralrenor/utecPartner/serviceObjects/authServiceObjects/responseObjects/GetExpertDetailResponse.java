/*
 * Response wrapper whose result is a single ExpertDetail. Only the mapper builds it, through the
 * private constructor, and unknown JSON properties are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.ExpertDetail;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetExpertDetailResponse extends RestResponse {

    private ExpertDetail result;

    private GetExpertDetailResponse() {

    }

    /**
     * Null when the reply carried no result field.
     */
    public ExpertDetail getResult() {
        return result;
    }

    public void setResult(final ExpertDetail result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "GetExpertDetailResponse(result=" + this.getResult() + ")";
    }
}
