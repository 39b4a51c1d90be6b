/*
 * Response body holding a status string and a list of Excel result entries, and unknown JSON
 * properties are ignored when mapped.
 */
package com.ralrenor.utecPartner.serviceObjects.detailedEstimateDataTableObjects.responseObject;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateDataTableObjects.data.DetailedEstimateExcelResult;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class DetailedEstimateDataExcelResponse extends RestResponse {

    private String status;
    /**
     * Stays null when the key is absent from the response, so check it before iterating.
     */
    private ArrayList<DetailedEstimateExcelResult> result;

    /**
     * The only constructor is private, so other classes cannot create this type with new.
     */
    private DetailedEstimateDataExcelResponse(){

    }
}
