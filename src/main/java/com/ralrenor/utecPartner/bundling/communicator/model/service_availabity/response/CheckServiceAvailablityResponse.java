/*
 * Response whose only own field is a ServiceAvailablityResult payload; unknown JSON properties are
 * ignored when it is read, and toString shows just the payload.
 */
package com.ralrenor.utecPartner.bundling.communicator.model.service_availabity.response;

import androidx.annotation.NonNull;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.ServiceAvailablityResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class CheckServiceAvailablityResponse extends RestResponse
{

    public ServiceAvailablityResult payload;

    /**
     * The private no-arg constructor leaves payload null; other classes must use the public
     * constructor.
     */
    private CheckServiceAvailablityResponse()
    {

    }

    public ServiceAvailablityResult getPayload()
    {
        return payload;
    }

    public void setPayload(ServiceAvailablityResult payload)
    {
        this.payload = payload;
    }

    @NonNull
    @Override
    public String toString()
    {
        return "CheckServiceAvailablityResponse(" +
                "payload=" + getPayload() +
                ")";
    }

    /**
     * Builds a response with its payload already set, as an alternative to calling setPayload.
     */
    public CheckServiceAvailablityResponse(ServiceAvailablityResult payload)
    {
        this.payload = payload;
    }
}
