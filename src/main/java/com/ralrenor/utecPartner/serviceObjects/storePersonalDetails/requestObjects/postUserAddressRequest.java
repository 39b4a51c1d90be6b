/*
 * Request body with current latitude, longitude, city and pin, all as strings. The empty
 * constructor leaves every field null until setters or the all-args constructor fill them.
 */
package com.ralrenor.utecPartner.serviceObjects.storePersonalDetails.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@ToString
@Getter
@Setter

public class postUserAddressRequest extends RestRequest {
    /**
     * Coordinates are kept as text, so nothing here parses or range-checks them.
     */
    private String currentLatitude;
    private String currentLongitude;
    private String city;
    private String pin;
    public postUserAddressRequest() {

    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

}
