/*
 * Describes a team service request with its type, requested service, request and receipt times as
 * strings, and the per-service metadata, read from JSON with unknown fields ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamServiceRequestData {
    private String type;
    private String requestedService;
    private String requestedOn;
    private String receivedOn;
    private TeamCustomerMetaData metadata;
}
