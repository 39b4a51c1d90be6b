/*
 * Request for checking whether a service is available, carrying a pincode, a service id, a persona
 * and an on-site consulting value. The fields are public and are also reached through getters and
 * setters, and unknown JSON properties are ignored when one is read.
 */
package com.ralrenor.utecPartner.bundling.communicator.model.service_availabity.request;

import androidx.annotation.NonNull;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckServiceAvailablityRequest extends RestRequest {

    /**
     * Boxed Long, so the pincode and the service id stay null until they are set.
     */
    public Long pincode;
    public Long serviceId;
    public String persona;
    /**
     * Starts at 0 instead of null, so a request built without calling setOnSiteConsulting still
     * carries 0.
     */
    public Integer onSiteConsulting=0;

    public Integer getOnSiteConsulting() {
        return onSiteConsulting;
    }

    public String getPersona() {
        return persona;
    }

    public Long getPincode() {
        return pincode;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public void setOnSiteConsulting(Integer onSiteConsulting) {
        this.onSiteConsulting = onSiteConsulting;
    }

    public void setPersona(String persona) {
        this.persona = persona;
    }

    public void setPincode(Long pincode) {
        this.pincode = pincode;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    @NonNull
    @Override
    public String toString() {
        return "CheckServiceAvailablityRequest(" +
                "pincode=" + getPincode() +
                ", serviceId=" + getServiceId() +
                ", persona=" + getPersona() +
                ", onSiteConsulting=" + getOnSiteConsulting() +
                ")";
    }

    /**
     * Empty override of the RestRequest hook, so no field value, null included, is rejected here.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
