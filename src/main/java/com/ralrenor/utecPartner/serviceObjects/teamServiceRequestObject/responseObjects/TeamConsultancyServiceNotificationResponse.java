/*
 * A RestResponse whose result is a single TeamServiceRequestData, the same element type that
 * TeamServiceRequestList holds, rather than a list of them.
 */
package com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data.TeamServiceRequestData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamConsultancyServiceNotificationResponse extends RestResponse {
    /**
     * Stays null when built with the empty constructor and the JSON has no result field, since
     * nothing sets a default.
     */
    private TeamServiceRequestData result;

    public TeamConsultancyServiceNotificationResponse(TeamServiceRequestData result) {
        this.result = result;
    }

    public TeamConsultancyServiceNotificationResponse() {
    }

    public TeamServiceRequestData getResult() {
        return result;
    }

    public void setResult(TeamServiceRequestData result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "TeamConsultancyServiceNotificationResponse(result=" + this.getResult() + ")";
    }
}
