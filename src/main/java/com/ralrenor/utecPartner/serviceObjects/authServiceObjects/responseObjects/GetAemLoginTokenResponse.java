/*
 * Response wrapper whose result is a plain list of strings rather than a data object; unknown JSON
 * properties are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetAemLoginTokenResponse extends RestResponse {

    private List<String> result;

    private GetAemLoginTokenResponse() {
    }

    /**
     * Null when result is absent; an empty JSON array gives an empty list instead.
     */
    public List<String> getResult() {
        return result;
    }

    public void setResult(final List<String> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "GetAemLoginTokenResponse(result=" + this.getResult() + ")";
    }
}
