/*
 * Holds price figures as Jackson strings; the class does no arithmetic, so any link between the
 * totals, tax and amount payable is set by the sender.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data;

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
public class PaymentData {
    private String totalMetric;
    private String rateMetric;
    private String ratePerSqUnit;
    private String totalAmount;
    private String taxAmount;
    /**
     * Kept as text like every other figure here, so callers must parse it before comparing or
     * adding.
     */
    private String amountPayable;
    private String discountApplied;
}
