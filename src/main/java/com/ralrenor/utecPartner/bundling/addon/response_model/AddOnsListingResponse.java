/*
 * Response to an add-on listing: an int status code and an AddOnPayload. It extends RestResponse,
 * and Jackson skips any unknown JSON properties.
 */
package com.ralrenor.utecPartner.bundling.addon.response_model;

import com.ralrenor.utecPartner.bundling.addon.request_models.AddOnPayload;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddOnsListingResponse extends RestResponse {

    /**
     * A primitive int, so it reads 0 when the JSON omits it or the no-arg constructor is used.
     */
    public int statusCode;
    /**
     * Stays null when absent from the JSON or when the object is built with the no-arg
     * constructor.
     */
    public AddOnPayload payload;

    public AddOnPayload getPayload() {
        return this.payload;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public void setPayload(AddOnPayload payload) {
        this.payload = payload;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * All-Args constructor.
     */
    public AddOnsListingResponse(int statusCode, AddOnPayload payload) {
        this.statusCode = statusCode;
        this.payload = payload;
    }

    public AddOnsListingResponse() {
    }


    @Override
    public String toString() {
        return "AddOnsListingResponse(statusCode=" + this.getStatusCode() + ", payload=" + this.getPayload() + ")";
    }
}
