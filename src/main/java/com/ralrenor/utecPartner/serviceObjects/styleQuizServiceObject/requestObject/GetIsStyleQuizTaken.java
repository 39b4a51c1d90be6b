/*
 * RestRequest with no fields of its own. Its empty checkParameters accepts every instance.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.requestObject;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class GetIsStyleQuizTaken extends RestRequest {

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
