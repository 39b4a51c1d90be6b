/*
 * Carries a loan application: an applicant's personal, business and income fields, filled through
 * Lombok setters or the all-arguments constructor, with a hand-written toString that prints every
 * field by name.
 */
package com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class ApplyLoanRequest extends RestRequest {


    /**
     * Lombok's all-arguments constructor takes these twenty fields in declaration order, so
     * adding, removing or reordering a field changes its parameter list for every caller.
     */
    private String name;
    private String residentialAddress;
    private String emailId;
    private String mobileNumber;
    private String pan;
    private String dob;
    /**
     * pincode holds a Long while businessPinCode below holds a String, so each is set with its own
     * type.
     */
    private Long pincode;
    private String businessOwnership;
    private String officeAddress;
    private String businessName;
    private String businessPan;
    private String businessPinCode;
    private String loanType;
    /**
     * Wrapper types let these numbers stay null after the no-argument constructor instead of
     * defaulting to zero.
     */
    private Long loanAmount;
    private Float businessRevenue;
    private Float profit;
    private Float existingEmi;
    private Float totalIncome;
    private String modeOfIncome;
    private String currentEmployer;

    /**
     * Runs no checks, so any field, null included, passes.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    @Override
    public String toString() {
        // Prints totalIncome and modeOfIncome ahead of loanAmount, unlike the declaration order; a
        // null field shows as the text null, and no superclass state is included.
        return new StringBuilder("ApplyLoanRequest(name=").append(getName()).append(", residentialAddress=")
                .append(getResidentialAddress()).append(", emailId=").append(getEmailId()).append(", mobileNumber=")
                .append(getMobileNumber()).append(", pan=").append(getPan()).append(", dob=").append(getDob())
                .append(", pincode=").append(getPincode()).append(", businessOwnership=").append(getBusinessOwnership())
                .append(", officeAddress=").append(getOfficeAddress()).append(", businessName=")
                .append(getBusinessName()).append(", businessPan=").append(getBusinessPan())
                .append(", businessPinCode=").append(getBusinessPinCode()).append(", loanType=").append(getLoanType())
                .append(", totalIncome=").append(getTotalIncome()).append(", modeOfIncome=").append(getModeOfIncome())
                .append(", loanAmount=").append(getLoanAmount()).append(", businessRevenue=")
                .append(getBusinessRevenue()).append(", profit=").append(getProfit()).append(", existingEmi=")
                .append(getExistingEmi()).append(", currentEmployer=").append(getCurrentEmployer()).append(")")
                .toString();
    }
}
