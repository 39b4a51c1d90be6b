/*
 * A RestRequest subclass with no fields; its checkParameters does nothing and its toString always
 * returns "TotalPendingPayoutRequest()".
 */
package com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class TotalPendingPayoutRequest extends RestRequest {

    public TotalPendingPayoutRequest() {
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    @Override
    public String toString() {
        return "TotalPendingPayoutRequest()";
    }
}
