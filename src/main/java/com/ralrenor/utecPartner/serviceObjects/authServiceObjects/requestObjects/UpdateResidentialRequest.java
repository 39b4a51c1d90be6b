/*
 * Holds a residence address as seven strings with Lombok accessors and toString. Unlike
 * UpdateResidentialAddressRequest, it has no name or entityNumber field but has a FlatNumber
 * field.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * UpdateResidentialRequest holds the parameters for updating the residence
 */

@Getter @Setter
@ToString
public class UpdateResidentialRequest extends RestRequest {

    /**
     * The field name is capitalised, but Lombok still generates getFlatNumber and setFlatNumber,
     * so code that uses the accessors is not affected by the casing.
     */
    private String FlatNumber;
    private String streetAddress;
    private String city;
    private String pin;
    private String landmark;
    private String latitude;
    private String longitude;

    public UpdateResidentialRequest() {
    }

    /**
     * Here the coordinates come last, matching the field order, unlike the residential-address
     * constructor.
     */
    public UpdateResidentialRequest(String FlatNumber, String streetAddress,
                                    String city, String pin, String landmark, String latitude, String longitude) {
        this.FlatNumber = FlatNumber;
        this.streetAddress = streetAddress;
        this.city = city;
        this.pin = pin;
        this.landmark = landmark;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

}
