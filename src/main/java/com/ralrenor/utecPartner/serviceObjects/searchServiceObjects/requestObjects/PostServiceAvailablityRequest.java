/*
 * Holds a pincode, a service id and a persona for an availability request, with Lombok accessors
 * plus empty and three-argument constructors.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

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
public class PostServiceAvailablityRequest extends RestRequest {
    /**
     * The all-args constructor order is pincode, serviceId, persona. Both pincode and persona are
     * Strings, so swapping them still compiles.
     */
    private String pincode;
    private Long serviceId;
    private String persona;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
