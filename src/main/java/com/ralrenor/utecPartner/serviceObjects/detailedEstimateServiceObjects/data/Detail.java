/*
 * Holds one estimate line item: text fields, an id, and numeric amount, quantity, unit and rate.
 * @Data adds accessors, equals and hashCode.
 */
package com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.data;

import lombok.Data;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class Detail {
    private String title;
    private String remarks;
    private Integer id;
    private String subtitle;
    private Double amount;
    private String description;
    private Double quantity;
    private String unit;
    private Double rate;
    /**
     * Starts at 1 for each new instance, so it remains 1 when the JSON omits it, while the other
     * numbers stay null.
     */
    private Integer multiplier = 1;

}
