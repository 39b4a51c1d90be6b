/*
 * Holds the figures of an installment calculation, all kept as strings exactly as received, so no
 * numeric parsing or rounding happens here. Unknown JSON properties are ignored, and an explicit
 * public no-arg constructor sits beside the Lombok all-args one.
 */
package com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class EmiDetailsData {
    private String monthlyInstallment;
    private String totalInterest;
    private String totalPayment;
    private String loanAmount;
    private String interestRate;
    private String loanTenure;
    private String tenureUnit;

    public EmiDetailsData() {
    }
}
