/*
 * Response type for calls whose reply carries nothing beyond the RestResponse base fields; every
 * extra JSON property is ignored, and toString prints a fixed text.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EmptyResponse extends RestResponse {

    private EmptyResponse() {
    }

    @Override
    public String toString() {
        return "EmptyResponse()";
    }
}
