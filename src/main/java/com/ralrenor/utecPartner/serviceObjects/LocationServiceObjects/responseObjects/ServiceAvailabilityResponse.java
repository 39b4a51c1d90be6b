/*
 * Response for a single service availability check, extending RestResponse and wrapping one
 * ServiceAvailabilityResult; the result field is public and also reachable through the getter and
 * setter.
 */
package com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data.ServiceAvailabilityResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped during deserialization rather than making it fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceAvailabilityResponse extends RestResponse {
    public ServiceAvailabilityResult result;

    /**
     * Private, so outside code must pass a result to the public constructor.
     */
    private ServiceAvailabilityResponse() {
    }

    public ServiceAvailabilityResult getResult() {
        return this.result;
    }

    public void setResult(ServiceAvailabilityResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ServiceAvailabilityResponse(result=" + getResult() + ")";
    }

    public ServiceAvailabilityResponse(ServiceAvailabilityResult result) {
        this.result = result;
    }
}
