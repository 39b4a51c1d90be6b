/*
 * Request carrying a follow-up date and time for the service request srId, plus plot details and
 * the store's name, address, resource path and pincode.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.DesignPlotDetails;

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
public class GetRescheduleVRRequest extends RestRequest {
    private Long srId;
    /**
     * Date and time are separate strings, and no format is enforced here.
     */
    private String followUpDate;
    private String followUpTime;
    /**
     * childId is an Integer and srId is a Long. Both are boxed and may be null.
     */
    private Integer childId;
    private String requestType;
    private DesignPlotDetails plotDetails;
    private String storeName;
    private String storeAddress;
    private String storeResourcePath;
    private String pincode;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
