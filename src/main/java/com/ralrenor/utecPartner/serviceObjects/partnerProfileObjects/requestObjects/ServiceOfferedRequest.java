/*
 * Request with no fields of its own: checkParameters accepts it without any check, and toString
 * always yields ServiceOfferedRequest().
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class ServiceOfferedRequest extends RestRequest {

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    @Override
    public String toString() {
        return "ServiceOfferedRequest" +
                "(" +
                ")";
    }
}
