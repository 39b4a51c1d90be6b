/*
 * Holds a deserialized REST reply whose one field, result, carries a ServiceList. Unknown JSON
 * keys are skipped because of the class annotation, and toString prints the result through
 * getResult.
 */
package com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data.ServiceList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetValueServicesResponse extends RestResponse{

    private ServiceList result;

    /**
     * Private, so other classes cannot call new; Jackson can still create the object by
     * reflection, and result stays null when the JSON has no result key.
     */
    private GetValueServicesResponse() {
    }

    public ServiceList getResult() {
        return this.result;
    }

    public void setResult(ServiceList result) {
        this.result = result;
    }

    public String toString() {
        return "GetValueServicesResponse(result=" + getResult() + ")";
    }
}
