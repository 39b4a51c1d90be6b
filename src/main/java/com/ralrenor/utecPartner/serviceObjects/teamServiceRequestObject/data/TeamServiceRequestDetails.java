/*
 * Extends the team service request fields with the requester, a partner flag, the estimated
 * delivery date, requester and request ids, video consultation details and metadata, and is
 * Serializable as a whole.
 */
package com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data;

import com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data.VideoConsult;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamServiceRequestDetails implements Serializable {
    private String type;
    private String requestedService;
    private String requestedOn;
    private String receivedOn;
    private String requestedBy;
    private Boolean requestedByPartner;
    private String estimatedDeliveryDate;
    private Long requesterId;
    private VideoConsult videoConsult;
    /**
     * A primitive long, so it reads 0 when the JSON omits it, unlike requesterId, which stays
     * null.
     */
    private long serviceRequestId;
    private TeamCustomerMetaData metadata;
}
