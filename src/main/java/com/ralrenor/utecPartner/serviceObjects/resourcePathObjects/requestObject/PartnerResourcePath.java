/*
 * Request carrying a partner resource path and a partner virtual number, passed along as a
 * RestRequest.
 */
package com.ralrenor.utecPartner.serviceObjects.resourcePathObjects.requestObject;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class PartnerResourcePath extends RestRequest {

    private String partnerResourcePath;
    private String partnerVirtualNumber;
    /**
     * Empty body, so this check returns normally for any field values, null included.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
