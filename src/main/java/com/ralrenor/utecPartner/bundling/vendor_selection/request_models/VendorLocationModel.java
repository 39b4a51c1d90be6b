/*
 * Carries the pincode, latitude and longitude of the site, both for vendor requests and for each
 * vendor in a reply.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.request_models;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Where the service is wanted, for the vendor search.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VendorLocationModel implements Serializable {
    public String pincode;
    /**
     * All three values are strings, so no number or format check happens here; whatever text is
     * set is sent as it is.
     */
    public String latitude;
    public String longitude;

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

}
