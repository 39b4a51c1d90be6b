/*
 * Request body that carries one string to be hashed.
 */
package com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class HashRequest extends RestRequest {


    /**
     * Performs no checks, so a null or empty hashString passes through unchanged.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    /**
     * Public field, so callers can assign it directly as well as through setHashString.
     */
    public String hashString;

    public String getHashString() {
        return hashString;
    }

    public void setHashString(String hashString) {
        this.hashString = hashString;
    }

    @Override
    public String toString() {
        return "HashRequest(hashString=" + this.getHashString() + ")";
    }
}
