/*
 * Describes the plot that a vendor request is about, sent inside the vendor list and empaneled
 * vendor requests; every field is a string, and none is checked.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.request_models;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The plot that the service is for, for the vendor search and its prices.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VendorPlotDetailModel implements Serializable {
    /**
     * The area and the floor count are held as strings, so nothing here stops a non-numeric value.
     */
    public String plotArea;
    public String numberOfFloors;
    public String city;
    public String plotAddress;
    /**
     * A single string, separate from the latitude and longitude strings in VendorLocationModel;
     * its format is not fixed here.
     */
    public String geoCoordinates;

    public String getPlotArea() {
        return plotArea;
    }

    public void setPlotArea(String plotArea) {
        this.plotArea = plotArea;
    }

    public String getNumberOfFloors() {
        return numberOfFloors;
    }

    public void setNumberOfFloors(String numberOfFloors) {
        this.numberOfFloors = numberOfFloors;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPlotAddress() {
        return plotAddress;
    }

    public void setPlotAddress(String plotAddress) {
        this.plotAddress = plotAddress;
    }

    public String getGeoCoordinates() {
        return geoCoordinates;
    }

    public void setGeoCoordinates(String geoCoordinates) {
        this.geoCoordinates = geoCoordinates;
    }

}
