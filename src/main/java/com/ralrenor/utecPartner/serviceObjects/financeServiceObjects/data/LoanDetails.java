/*
 * Loan type and amount inside a finance request's details, bound from JSON.
 */
package com.ralrenor.utecPartner.serviceObjects.financeServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor @NoArgsConstructor
@ToString @Getter @Setter
public class LoanDetails {
    private String typeOfLoan;
    /**
     * A String here, while ApplyLoanDraftRequest sends loanAmount as a Long.
     */
    private String loanAmount;
}
