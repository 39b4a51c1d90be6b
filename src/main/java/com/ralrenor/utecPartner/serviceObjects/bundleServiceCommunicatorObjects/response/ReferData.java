/*
 * Holds the outcome of a refer-service call as two lists: services that were referred and services
 * that were not. Each entry carries its own service type id.
 */
package com.ralrenor.utecPartner.serviceObjects.bundleServiceCommunicatorObjects.response;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON fields are skipped instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReferData {
    public List<ServiceNotReferredData> serviceNotReferred;
    public List<ServiceReferredData> serviceReferred;

    public List<ServiceNotReferredData> getServiceNotReferred() {
        return serviceNotReferred;
    }

    public List<ServiceReferredData> getServiceReferred() {
        return serviceReferred;
    }

    public void setServiceNotReferred(final List<ServiceNotReferredData> serviceNotReferred) {
        this.serviceNotReferred = serviceNotReferred;
    }

    public void setServiceReferred(final List<ServiceReferredData> serviceReferred) {
        this.serviceReferred = serviceReferred;
    }

    @Override
    public String toString() {
        return "ReferData(serviceReferred=" + getServiceReferred() + ", serviceNotReferred=" + getServiceNotReferred() + ")";
    }

    /**
     * The argument order puts the referred list first, which is the reverse of the field
     * declarations.
     */
    public ReferData(final List<ServiceReferredData> serviceReferred,
                     final List<ServiceNotReferredData> serviceNotReferred) {
        this.serviceReferred = serviceReferred;
        this.serviceNotReferred = serviceNotReferred;
    }

    /**
     * Jackson uses this constructor to build the object empty and then fill it through the
     * setters.
     */
    public ReferData() {
    }
}
