/*
 * Shipping address holder whose public fields are also reached through getters and setters;
 * unknown JSON keys are ignored when it is read, and toString lists all five fields.
 */
package com.ralrenor.utecPartner.bundling.model.data;

import androidx.annotation.NonNull;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ShippingDetails
{

    public String address;
    public String landmark;
    /**
     * Primitive int, unlike the String pinCode in UserDetailsNew, so an unset value reads as 0
     * rather than null, and values above 2147483647 cannot be stored.
     */
    public int pincode;
    public String city;
    /**
     * Holds both coordinates in one String; nothing here splits it or checks its format.
     */
    public String geoCoordinates;

    public String getAddress()
    {
        return address;
    }

    public String getCity()
    {
        return city;
    }

    public String getGeoCoordinates()
    {
        return geoCoordinates;
    }

    public String getLandmark()
    {
        return landmark;
    }

    public int getPincode()
    {
        return pincode;
    }

    public void setAddress(String address)
    {
        this.address = address;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public void setGeoCoordinates(String geoCoordinates)
    {
        this.geoCoordinates = geoCoordinates;
    }

    public void setLandmark(String landmark)
    {
        this.landmark = landmark;
    }

    public void setPincode(int pincode)
    {
        this.pincode = pincode;
    }

    @NonNull
    @Override
    public String toString()
    {
        return "ShippingDetails(" +
                "address=" + getAddress() +
                ", landmark=" + getLandmark() +
                ", pincode=" + getPincode() +
                ", city=" + getCity() +
                ", geoCoordinates=" + getGeoCoordinates() +
                ")";
    }
}
