/*
 * Extra plan details such as parking, staircase type, special requirements and a rent flag, with
 * Lombok accessors.
 */
package com.ralrenor.utecPartner.models;

import java.util.List;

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
public class AdditionPlansDetails {
    private String additionalInfo;
    private String carParking;
    private String bikeParking;
    private String staircaseType;
    private List<String> specialRequirement;
    /**
     * Boxed, so it can be null; Lombok names its getter getIsRent.
     */
    private Boolean isRent;
}
