/*
 * Request object for feedback details, tied to a user, a service request and a request type.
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
public class FeedbackDetailsRequest extends RestRequest {
    private Long serviceRequestId;
    private String queryParams;
    private String endPoint;
    private Long userId;
    private String requestType;

    /**
     * Sets only these three fields; queryParams and endPoint stay null until their setters are
     * called.
     */
    public FeedbackDetailsRequest(Long userId, Long serviceRequestId, String requestType) {
        this.userId = userId;
        this.serviceRequestId = serviceRequestId;
        this.requestType = requestType;
    }

    /**
     * Performs no validation and throws nothing, so null ids pass through unchanged.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
