/*
 * Response wrapper for a change-language reply holding a GetChangeLanguageResult, with unknown
 * JSON properties skipped.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.GetChangeLanguageResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetChangeLanguageResponse extends RestResponse {

    private GetChangeLanguageResult result;


    /**
     * Public no-arg constructor, usable by binding or by callers who set the result afterwards.
     */
    public GetChangeLanguageResponse() {
    }


    /**
     * Stores the given result as is; passing null gives the same state as the no-arg form.
     */
    public GetChangeLanguageResponse(final GetChangeLanguageResult result) {

        this.result = result;
    }

    public GetChangeLanguageResult getResult() {
        return result;
    }

    public void setResult(final GetChangeLanguageResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "GetChangeLanguageResponse(result=" + this.getResult() + ")";
    }
}
