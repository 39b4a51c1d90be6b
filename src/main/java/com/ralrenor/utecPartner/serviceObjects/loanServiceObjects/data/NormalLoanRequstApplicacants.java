/*
 * Describes one applicant of a loan request as six string fields, set one by one or all at once
 * through the six-argument constructor, and ApplyLoanRevampRequest keeps a list of these. Unknown
 * JSON properties are ignored, and any field that is never supplied stays null.
 */
package com.ralrenor.utecPartner.serviceObjects.loanServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NormalLoanRequstApplicacants {
    /**
     * This is free text, and no set of allowed values is enforced here.
     */
    private String applicantType;
    private String mobileNumber;
    private String modeOfIncome;
    private String name;
    private String panNumber;
    private String residentialAddress;

    /**
     * Leaves every field null, so values then come only from the setters.
     */
    public NormalLoanRequstApplicacants() {
    }

    public String getApplicantType() {
        return applicantType;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getModeOfIncome() {
        return modeOfIncome;
    }

    public String getName() {
        return name;
    }

    public String getPanNumber() {
        return panNumber;
    }

    public String getResidentialAddress() {
        return residentialAddress;
    }

    public void setApplicantType(final String applicantType) {
        this.applicantType = applicantType;
    }

    public void setMobileNumber(final String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setModeOfIncome(final String modeOfIncome) {
        this.modeOfIncome = modeOfIncome;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setPanNumber(final String panNumber) {
        this.panNumber = panNumber;
    }

    public void setResidentialAddress(final String residentialAddress) {
        this.residentialAddress = residentialAddress;
    }

    @Override
    public String toString() {
        // Prints all six fields in declaration order, with each null field shown as "null".
        return "NormalLoanRequstApplicacants(applicantType=" + this.getApplicantType() + ", mobileNumber=" + this.getMobileNumber() + ", modeOfIncome=" + this.getModeOfIncome() + ", name=" + this.getName() + ", panNumber=" + this.getPanNumber() + ", residentialAddress=" + this.getResidentialAddress() + ")";
    }

    /**
     * Argument order matches field order: applicantType, mobileNumber, modeOfIncome, name,
     * panNumber, residentialAddress. All six are strings, so swapped arguments still compile, and
     * no value is checked.
     */
    public NormalLoanRequstApplicacants(final String applicantType, final String mobileNumber, final String modeOfIncome, final String name, final String panNumber, final String residentialAddress) {
        this.applicantType = applicantType;
        this.mobileNumber = mobileNumber;
        this.modeOfIncome = modeOfIncome;
        this.name = name;
        this.panNumber = panNumber;
        this.residentialAddress = residentialAddress;
    }
}
