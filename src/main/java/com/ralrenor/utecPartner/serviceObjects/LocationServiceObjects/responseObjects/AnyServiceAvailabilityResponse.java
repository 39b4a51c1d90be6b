/*
 * Response for an any-service availability check: it extends RestResponse and wraps one
 * AnyServiceAvailabilityResult, whose flag holds the answer.
 */
package com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data.AnyServiceAvailabilityResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped during deserialization instead of raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AnyServiceAvailabilityResponse extends RestResponse {
    private AnyServiceAvailabilityResult result;

    private AnyServiceAvailabilityResponse() {
    }

    /**
     * Null when no result was set; the flag inside the result may also be null.
     */
    public AnyServiceAvailabilityResult getResult() {
        return this.result;
    }

    public void setResult(AnyServiceAvailabilityResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "AnyServiceAvailabilityResponse(result=" + getResult() + ")";
    }

    public AnyServiceAvailabilityResponse(AnyServiceAvailabilityResult result) {
        this.result = result;
    }
}
