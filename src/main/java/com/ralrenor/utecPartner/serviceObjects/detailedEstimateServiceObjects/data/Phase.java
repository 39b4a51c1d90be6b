/*
 * One estimate phase with a title, id, amount and its Detail rows. @Data generates accessors,
 * equals and hashCode.
 */
package com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.data;

import java.util.ArrayList;

import lombok.Data;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class Phase {
    private String title;
    private Integer id;
    private Double amount;
    /**
     * Stays null, not empty, when the JSON has no detail key, so callers must check it before
     * iterating.
     */
    private ArrayList<Detail> detail = null;

}
