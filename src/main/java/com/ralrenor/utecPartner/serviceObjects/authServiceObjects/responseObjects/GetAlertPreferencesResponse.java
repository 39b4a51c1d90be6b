/*
 * Response wrapper carrying an AlertPreferenceResult, bound from JSON with unknown properties
 * ignored. Both constructors are public, so client code can also build one, either empty or with a
 * result already set.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.AlertPreferenceResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetAlertPreferencesResponse extends RestResponse {

    private AlertPreferenceResult result;

    /**
     * The no-arg form leaves result null until setResult is called.
     */
    public GetAlertPreferencesResponse() {

    }

    public GetAlertPreferencesResponse(final AlertPreferenceResult result) {

        this.result = result;
    }

    public AlertPreferenceResult getResult() {
        return result;
    }

    public void setResult(final AlertPreferenceResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "GetAlertPreferencesResponse(result=" + this.getResult() + ")";
    }
}
