/*
 * Wraps a list of TeamServiceRequestData for Jackson binding, filled either by the mapper through
 * the empty constructor and setter or directly through the list constructor.
 */
package com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamServiceRequestList {
    /**
     * Uses the same serviceDetails key as TeamServiceRequestInformation, but its elements are
     * TeamServiceRequestData, so each wrapper binds that key to a different element type.
     */
    private List<TeamServiceRequestData> serviceDetails;

    public TeamServiceRequestList(List<TeamServiceRequestData> serviceDetails) {
        this.serviceDetails = serviceDetails;
    }

    public TeamServiceRequestList() {
    }

    public List<TeamServiceRequestData> getServiceDetails() {
        return serviceDetails;
    }

    public void setServiceDetails(List<TeamServiceRequestData> serviceDetails) {
        this.serviceDetails = serviceDetails;
    }

    @Override
    public String toString() {
        return "TeamServiceRequestList(serviceDetails=" + this.getServiceDetails() + ")";
    }
}
