/*
 * Carries a list of project detail entries in its public projects field, which also has generated
 * accessors; the empty check accepts a null list.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.PartnerSFAProjectDetailsData;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Setter
@Getter
public class PartnerSFAProjectRequest extends RestRequest {

    public List<PartnerSFAProjectDetailsData> projects;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
