/*
 * Request for a store VR visit on a design service request, carrying the visit date and time, the
 * design request's type and stage, and two resource paths.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class GetUBSStoreVRRequest extends RestRequest {

    private long serviceRequestId;
    private String vrServiceVisitDate;
    private String vrServiceVisitTime;
    private String houseDesignRequestType;
    private String houseDesignRequestStage;
    private String storeResourcePath,designResourcePath;

    /**
     * No field is checked before the request is sent.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {}

}
