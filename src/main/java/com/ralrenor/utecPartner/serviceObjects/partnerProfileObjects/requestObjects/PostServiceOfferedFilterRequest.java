/*
 * Wraps a list of ServiceOfferedFilterData entries as a RestRequest body with Lombok accessors.
 * The list is null until a setter assigns it.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ServiceOfferedFilterData;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class PostServiceOfferedFilterRequest  extends RestRequest {


    private List<ServiceOfferedFilterData> servicesOffered;

    /**
     * It performs no parameter validation.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
