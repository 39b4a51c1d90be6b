/*
 * Holds one boxed Boolean per special amenity, each null until set, with Lombok accessors and
 * constructors.
 */
package com.ralrenor.utecPartner.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class SpecialAmenities {
    private Boolean library;
    private Boolean gameRoom;
    private Boolean homeTheatre;
    private Boolean gym;
    private Boolean studyRoom;
    private Boolean swimmingPool;
}
