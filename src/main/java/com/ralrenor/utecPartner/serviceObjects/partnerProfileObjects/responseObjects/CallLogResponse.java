/*
 * Response wrapper holding a CallLogResult; its only constructor is private, so instances are
 * created through reflection, and unknown JSON keys are skipped.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)

public class CallLogResponse extends RestResponse {
    private CallLogResult result;

    private CallLogResponse () {
    }

    public CallLogResult getResult () {
        return this.result;
    }

    public void setResult (final CallLogResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // The nested text comes from CallLogResult.toString, which prints both entry lists in
        // full.
        return "CallLogResponse(result=" + this.getResult() + ")";
    }
}
