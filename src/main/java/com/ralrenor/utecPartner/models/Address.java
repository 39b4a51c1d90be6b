/*
 * Serializable address with plot size, street, city, pin code and coordinates; Lombok generates
 * the constructors, accessors and toString.
 */
package com.ralrenor.utecPartner.models;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class Address implements Serializable {
    private String name;
    private String flatNumber;
    /**
     * Area and width are stored as bare numbers, each paired with its own dimension string that
     * gives the unit.
     */
    private Double plotArea;
    private String plotAreaDimension;
    private Double plotWidth;
    private String plotWidthDimension;
    private String plotNumber;
    private String streetAddress;
    private String city;
    private Long pinCode;
    private String landMark;
    private Double latitude;
    private Double longitude;
}
