/*
 * Carries the same address fields as UpdateStoreAddress and adds a platform identifier. It has the
 * same Lombok accessors and constructors, and Jackson skips unknown JSON properties in the same
 * way.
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
public class UpdateStoreAddressNew extends RestRequest implements Serializable {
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
    private String latitude;
    private String longitude;
    private Boolean isRuralArea;
    /**
     * This field is public, unlike the others. The all-arguments constructor follows declaration
     * order, so platformId is its fifteenth and last parameter.
     */
    public Integer platformId;

    /**
     * Not implemented
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

}
