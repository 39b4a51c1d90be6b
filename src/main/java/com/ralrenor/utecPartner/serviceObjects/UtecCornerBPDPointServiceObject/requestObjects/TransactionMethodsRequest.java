/*
 * Defines a request with no fields whose checkParameters does nothing, so it always passes
 * validation; Lombok supplies only toString.
 */
package com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.ToString;

@ToString
public class TransactionMethodsRequest extends RestRequest {


    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
