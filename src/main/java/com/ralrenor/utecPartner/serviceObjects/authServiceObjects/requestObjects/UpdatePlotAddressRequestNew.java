/*
 * Holds the same plot-address strings as UpdatePlotAddressRequest plus a platformId. Its fields
 * are public, each getter and setter is written by hand, and Lombok supplies only toString.
 * Callers use either constructor and then fill the rest through setters or direct assignment, and
 * both routes reach the same fields. checkParameters accepts any state.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.ToString;

/**
 * <p>
 * UpdatePlotAddressRequestNew holds the parameters for updating the plot address
 */


@ToString
public class UpdatePlotAddressRequestNew extends RestRequest {

    /**
     * Public fields can be written without the setters below, and those setters add no checks, so
     * both routes give the same result.
     */
    public String name;
    public String plotNumber;
    public String streetAddress;
    public String plotArea;
    public String plotWidth;
    public String city;
    public String pin;
    public String landmark;
    public String plotLatitude;
    public String plotLongitude;

    /**
     * An Integer rather than an int, so it is null until set; neither constructor fills it.
     */
    public Integer platformId;

    public UpdatePlotAddressRequestNew() {
    }

    /**
     * Arguments follow this order, not the field order: plotArea comes second and the coordinates
     * come before streetAddress. plotWidth and platformId are left null.
     */
    public UpdatePlotAddressRequestNew(String name, String plotArea, String plotNumber,
                                       String plotLatitude, String plotLongitude, String streetAddress,
                                       String city, String pin, String landmark) {
        this.name = name;
        this.plotNumber = plotNumber;
        this.streetAddress = streetAddress;
        this.plotArea = plotArea;
        this.city = city;
        this.pin = pin;
        this.landmark = landmark;
        this.plotLatitude = plotLatitude;
        this.plotLongitude = plotLongitude;
    }

    /**
     * Empty: every field may be null or empty when the request is checked.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
    public String getCity() {
        return city;
    }
    public String getLandmark() {
        return landmark;
    }

    public String getName() {
        return name;
    }
    public String getPin() {
        return pin;
    }

    public Integer getPlatformId() {
        return platformId;
    }

    public String getPlotArea() {
        return plotArea;
    }

    public String getPlotLatitude() {
        return plotLatitude;
    }

    public String getPlotLongitude() {
        return plotLongitude;
    }

    public String getPlotNumber() {
        return plotNumber;
    }

    /**
     * Returns null unless plotWidth was set, since neither constructor assigns it.
     */
    public String getPlotWidth() {
        return plotWidth;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setPlatformId(Integer platformId) {
        this.platformId = platformId;
    }

    public void setPlotArea(String plotArea) {
        this.plotArea = plotArea;
    }

    public void setPlotLatitude(String plotLatitude) {
        this.plotLatitude = plotLatitude;
    }

    public void setPlotLongitude(String plotLongitude) {
        this.plotLongitude = plotLongitude;
    }

    public void setPlotNumber(String plotNumber) {
        this.plotNumber = plotNumber;
    }

    public void setPlotWidth(String plotWidth) {
        this.plotWidth = plotWidth;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }
}
