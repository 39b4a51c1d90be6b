/*
 * Carries a plot's address and measurements, each as text. Jackson skips unknown JSON properties
 * instead of failing, and Lombok adds accessors, toString and both constructors.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class PlotAddress {
    /**
     * The fields are public, so callers can read or write them directly as well as through the
     * generated accessors.
     */
    public String name;
    public String plotNumber;
    public String plotArea;
    public String plotAreaDimension;
    public String plotWidth;
    public String plotWidthDimension;
    public String plotLatitude;
    public String plotLongitude;
    public String streetAddress;
    public String city;
    public String pin;
    public String landmark;
}
