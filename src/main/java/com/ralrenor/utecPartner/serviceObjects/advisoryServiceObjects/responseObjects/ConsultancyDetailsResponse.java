/*
 * Wraps consultancy details as the result of a RestResponse, skipping unknown JSON properties
 * while binding.
 */
package com.ralrenor.utecPartner.serviceObjects.advisoryServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.advisoryServiceObjects.data.ConsultancyDetailsResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@lombok.Getter
@lombok.Setter
@lombok.AllArgsConstructor
@lombok.NoArgsConstructor
@lombok.ToString
public class ConsultancyDetailsResponse extends RestResponse {
    /**
     * Stays null when the incoming JSON has no result property.
     */
    private ConsultancyDetailsResult result;
}
