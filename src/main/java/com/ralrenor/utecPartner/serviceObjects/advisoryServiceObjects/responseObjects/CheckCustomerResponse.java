/*
 * Wraps a customer-check result as the payload of a RestResponse, ignoring unknown JSON properties
 * during binding.
 */
package com.ralrenor.utecPartner.serviceObjects.advisoryServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.advisoryServiceObjects.data.CheckCustomerResponseResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@lombok.Getter
@lombok.Setter
@lombok.AllArgsConstructor
@lombok.NoArgsConstructor
@lombok.ToString
public class CheckCustomerResponse extends RestResponse {
    /**
     * Left null when the JSON carries no payload property.
     */
    public CheckCustomerResponseResult payload;
}
