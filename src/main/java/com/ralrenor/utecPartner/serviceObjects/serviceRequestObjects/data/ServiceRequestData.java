/*
 * Carries a summary of one service request: its type, the requested service, the requestedOn and
 * receivedOn strings and customer metadata. Jackson maps it from JSON and ignores unknown
 * properties.
 */
package com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data;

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
public class ServiceRequestData {
    private String type;
    private String requestedService;
    private String requestedOn;
    private String receivedOn;
    private CustomerMetaData metadata;
}
