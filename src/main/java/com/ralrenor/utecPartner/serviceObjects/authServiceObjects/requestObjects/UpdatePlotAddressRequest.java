/*
 * Holds a plot address as plain strings, coordinates included, with Lombok generating getters,
 * setters and toString and no validation.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * UpdatePlotAddressRequest holds the parameters for updating the plot address
 */

@Getter @Setter
@ToString
public class UpdatePlotAddressRequest extends RestRequest {

    private String name;
    private String plotNumber;
    private String streetAddress;
    private String plotArea;
    /**
     * No constructor parameter fills plotWidth, so it stays null unless setPlotWidth is called.
     */
    private String plotWidth;
    private String city;
    private String pin;
    private String landmark;
    private String plotLatitude;
    private String plotLongitude;

    public UpdatePlotAddressRequest() {
    }

    /**
     * Parameter order differs from field order: plotArea comes second and the coordinates come
     * before streetAddress. Swapping two string arguments still compiles, so callers must follow
     * this list.
     */
    public UpdatePlotAddressRequest(String name, String plotArea, String plotNumber,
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
     * Empty, so any mix of null or empty fields passes.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

}
