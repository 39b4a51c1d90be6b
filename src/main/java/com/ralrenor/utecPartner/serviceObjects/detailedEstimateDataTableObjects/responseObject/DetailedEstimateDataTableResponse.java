/*
 * Response body pairing a status string with a single PDF result object, and unknown JSON
 * properties are ignored when mapped.
 */
package com.ralrenor.utecPartner.serviceObjects.detailedEstimateDataTableObjects.responseObject;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateDataTableObjects.data.DetailedEstimatePdfResult;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class DetailedEstimateDataTableResponse extends RestResponse {

    private String status;
    /**
     * Stays null when the key is absent from the response, so check it before reading the link.
     */
    private DetailedEstimatePdfResult result;

    /**
     * The only constructor is private, so other classes cannot create this type with new.
     */
    private DetailedEstimateDataTableResponse(){

    }
}
