/*
 * Response wrapper for a delete call whose result is a DefaultMessageData. Unlike most of its
 * sibling wrappers, client code can construct it, with or without a result.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.DefaultMessageData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeleteResponse extends RestResponse {

    /**
     * Public and also exposed through accessors, so callers can read or replace it directly.
     */
    public DefaultMessageData result;


    public DeleteResponse() {
    }

    public DefaultMessageData getResult() {
        return result;
    }

    public void setResult(final DefaultMessageData result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "DeleteResponse(result=" + this.getResult() + ")";
    }

    public DeleteResponse(final DefaultMessageData result) {

        this.result = result;
    }
}
