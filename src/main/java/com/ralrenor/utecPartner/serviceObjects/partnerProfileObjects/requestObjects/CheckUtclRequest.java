/*
 * Carries one code to be checked, set either through the setter or the one-argument constructor.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@Setter
@Getter
@ToString
public class CheckUtclRequest extends RestRequest{
    private String utclCode;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    /**
     * Stores the given centerid as utclCode unchanged, null included.
     */
    public CheckUtclRequest(String centerid) {
        utclCode = centerid;
    }
}
