/*
 * Request naming a single service type. The no-argument constructor leaves it null until
 * setServiceType is called.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class GetAdvisoryServiceInformationRequest extends RestRequest {
    private String serviceType;

    /**
     * Stores the argument as given, including null.
     */
    public GetAdvisoryServiceInformationRequest(String serviceType) {
        this.serviceType = serviceType;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
