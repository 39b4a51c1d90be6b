/*
 * A RestRequest with no fields of its own. Its checkParameters accepts every instance and never
 * throws.
 */
package com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.ToString;

@ToString
public class GetUserSelectedTopicsRequest extends RestRequest{
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
