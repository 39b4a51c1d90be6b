/*
 * Top of a nested reply: result holds a GetEventDetailResult, whose events hold a
 * GetEventDetailResultEvent, whose profileVisits hold the counts. Any of these levels may be null.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetEventDetail extends RestResponse {

    private GetEventDetailResult result;

    private GetEventDetail() {
    }

    public GetEventDetailResult getResult() {
        return result;
    }

    public void setResult(final GetEventDetailResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "GetEventDetail(result=" + this.getResult() + ")";
    }
}
