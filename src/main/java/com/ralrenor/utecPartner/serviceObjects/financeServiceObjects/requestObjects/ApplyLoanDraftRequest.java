/*
 * Request carrying a loan application draft, tied to a service request by id and type name. It
 * holds the applicant's identity, contact details and address, income and employment, and the loan
 * sought. Each field has a plain getter and setter, and checkParameters accepts any combination of
 * values, including all nulls.
 */
package com.ralrenor.utecPartner.serviceObjects.financeServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class ApplyLoanDraftRequest extends RestRequest {
    @Getter
    @Setter
    private Long serviceRequestId;

    @Getter
    @Setter
    private String serviceRequestTypeName;

    @Getter @Setter
    private String email;

    @Getter @Setter
    private String panCard;

    @Getter @Setter
    private String dob;

    @Getter @Setter
    private  String residentialAddress;

    @Getter @Setter
    private  String city;

    @Getter @Setter
    private  String pincode;

    /**
     * totalIncome and existingEMI are Float while loanAmount is Long; all are boxed, so any of
     * them can be left null.
     */
    @Getter @Setter
    private Float totalIncome;

    @Getter @Setter
    private  String typeOfLoan;

    @Getter @Setter
    private  Long loanAmount;

    @Getter @Setter
    private Float existingEMI;

    @Getter @Setter
    private String officeAddress;

    @Getter @Setter
    private  String currentEmployer;

    @Getter @Setter
    private String mobileNumber;

    @Getter @Setter
    private  String modeIncome;

    @Getter @Setter
    private String maritalStatus;

    @Getter @Setter
    private  String name;
    /**
     * No validation runs, so missing or malformed values such as dob or pincode pass through
     * unchecked.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
