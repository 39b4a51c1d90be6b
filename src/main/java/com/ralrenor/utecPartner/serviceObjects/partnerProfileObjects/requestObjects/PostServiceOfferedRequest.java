/*
 * Sends a list of ServiceOfferedData entries as a RestRequest. It is built either through the
 * no-arg constructor plus setters or through the one-argument constructor.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ServiceOfferedData;
import com.ralrenor.utecPartner.values.Constants;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@Getter
@Setter
@ToString
public class PostServiceOfferedRequest  extends RestRequest {


    private List<ServiceOfferedData> servicesOffered;
    /**
     * The initialiser runs under both constructors, so this starts as Constants.PLATFORM_ID until
     * it is overwritten. It is public and also has a setter.
     */
    public Long platformId = Constants.PLATFORM_ID;

    public PostServiceOfferedRequest(List<ServiceOfferedData> servicesOffered) {
        this.servicesOffered = servicesOffered;
    }

    /**
     * The body is empty, so no validation happens.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
