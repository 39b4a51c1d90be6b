/*
 * Holds a deserialized REST reply whose result is a list of VaastuFileResult entries. Unknown JSON
 * keys are skipped because of the annotation, and toString prints the list through getResult.
 */
package com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data.VaastuFileResult;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VaastuFileResponse extends RestResponse {
    /**
     * Stays null if the JSON has no result key; an empty JSON array gives an empty list instead.
     */
    private List<VaastuFileResult> result;

    private VaastuFileResponse() {
    }

    public List<VaastuFileResult> getResult() {
        return this.result;
    }

    public void setResult(List<VaastuFileResult> result) {
        this.result = result;
    }

    public String toString() {
        return "VaastuFileResponse(result=" + getResult() + ")";
    }
}
