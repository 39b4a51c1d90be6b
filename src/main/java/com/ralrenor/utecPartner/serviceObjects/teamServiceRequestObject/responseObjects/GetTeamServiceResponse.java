/*
 * A RestResponse that wraps a TeamServiceRequestList as its result, so the request data sits one
 * level deeper, under the list's serviceDetails.
 */
package com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data.TeamServiceRequestList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Fields in the JSON that have no property here are skipped instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetTeamServiceResponse extends RestResponse {
    private TeamServiceRequestList result;

    public GetTeamServiceResponse(TeamServiceRequestList result) {
        this.result = result;
    }

    public GetTeamServiceResponse() {
    }

    public TeamServiceRequestList getResult() {
        return result;
    }

    public void setResult(TeamServiceRequestList result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "GetTeamServiceResponse(result=" + this.getResult() + ")";
    }
}
