/*
 * Carries the fields of a refer-service call through plain accessors: a pincode, a platform id,
 * one or more service type ids, and the user's name, persona and mobile number.
 */
package com.ralrenor.utecPartner.serviceObjects.bundleServiceCommunicatorObjects.request;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import java.util.List;

public class ReferServiceRequest extends RestRequest {
    public Long pincode;
    public Long platformId;
    /**
     * This is a list, so one request can name several service types. Null and empty lists are
     * stored exactly as given.
     */
    public List<Long> serviceTypeId;
    public String userName;
    public String persona;
    public Long mobileNumber;

    public Long getMobileNumber() {
        return mobileNumber;
    }

    public String getPersona() {
        return persona;
    }

    public Long getPincode() {
        return pincode;
    }

    public Long getPlatformId() {
        return platformId;
    }

    public List<Long> getServiceTypeId() {
        return serviceTypeId;
    }

    public String getUserName() {
        return userName;
    }

    public void setMobileNumber(final Long mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPersona(final String persona) {
        this.persona = persona;
    }

    public void setPincode(final Long pincode) {
        this.pincode = pincode;
    }

    public void setPlatformId(final Long platformId) {
        this.platformId = platformId;
    }

    public void setServiceTypeId(final List<Long> serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public void setUserName(final String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "ReferServiceRequest(pincode=" + getPincode() + ", platformId=" + getPlatformId() + ", serviceTypeId=" + getServiceTypeId() + ", userName=" + getUserName() + ", persona=" + getPersona() + ", mobileNumber=" + getMobileNumber() + ")";
    }

    /**
     * This override has no body, so the check accepts every instance, including ones with null
     * fields or an empty serviceTypeId list.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
