/*
 * Returns a priced breakdown, entirely as strings, with the tax split into four separate parts.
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
public class PromocodeDetailResult {
    private String amountPayable;
    private String totalMetric;
    private String ratePerSqUnit;
    private String totalAmount;
    private String taxAmount;
    private String discountApplied;
    private String netAmount;
    private String discountPercent;
    /**
     * The four tax parts sit beside taxAmount with no check that they add up to it; every value
     * stays unparsed text.
     */
    private String utgst;
    private String igst;
    private String cgst;
    private String sgst;
}
