/*
 * Serializable address with coordinates, where Lombok generates accessors, toString, an empty
 * constructor and an all-field constructor.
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
public class GeoAddress implements Serializable{
    /**
     * The all-field constructor takes its arguments in the declared order, from AddressLine to
     * forCustomer.
     */
    private String AddressLine;
    private String Locality;
    private String AdminArea;
    private String CountryName;
    private String PostalCode;
    private Long pinCode;
    private Double latitude;
    private Double longitude;
    /**
     * A primitive int, so it is 0 when never set.
     */
    private int forCustomer;
}
