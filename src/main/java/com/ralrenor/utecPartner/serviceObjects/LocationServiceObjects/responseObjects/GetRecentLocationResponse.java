/*
 * Wraps the RecentLocationData result of a recent-location reply. Unknown JSON properties are
 * skipped when Jackson binds it, so extra fields in the reply cause no error.
 */
package com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data.RecentLocationData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetRecentLocationResponse extends RestResponse {

    private RecentLocationData result;

    /**
     * Outside code cannot call new on this class. A reflective mapper such as Jackson can still
     * use this private constructor and then fill result through setResult.
     */
    private GetRecentLocationResponse() {
    }

    public RecentLocationData getResult() {
        return this.result;
    }

    public void setResult(RecentLocationData result) {
        this.result = result;
    }

    public String toString() {
        return "GetRecentLocationResponse(result=" + getResult() + ")";
    }
}
