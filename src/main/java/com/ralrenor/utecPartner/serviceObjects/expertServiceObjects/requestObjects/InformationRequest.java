/*
 * Request naming a type and a resource path, with Lombok-generated accessors, constructors and
 * toString.
 */
package com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.requestObjects;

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
public class InformationRequest extends RestRequest {


    private String type;
    private String resourcePath;

    /**
     * Throws for no values; the all-arguments constructor takes type first, then resourcePath.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
