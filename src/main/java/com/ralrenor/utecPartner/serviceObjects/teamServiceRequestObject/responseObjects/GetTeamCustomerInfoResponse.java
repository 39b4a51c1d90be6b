/*
 * A RestResponse whose result is one CustomerTeam. Jackson fills it through the no-argument
 * constructor and setter, and unknown JSON fields are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data.CustomerTeam;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetTeamCustomerInfoResponse extends RestResponse {
    /**
     * Public, unlike the private result fields of the sibling responses, so it can also be read or
     * replaced directly.
     */
    public CustomerTeam result;

    public GetTeamCustomerInfoResponse(CustomerTeam result) {
        this.result = result;
    }

    public GetTeamCustomerInfoResponse() {
    }

    public CustomerTeam getResult() {
        return result;
    }

    public void setResult(CustomerTeam result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "GetTeamCustomerInfoResponse(result=" + this.getResult() + ")";
    }
}
