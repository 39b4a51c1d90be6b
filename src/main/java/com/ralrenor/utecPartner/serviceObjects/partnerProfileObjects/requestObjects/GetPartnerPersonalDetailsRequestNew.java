/*
 * Carries only a boxed platform id, which stays null unless set; the parameter check never rejects
 * it.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Setter
@Getter
public class GetPartnerPersonalDetailsRequestNew extends RestRequest {
    public Integer platformId;
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
