/*
 * Request with no fields of its own, so Lombok's toString prints only the class name with empty
 * parentheses and checkParameters accepts every instance.
 */
package com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.ToString;

@ToString
public class GetLoanDocumentsRequest extends RestRequest {
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
