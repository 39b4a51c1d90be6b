/*
 * Request body for listing add-ons: a vendor type, a service string, a list of integer service
 * ids, a pincode and a language. Jackson binds it and ignores unknown properties. It extends
 * RestRequest, but its checkParameters override has an empty body. No field is checked there, so
 * any combination passes, including all nulls.
 */
package com.ralrenor.utecPartner.bundling.addon.request_models;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddOnsListingRequest extends RestRequest {
    public String vendorType;
    public String service;
    /**
     * Holds Integer ids, while AddOnServices and AddOnModel use Long.
     * Integer.valueOf(5).equals(Long.valueOf(5)) is false, so comparing across the types with
     * equals never matches, even for the same number.
     */
    public ArrayList<Integer> serviceID;
    public String pincode;
    public String language;

    public String getLanguage() {
        return this.language;
    }

    public String getPincode() {
        return this.pincode;
    }

    public String getService() {
        return this.service;
    }

    public ArrayList<Integer> getServiceID() {
        return this.serviceID;
    }

    public String getVendorType() {
        return this.vendorType;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setServiceID(ArrayList<Integer> serviceID) {
        this.serviceID = serviceID;
    }

    public void setVendorType(String vendorType) {
        this.vendorType = vendorType;
    }

    /**
     * All-Args constructor.
     */
    public AddOnsListingRequest(String vendorType, String service, ArrayList<Integer> serviceID, String pincode, String language) {
        // All five values are stored as given. The id list is shared with the caller, not copied.
        this.vendorType = vendorType;
        this.service = service;
        this.serviceID = serviceID;
        this.pincode = pincode;
        this.language = language;
    }

    public AddOnsListingRequest() {
    }


    @Override
    public String toString() {
        return "AddOnsListingRequest(vendorType=" + this.getVendorType() + ", service=" + this.getService() + ", serviceID=" + this.getServiceID() + ", pincode=" + this.getPincode() + ", language=" + this.getLanguage() + ")";
    }

    /**
     * Throws nothing. Nothing here rejects a null pincode, language or service id list.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
