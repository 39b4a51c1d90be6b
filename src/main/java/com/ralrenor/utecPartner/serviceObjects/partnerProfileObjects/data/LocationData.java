/*
 * Location with a name, coordinates and postal details; latitude and longitude are boxed Doubles,
 * so a missing coordinate reads as null, not 0.0.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class LocationData {
    private String location;
    private Double latitude;
    private Double longitude;
    private String city;
    private String pincode;
    private String state;
}
