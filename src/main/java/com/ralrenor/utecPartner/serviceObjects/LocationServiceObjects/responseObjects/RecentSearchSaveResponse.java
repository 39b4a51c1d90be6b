/*
 * Holds the DefaultResponse returned after a recent search is saved. The no-argument constructor
 * lets Jackson create an empty instance and fill result through setResult. The one-argument
 * constructor builds a filled response directly, and unknown JSON fields are skipped.
 */
package com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data.DefaultResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RecentSearchSaveResponse extends RestResponse {
    private DefaultResponse result;

    public DefaultResponse getResult() {
        return this.result;
    }

    public void setResult(DefaultResponse result) {
        this.result = result;
    }

    public String toString() {
        return "RecentSearchSaveResponse(result=" + getResult() + ")";
    }

    public RecentSearchSaveResponse(DefaultResponse result) {
        this.result = result;
    }

    public RecentSearchSaveResponse() {
    }
}
