/*
 * Wraps a list of ServiceOfferedData under the single JSON key servicesOffered, so Jackson can
 * read a payload whose top-level object holds that array.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceOffered {

    /**
     * Private, so Jackson maps it only through getServicesOffered and setServicesOffered, and
     * ignoreUnknown drops any other top-level keys.
     */
    private List<ServiceOfferedData> servicesOffered;

    public List<ServiceOfferedData> getServicesOffered() {
        return servicesOffered;
    }

    public void setServicesOffered(List<ServiceOfferedData> servicesOffered) {
        this.servicesOffered = servicesOffered;
    }

    @Override
    public String toString() {
        return "ServiceOffered(servicesOffered=" + this.getServicesOffered() + ")";
    }

    public ServiceOffered(List<ServiceOfferedData> servicesOffered) {
        this.servicesOffered = servicesOffered;
    }

    public ServiceOffered() {
    }
}
