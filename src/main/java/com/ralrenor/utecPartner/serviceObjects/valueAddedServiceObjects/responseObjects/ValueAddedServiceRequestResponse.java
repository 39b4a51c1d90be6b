/*
 * Holds a deserialized REST reply whose result is a ValueAddedServiceRequestResult, the class in
 * this same package. Unknown JSON keys are skipped, and toString nests the result's own toString.
 */
package com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ValueAddedServiceRequestResponse extends RestResponse {

    private ValueAddedServiceRequestResult result;

    /**
     * Private, so other classes cannot call new; Jackson can still create the object by
     * reflection.
     */
    private ValueAddedServiceRequestResponse() {
    }

    public ValueAddedServiceRequestResult getResult() {
        return this.result;
    }

    public void setResult(ValueAddedServiceRequestResult result) {
        this.result = result;
    }

    public String toString() {
        return "ValueAddedServiceRequestResponse(result=" + getResult() + ")";
    }
}
