/*
 * Describes one service request in full, with ids, status strings, customer metadata, an optional
 * video consult and requester details. Jackson maps it from JSON and skips unknown properties, and
 * it implements Serializable.
 */
package com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class ServiceRequestDetails implements Serializable {
    private String type;
    private String requestedService;
    private String requestedOn;
    private String receivedOn;
    private String lastUpdated;
    private Long serviceRequestId;
    /**
     * For Java serialization to succeed, metadata and videoConsult must also be serializable when
     * they are not null.
     */
    private CustomerMetaData metadata;
    private String estimatedDeliveryDate;
    /**
     * The snake_case name reaches the Lombok getter, so Jackson reads and writes this field under
     * the key referee_visibility.
     */
    private List<String> referee_visibility;
    private VideoConsult videoConsult;
    private Long designRequestId;
    private String requestFor;
    private Long requesterId;
    private Boolean isSrSubmitted;
    private String sourceOfRequest;
}
