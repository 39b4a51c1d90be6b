/*
 * Serializable set of solar estimate figures. Payback and capacity unit are strings. Capacity,
 * cost, subsidy and savings are boxed Doubles that stay null when absent from the JSON.
 */
package com.ralrenor.utecPartner.serviceObjects.solarServiceObjects;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class Payload implements Serializable {
    private String paybackOfInvestment;
    private String estimatedCapacityUnit;
    private Double estimatedCapacity;
    private Double cost;
    private Double subsidy;
    private Double subsidyCost;
    private Double monthlySavings;
    private Double annualSavings;
}
