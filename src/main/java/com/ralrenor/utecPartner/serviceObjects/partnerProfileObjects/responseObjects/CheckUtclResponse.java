/*
 * Response wrapper carrying a CheckUtclResponseData result; its private constructor means
 * instances come from reflection, and unknown JSON keys are skipped.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.CheckUtclResponseData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckUtclResponse extends RestResponse {
    private CheckUtclResponseData result;

    private CheckUtclResponse(){}

    public CheckUtclResponseData getResult() {
        return result;
    }

    public void setResult(CheckUtclResponseData result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints result=null when the payload had no result key.
        return "CheckUtclResponse(" +
                "result=" + getResult() +
                ")";
    }
}
