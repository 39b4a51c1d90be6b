/*
 * Holds the id of a created service as Jackson reads it; serviceId is a primitive long, so a reply
 * without that key leaves it at 0 rather than null.
 */
package com.ralrenor.utecPartner.bundling.communicator.model.create_service.response;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CreateServiceRequestResult {

    public long serviceId;

    private CreateServiceRequestResult() {
    }

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public String toString() {
        return "CreateServiceRequestResult(serviceId=" + this.getServiceId() + ")";
    }
}
