/*
 * Request with no fields whose parameter check does nothing.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.ToString;

@ToString
public class GetProfessionalDetailsRequest extends RestRequest {

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
