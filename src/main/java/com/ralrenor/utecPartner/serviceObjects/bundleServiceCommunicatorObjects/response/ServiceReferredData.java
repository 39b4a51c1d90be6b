/*
 * Describes one service type that was referred, pairing its type id with a serviceId value.
 */
package com.ralrenor.utecPartner.serviceObjects.bundleServiceCommunicatorObjects.response;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceReferredData {
    /**
     * Both ids are Strings, unlike the Long ids in ReferServiceRequest, so comparing the two needs
     * a conversion.
     */
    public String serviceTypeId;
    public String serviceId;

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public void setServiceId(final String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceTypeId(final String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    @Override
    public String toString() {
        return "ServiceReferredData(serviceTypeId=" + getServiceTypeId() + ", serviceId=" + getServiceId() + ")";
    }
}
