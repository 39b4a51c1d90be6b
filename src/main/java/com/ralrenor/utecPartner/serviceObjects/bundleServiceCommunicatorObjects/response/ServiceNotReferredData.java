/*
 * Describes one service type that could not be referred, pairing its id with a text reason.
 */
package com.ralrenor.utecPartner.serviceObjects.bundleServiceCommunicatorObjects.response;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceNotReferredData {

    /**
     * The id is held as a String, so a numeric id such as 12 arrives and compares as "12".
     */
    public String serviceTypeId;
    public String reason;

    public String getReason() {
        return reason;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public void setReason(final String reason) {
        this.reason = reason;
    }

    public void setServiceTypeId(final String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    @Override
    public String toString() {
        return "ServiceNotReferredData(serviceTypeId=" + getServiceTypeId() + ", reason=" + getReason() + ")";
    }
}
