/*
 * Carries only a platform id, which is exposed both as a public field and through accessors, with
 * no validation in checkParameters.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class ServiceOfferedRequestNew extends RestRequest {

    /**
     * Boxed, so an absent id stays null instead of defaulting to 0.
     */
    public Integer platformId;

    public Integer getPlatformId() {
        return platformId;
    }

    public void setPlatformId(Integer platformId) {
        this.platformId = platformId;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    @Override
    public String toString() {
        return "ServiceOfferedRequestNew(" +
                "platformId=" + getPlatformId() +
                ")";
    }
}
