/*
 * House requirements record with counts stored as strings and nullable Boolean flags, and
 * undeclared JSON properties are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)

@NoArgsConstructor
@AllArgsConstructor
@ToString
@Getter
@Setter
public class HouseData {
    private String housePurpose;
    private String fundSource;
    private String houseBudget;
    private String floorCount;
    private String roomsCount;
    /**
     * Boxed Boolean, so an absent value stays null rather than false.
     */
    private Boolean hasGarden;
    private Boolean hasBasement;
    private Boolean hasParking;
    /**
     * Nothing here links parkingType or the vehicle counts to hasParking.
     */
    private String parkingType;
    private String twoWheelerCount;
    private String fourWheelerCount;
}
