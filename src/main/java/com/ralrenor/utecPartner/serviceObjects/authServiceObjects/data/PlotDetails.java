/*
 * Holds plot location and address values as plain strings with no parsing or checks. Unknown JSON
 * properties are skipped on read, and Lombok supplies accessors, toString and constructors.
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
public class PlotDetails {
    private String plotLatitude;
    private String plotLongitude;
    private String plotArea;
    private String plotNumber;
    private String streetAddress;
    private String landmark;
    private String city;
    private String pin;
}
