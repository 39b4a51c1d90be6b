/*
 * Jackson response that carries a single CreateServiceRequestResult under payload and skips
 * unknown keys; because the only constructor is private and takes no arguments, instances come
 * from deserialization rather than direct construction.
 */
package com.ralrenor.utecPartner.bundling.communicator.model.create_service.response;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CreateServiceRequestResponse extends RestResponse {

    public CreateServiceRequestResult payload;

    private CreateServiceRequestResponse() {
    }

    public CreateServiceRequestResult getPayload() {
        return payload;
    }

    public void setPayload(CreateServiceRequestResult payload) {
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "CreateServiceRequestResponse(payload=" + this.getPayload() + ")";
    }
}
