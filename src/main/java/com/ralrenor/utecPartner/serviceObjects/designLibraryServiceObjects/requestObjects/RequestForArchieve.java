/*
 * Names one plan at one stage of one request for archiving, as a RestRequest subclass whose
 * accessors and text form come from Lombok.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class RequestForArchieve extends RestRequest{
    private long requestId;
    private String stage;
    private int planId;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
