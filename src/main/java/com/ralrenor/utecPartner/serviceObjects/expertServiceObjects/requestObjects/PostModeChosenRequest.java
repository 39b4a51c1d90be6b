/*
 * Request pairing a service request id with a type of request; its public fields can be set
 * directly or through Lombok setters.
 */
package com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class PostModeChosenRequest extends RestRequest {
    public Integer serviceRequestId;
    public String typeOfRequest;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
