/*
 * Holds a pincode, a service name and a list of personas as a RestRequest, with Lombok accessors
 * plus empty and three-argument constructors.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import java.util.List;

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
public class ServiceAvailabilityRequestNew extends RestRequest {
    private String pincode;
    private String serviceName;
    /**
     * Persona is a list here, so one request can carry several values. It stays null until it is
     * set.
     */
    private List<String> persona;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
