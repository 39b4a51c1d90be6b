/*
 * A RestResponse whose result is a TeamServiceRequestInformation, the holder of a
 * TeamServiceRequestDetails list.
 */
package com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data.TeamServiceRequestInformation;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamServiceRequestInformationResponse extends RestResponse {
    private TeamServiceRequestInformation result;

    /**
     * This is the only constructor and it is private, so no other class can call new on it.
     * Instances come from a mapper that can reach private constructors, and the result is then set
     * through setResult.
     */
    private TeamServiceRequestInformationResponse() {
    }

    public TeamServiceRequestInformation getResult() {
        return result;
    }

    public void setResult(TeamServiceRequestInformation result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "TeamServiceRequestInformationResponse(result=" + this.getResult() + ")";
    }
}
