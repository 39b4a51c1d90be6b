/*
 * Request body for a service availability lookup, carrying a pincode, a service name and a persona
 * as plain strings; RestRequest supplies the shared request contract, including the
 * checkParameters hook overridden below.
 */
package com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class ServiceAvailabilityRequest extends RestRequest {
    private String pincode;
    private String serviceName;
    private String persona;

    /**
     * The no-argument form leaves all three fields null until the setters fill them.
     */
    public ServiceAvailabilityRequest() {
    }

    public String getPersona() {
        return this.persona;
    }

    public String getPincode() {
        return this.pincode;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public void setPersona(String persona) {
        this.persona = persona;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    @Override
    public String toString() {
        return "ServiceAvailabilityRequest(pincode=" + getPincode() + ", serviceName=" + getServiceName() + ", persona=" + getPersona() + ")";
    }

    public ServiceAvailabilityRequest(String pincode, String serviceName, String persona) {
        this.pincode = pincode;
        this.serviceName = serviceName;
        this.persona = persona;
    }

    /**
     * The body is empty, so this class rejects no pincode, serviceName or persona value, null or
     * blank included.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
