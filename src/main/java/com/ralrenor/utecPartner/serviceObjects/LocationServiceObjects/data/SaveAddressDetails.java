/*
 * Serializable address details to be saved, with public fields alongside Lombok accessors and both
 * an empty and an all-field constructor.
 */
package com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@SuppressWarnings("unused")
public class SaveAddressDetails implements Serializable{
    public String locality;
    public String customerName;
    public String streetAddress;
    public String city;
    /**
     * A primitive long, so it defaults to 0 rather than null, unlike the Double coordinates.
     */
    public long pincode;
    public Double latitude;
    public Double longitude;
}
