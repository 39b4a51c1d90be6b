/*
 * Jackson response whose payload is a list of CreateServiceRequestResult entries, each holding the
 * id of one created service; JSON keys with no matching property are skipped.
 */
package com.ralrenor.utecPartner.bundling.communicator.model.create_service.response;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CreateConstructionAdvisoryResponse extends RestResponse {
    private List<CreateServiceRequestResult> payload;

    /**
     * The empty private constructor lets Jackson create the object and then fill payload through
     * setPayload, while code uses the public list constructor; that constructor stores the given
     * list as is, null included.
     */
    private CreateConstructionAdvisoryResponse() {
    }

    public List<CreateServiceRequestResult> getPayload() {
        return payload;
    }

    public void setPayload(final List<CreateServiceRequestResult> payload) {
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "CreateConstructionAdvisoryResponse(payload=" + this.getPayload() + ")";
    }

    public CreateConstructionAdvisoryResponse(final List<CreateServiceRequestResult> payload) {
        this.payload = payload;
    }
}
