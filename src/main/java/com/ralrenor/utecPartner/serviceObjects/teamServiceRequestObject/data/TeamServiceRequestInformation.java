/*
 * Holds a list of TeamServiceRequestDetails as a Jackson-bound bean. The no-argument constructor
 * and the setter let the mapper fill it, and the other constructor stores the given list as it is.
 */
package com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Fields in incoming JSON that have no matching property are skipped instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamServiceRequestInformation {
    private List<TeamServiceRequestDetails> serviceDetails;

    public TeamServiceRequestInformation(List<TeamServiceRequestDetails> serviceDetails) {
        this.serviceDetails = serviceDetails;
    }

    public TeamServiceRequestInformation() {
    }

    public List<TeamServiceRequestDetails> getServiceDetails() {
        return serviceDetails;
    }

    public void setServiceDetails(List<TeamServiceRequestDetails> serviceDetails) {
        this.serviceDetails = serviceDetails;
    }

    @Override
    public String toString() {
        return "TeamServiceRequestInformation(serviceDetails=" + this.getServiceDetails() + ")";
    }
}
