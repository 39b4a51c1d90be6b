/*
 * Holds one yes/no flag per amenity (parking, several room kinds, shops) as Boolean wrappers, so
 * an unset flag stays null; Lombok generates the accessors, toString and both constructors.
 */
package com.ralrenor.utecPartner.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@Getter
@Setter
@ToString
@AllArgsConstructor
public class BasicAmenities {

    private Boolean twoWheelerParking;
    private Boolean carParking;
    private Boolean diningRoom;
    private Boolean familyRoom;
    private Boolean storeRoom;
    private Boolean poojaRoom;
    private Boolean shops;

}
