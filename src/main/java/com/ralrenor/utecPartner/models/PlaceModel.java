package com.ralrenor.utecPartner.models;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * A place picked on the map or found by the geocoder, as LocationHelper fills it.
 */
@NoArgsConstructor
@Getter
@Setter
@ToString
public class PlaceModel implements Serializable {
    private String placeId;
    private String name;
    private Double latitude;
    private Double longitude;
    private String locality;
    private String subAdmin;
    private String admin;
    private Long pincode;
}
