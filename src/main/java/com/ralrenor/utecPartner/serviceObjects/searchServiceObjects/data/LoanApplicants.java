/*
 * Applicant details for a loan, mostly Strings including date of birth, with total income and
 * existing EMI as boxed Floats.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data;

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
public class LoanApplicants {
    private String name;
    private String residentialAddress;
    private String mobileNumber;
    private String emailId;
    private String dob;
    private String panNumber;
    private String applicantType;
    private String currentEmployer;
    /**
     * A Float keeps about seven significant digits, so an income of 1234567.8 is stored as
     * 1234567.75.
     */
    private Float totalIncome;
    private String modeOfIncome;
    private String maritalStatus;
    private Float existingEmi;
}
