/*
 * Wraps a list of PostProjectDetailsData entries as a RestRequest body with Lombok accessors and
 * toString. There is no explicit constructor, so the list is null until it is set.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.PostProjectDetailsData;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
public class PostPartnerProjectRequest extends RestRequest {


    private List<PostProjectDetailsData> projects;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
