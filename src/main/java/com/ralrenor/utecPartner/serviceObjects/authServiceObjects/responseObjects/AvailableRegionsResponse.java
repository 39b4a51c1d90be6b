/*
 * Response wrapper for region data: the JSON mapper fills result with an AvailableRegionsData.
 * Because of the ignoreUnknown annotation, unknown JSON properties are skipped instead of failing
 * the bind.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.AvailableRegionsData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AvailableRegionsResponse extends RestResponse {

    private AvailableRegionsData result;

    /**
     * Private, so only reflective binding creates instances.
     */
    private AvailableRegionsResponse() {
    }

    public AvailableRegionsData getResult() {
        return result;
    }

    public void setResult(final AvailableRegionsData result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "AvailableRegionsResponse(result=" + this.getResult() + ")";
    }
}
