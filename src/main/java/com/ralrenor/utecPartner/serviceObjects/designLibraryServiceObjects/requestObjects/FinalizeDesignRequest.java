/*
 * Request object naming a service request, a resource path and a type to finalize.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects;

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
public class FinalizeDesignRequest extends RestRequest {
    private String serviceRequestId;
    private String queryParams;
    private String endPoint;
    private String resourcePath;
    private String type;

    /**
     * serviceRequestId is a String here, unlike the Long used by several sibling requests;
     * queryParams and endPoint stay null.
     */
    public FinalizeDesignRequest(String serviceRequestId, String resourcePath, String type) {
        this.serviceRequestId = serviceRequestId;
        this.resourcePath = resourcePath;
        this.type = type;
    }

    /**
     * Empty override: no field is checked and no exception is raised.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
