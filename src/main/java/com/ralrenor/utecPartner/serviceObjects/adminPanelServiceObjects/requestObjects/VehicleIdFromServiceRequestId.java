/*
 * Flat request body of scheduling and service fields such as visit date, time slot, pincode,
 * service, platform, partner and customer ids. Every field is public and optional, and no
 * constructor sets any of them, so callers fill it through setters or direct assignment.
 */
package com.ralrenor.utecPartner.serviceObjects.adminPanelServiceObjects.requestObjects;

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
public class VehicleIdFromServiceRequestId extends RestRequest {
    public String dateOfVisit;
    public String timeSlot;
    public String pincode;
    public Integer limit;
    public Long serviceRequestId;
    public String queryParams;
    public String[] serviceTypeId;
    public String skuType;
    public Long platformId;
    public Integer mclVehicalId;
    public String stageOfConstruction;
    public String plotAddress;
    public Long serviceId;
    public Long requestedFor;
    public Long partnerId;
    public String sourceOfRequest;
    public Integer isPaid;
    public Integer customerId;

    /**
     * Validates nothing, so any combination of null fields is accepted.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
