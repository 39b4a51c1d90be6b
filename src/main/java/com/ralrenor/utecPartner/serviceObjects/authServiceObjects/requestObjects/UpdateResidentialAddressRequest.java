/*
 * Holds a residential address as strings: name, entityNumber, street, city, pin, landmark and
 * coordinates. Lombok generates the accessors and toString, and checkParameters never rejects the
 * request.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * UpdateResidentialAddressRequest holds the parameters for updating the residential address
 */

@Getter @Setter
@ToString
public class UpdateResidentialAddressRequest extends RestRequest {

    private String name;
    private String entityNumber;
    private String streetAddress;
    private String city;
    private String pin;
    private String landmark;
    private String latitude;
    private String longitude;

    public UpdateResidentialAddressRequest() {
    }

    /**
     * Latitude and longitude come third and fourth, before streetAddress, unlike the field order.
     * Every field is assigned, so a field is null only if null was passed for it.
     */
    public UpdateResidentialAddressRequest(String name, String entityNumber, String latitude, String longitude, String streetAddress,
                                           String city, String pin, String landmark) {
        this.name = name;
        this.entityNumber = entityNumber;
        this.streetAddress = streetAddress;
        this.city = city;
        this.pin = pin;
        this.landmark = landmark;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Empty, so an address with every field null still passes.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

}
