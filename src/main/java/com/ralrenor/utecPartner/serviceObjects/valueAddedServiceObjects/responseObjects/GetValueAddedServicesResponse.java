/*
 * Holds a deserialized REST reply whose one field, result, carries a ValueAddedServiceInfo. The
 * class annotation makes Jackson skip unknown JSON keys rather than fail, and toString prints the
 * result through getResult.
 */
package com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data.ValueAddedServiceInfo;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetValueAddedServicesResponse extends RestResponse{

    private ValueAddedServiceInfo result;

    /**
     * Private no-argument constructor: other classes cannot call new, but Jackson can still create
     * the object by reflection and then fill result, which stays null if the JSON has no result
     * key.
     */
    private GetValueAddedServicesResponse() {
    }

    public ValueAddedServiceInfo getResult() {
        return this.result;
    }

    public void setResult(ValueAddedServiceInfo result) {
        this.result = result;
    }

    public String toString() {
        return "GetValueAddedServicesResponse(result=" + getResult() + ")";
    }
}
