/*
 * Header data for an estimate: name, amount, area with unit, plot address, date string and a list
 * of phase entries.
 */
package com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.data;

import java.util.ArrayList;

import lombok.Data;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class DetailedEstimateResponseData {
    private String estimateName;
    private Double estimateAmount;
    private Double area;
    private String areaUnit;
    private String plotAddress;
    private String estimateDate;
    /**
     * Explicitly null, so it stays null rather than empty when the response has no phase key.
     */
    private ArrayList<Phase> phase = null;

}
