/*
 * Holds draft project details for a detailed estimate as a RestRequest subclass. Lombok generates
 * getters, setters and toString for its six fields, and checkParameters is overridden with an
 * empty body.
 */
package com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class DetailEstimateProjectDraftDetailsRequest extends RestRequest {

    private String title;

    private String plotArea;

    private String serviceRequestTypeName;

    private String noOfFloors;

    /**
     * pincode and serviceRequestId are boxed Longs, so either reads as null when not set.
     */
    private Long pincode;

    private Long serviceRequestId;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

}
