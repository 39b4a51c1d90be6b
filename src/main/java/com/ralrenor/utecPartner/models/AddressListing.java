/*
 * Typed address entry holding a type and value, plus coordinates, plot size with unit strings and
 * a pin code, with Lombok accessors.
 */
package com.ralrenor.utecPartner.models;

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
public class AddressListing
{
    private String type;
    private String value;
    private Double latitude;
    private Double longitude;
    private String plotNumber;
    private Double plotArea;
    private String plotAreaDimensions;
    private Double plotWidth;
    private String plotWidthDimensions;
    private Long pinCode;
}
