/*
 * Request object naming a service request and an issue for a plan change.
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
public class PlanChangeRequest extends RestRequest {
    private String queryParams;
    private String resourcePath;
    private String type;
    private Long serviceRequestId;
    private String issueId;

    /**
     * Sets only these two fields; queryParams, resourcePath and type stay null until set.
     */
    public PlanChangeRequest(Long serviceRequestId, String issueId) {
        this.serviceRequestId = serviceRequestId;
        this.issueId = issueId;
    }

    /**
     * No check is done; the method returns without throwing for any state.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
