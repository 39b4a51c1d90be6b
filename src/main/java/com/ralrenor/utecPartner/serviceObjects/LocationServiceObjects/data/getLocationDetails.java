/*
 * One location entry held by RecentLocationData, with the same address fields as
 * SaveAddressDetails plus an int forCustomer value.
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
public class getLocationDetails implements Serializable{
    private String locality;
    private String customerName;
    private String streetAddress;
    private String city;
    /**
     * A Long, so it may be null, while SaveAddressDetails keeps pincode as a primitive long.
     */
    private Long pincode;
    private Double latitude;
    private Double longitude;
    /**
     * A primitive int, so it defaults to 0.
     */
    private int forCustomer;
}
