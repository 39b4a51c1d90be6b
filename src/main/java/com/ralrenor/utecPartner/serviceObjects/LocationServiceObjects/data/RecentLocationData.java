/*
 * Groups one office address with lists of customer and recent addresses, each entry a
 * getLocationDetails.
 */
package com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data;

import java.util.ArrayList;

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
public class RecentLocationData {

    private getLocationDetails officeAddress;
    /**
     * Both lists stay null after the no-argument constructor until set.
     */
    private ArrayList<getLocationDetails> customerAddress;
    private ArrayList<getLocationDetails> recentAddress;
}
