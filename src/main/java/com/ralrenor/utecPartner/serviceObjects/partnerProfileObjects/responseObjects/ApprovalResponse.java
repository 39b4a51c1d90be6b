/*
 * Response wrapper whose only payload is a PostResponseData result, read by Jackson with unknown
 * JSON keys skipped.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.PostResponseData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ApprovalResponse extends RestResponse {

    private PostResponseData result;
    /**
     * Private, so code outside this class can't call new ApprovalResponse(); only reflection, as
     * Jackson uses, can create instances.
     */
    private ApprovalResponse(){}

    public PostResponseData getResult() {
        return result;
    }

    public void setResult(PostResponseData result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ApprovalResponse" +
                "(" +
                "result=" + getResult() +
                ")";
    }
}
