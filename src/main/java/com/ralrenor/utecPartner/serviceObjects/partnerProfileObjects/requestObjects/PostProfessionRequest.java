/*
 * Carries a partner's primary profession, sub-type and platform id as a RestRequest, built through
 * its only constructor.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class PostProfessionRequest extends RestRequest {

    private String primaryProfession;
    private String subType;
    /**
     * This is a primitive int, so it can never be null, and the constructor always supplies it.
     */
    private int platformId;

    public PostProfessionRequest(String primaryProfession, String subType, int platformId) {
        this.primaryProfession = primaryProfession;
        this.subType = subType;
        this.platformId = platformId;
    }

    /**
     * No checks run here.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
