/*
 * Consultancy details for one service request, bound from JSON with unknown properties skipped;
 * Lombok builds the all-args constructor in field declaration order.
 */
package com.ralrenor.utecPartner.serviceObjects.advisoryServiceObjects.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@lombok.Getter
@lombok.Setter
@lombok.AllArgsConstructor
@lombok.NoArgsConstructor
@lombok.ToString
public class ConsultancyDetailsResult {

    private Integer serviceRequestId;
    private String plotLocation;
    private List<ServiceRequestedDetails> servicesRequested;
    private String amount;
}
