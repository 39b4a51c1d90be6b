/*
 * Describes a revamped loan application: objective, property address, user type, requested
 * product, pincode, amount, customer and platform ids, and a list of NormalLoanRequstApplicacants.
 * It is filled either by the nine-argument constructor or by setters after the no-argument one.
 * The applicants list is passed by reference rather than copied, both on the way in and on the way
 * out. As with ApplyBusinessLoanRequest, checkParameters imposes no rule.
 */
package com.ralrenor.utecPartner.serviceObjects.loanServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.loanServiceObjects.data.NormalLoanRequstApplicacants;

import java.util.ArrayList;

public class ApplyLoanRevampRequest  extends RestRequest {
    private String objective;
    private String propertyAddress;
    private String userType;
    private String appliedFor;
    /**
     * This is a boxed Long, so pincode and amount can be null, unlike the primitive customerId and
     * platformId, which default to 0.
     */
    private Long pincode;
    private Long amount;
    private int customerId;
    private int platformId;

    public ApplyLoanRevampRequest() {
    }

    public Long getAmount() {
        return amount;
    }

    /**
     * Returns the stored list itself, so adding to it changes this request's applicants.
     */
    public ArrayList<NormalLoanRequstApplicacants> getApplicants() {
        return applicants;
    }

    public String getAppliedFor() {
        return appliedFor;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getObjective() {
        return objective;
    }

    public Long getPincode() {
        return pincode;
    }

    public int getPlatformId() {
        return platformId;
    }

    public String getPropertyAddress() {
        return propertyAddress;
    }

    public String getUserType() {
        return userType;
    }

    public void setAmount(final Long amount) {
        this.amount = amount;
    }

    public void setApplicants(final ArrayList<NormalLoanRequstApplicacants> applicants) {
        this.applicants = applicants;
    }

    public void setAppliedFor(final String appliedFor) {
        this.appliedFor = appliedFor;
    }

    public void setCustomerId(final int customerId) {
        this.customerId = customerId;
    }

    public void setObjective(final String objective) {
        this.objective = objective;
    }

    public void setPincode(final Long pincode) {
        this.pincode = pincode;
    }

    public void setPlatformId(final int platformId) {
        this.platformId = platformId;
    }

    public void setPropertyAddress(final String propertyAddress) {
        this.propertyAddress = propertyAddress;
    }

    public void setUserType(final String userType) {
        this.userType = userType;
    }

    /**
     * Initialised before any constructor body runs, so the no-argument constructor yields an empty
     * list. The nine-argument constructor and setApplicants replace it with the given list, which
     * may be null.
     */
    public ArrayList<NormalLoanRequstApplicacants> applicants = new ArrayList<>();


    @Override
    public String toString() {
        // The applicants list prints through ArrayList.toString, giving "[]" when empty or each
        // applicant's toString inside brackets.
        return "ApplyLoanRevampRequest(objective=" + this.getObjective() + ", propertyAddress=" + this.getPropertyAddress() + ", userType=" + this.getUserType() + ", appliedFor=" + this.getAppliedFor() + ", pincode=" + this.getPincode() + ", amount=" + this.getAmount() + ", customerId=" + this.getCustomerId() + ", platformId=" + this.getPlatformId() + ", applicants=" + this.getApplicants() + ")";
    }

    /**
     * Parameter order differs from field order, because applicants comes before platformId.
     */
    public ApplyLoanRevampRequest(String objective, String propertyAddress, String userType, String appliedFor, Long pincode, Long amount, int customerId, ArrayList<NormalLoanRequstApplicacants> applicants, int platformId) {
        this.objective = objective;
        this.propertyAddress = propertyAddress;
        this.userType = userType;
        this.appliedFor = appliedFor;
        this.pincode = pincode;
        this.amount = amount;
        this.customerId = customerId;
        this.applicants = applicants;
        this.platformId = platformId;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
