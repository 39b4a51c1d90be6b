/*
 * Request posting a review with a rating against a service request.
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
public class PostVRFeebackRequest extends RestRequest {
    private Long serviceRequestId;
    private String queryParams;
    private String endPoint;
    private String type;
    private String review;
    private String requestType;
    private Float rating;

    /**
     * Sets every field except queryParams and endPoint, which stay null until their setters run.
     */
    public PostVRFeebackRequest(Long serviceRequestId, String type, String review, String requestType, Float rating) {
        this.serviceRequestId = serviceRequestId;
        this.type = type;
        this.review = review;
        this.requestType = requestType;
        this.rating = rating;
    }

    /**
     * Does no validation; any rating, including null, passes unchanged.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
