/*
 * Holds the fields of a store-address update request: address parts as text plus a rural flag.
 * Lombok generates its accessors, toString and both constructors. When Jackson reads it, any JSON
 * property that is not declared here is skipped.
 */
package com.ralrenor.utecPartner.serviceObjects.updateStoreAddress.requestObject;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class UpdateStoreAddress extends RestRequest implements Serializable {
    private String type;
    private String entityNumber;
    private String streetAddress;
    private String area;
    private String city;
    private String pin;
    private String landmark;
    private String state;
    private String district;
    private String taluka;
    private String country;
    /**
     * Coordinates are kept as text, and this class never parses them into numbers.
     */
    private String latitude;
    private String longitude;
    /**
     * This is a boxed Boolean, so it stays null when the value is not set, unlike a primitive
     * boolean that would default to false.
     */
    private Boolean isRuralArea;

    /**
     * Not implemented
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

}
