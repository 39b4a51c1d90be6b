/*
 * Carries a business-loan application as a RestRequest: applicant identity, business details, loan
 * terms and income, plus user and platform ids. With no constructor declared, an instance comes
 * from the default no-argument constructor and is filled through setters, or directly through the
 * public sourceOfIncome field. Money-like values are split between types: loanAmount, existingEmi
 * and totalIncome are strings, while businessRevenue and profit are floats. checkParameters adds
 * no rule, so every combination of values is accepted, including unset ones.
 */
package com.ralrenor.utecPartner.serviceObjects.loanServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class ApplyBusinessLoanRequest  extends RestRequest {
    /**
     * This is primitive, so it reads as 0 rather than null when never set, and the same holds for
     * businessRevenue, profit, pincode and platformId.
     */
    private long userId;
    private String sourceOfRequest;
    /**
     * Unlike every other field this one is public, so code can read or change it without going
     * through getSourceOfIncome or setSourceOfIncome.
     */
    public String sourceOfIncome;
    private String name;
    private String mobileNumber;
    private String emailId;
    /**
     * Kept as free text, with no date format parsed or checked here.
     */
    private String dob;
    private String pan;
    private String residentialAddress;
    private String businessOwnership;
    private String businessPan;
    private String loanType;
    /**
     * Stored as a string, so any text is accepted and no arithmetic is done on it in this class;
     * existingEmi and totalIncome follow the same pattern.
     */
    private String loanAmount;
    private String existingEmi;
    private float businessRevenue;
    private float profit;
    /**
     * A float holds whole numbers exactly up to 16,777,216, so six-digit pincodes such as 110001
     * are stored without loss.
     */
    private float pincode;
    private String modeOfIncome;
    private String totalIncome;
    /**
     * Defaults to 0 when unset, and it is an int while userId is a long.
     */
    private int platformId;

    public String getBusinessOwnership() {
        return businessOwnership;
    }

    public String getBusinessPan() {
        return businessPan;
    }

    public float getBusinessRevenue() {
        return businessRevenue;
    }

    public String getDob() {
        return dob;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getExistingEmi() {
        return existingEmi;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public String getLoanType() {
        return loanType;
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

    public String getPan() {
        return pan;
    }

    public float getPincode() {
        return pincode;
    }

    public int getPlatformId() {
        return platformId;
    }

    public float getProfit() {
        return profit;
    }

    public String getResidentialAddress() {
        return residentialAddress;
    }

    public String getSourceOfIncome() {
        return sourceOfIncome;
    }

    public String getSourceOfRequest() {
        return sourceOfRequest;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public long getUserId() {
        return userId;
    }

    public void setBusinessOwnership(final String businessOwnership) {
        this.businessOwnership = businessOwnership;
    }

    public void setBusinessPan(final String businessPan) {
        this.businessPan = businessPan;
    }

    public void setBusinessRevenue(final float businessRevenue) {
        this.businessRevenue = businessRevenue;
    }

    public void setDob(final String dob) {
        this.dob = dob;
    }

    public void setEmailId(final String emailId) {
        this.emailId = emailId;
    }

    public void setExistingEmi(final String existingEmi) {
        this.existingEmi = existingEmi;
    }

    public void setLoanAmount(final String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setLoanType(final String loanType) {
        this.loanType = loanType;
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

    public void setPan(final String pan) {
        this.pan = pan;
    }

    public void setPincode(final float pincode) {
        this.pincode = pincode;
    }

    public void setPlatformId(final int platformId) {
        this.platformId = platformId;
    }

    public void setProfit(final float profit) {
        this.profit = profit;
    }

    public void setResidentialAddress(final String residentialAddress) {
        this.residentialAddress = residentialAddress;
    }

    public void setSourceOfIncome(final String sourceOfIncome) {
        this.sourceOfIncome = sourceOfIncome;
    }

    public void setSourceOfRequest(final String sourceOfRequest) {
        this.sourceOfRequest = sourceOfRequest;
    }

    public void setTotalIncome(final String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setUserId(final long userId) {
        this.userId = userId;
    }

    /**
     * Float fields print with a trailing ".0", so a pincode of 560001 appears as "pincode=560001.0".
     */
    @Override
    public String toString() {
        // Lists all twenty fields in declaration order; null strings appear as "null", and the
        // long and int ids print without a decimal part.
        return "ApplyBusinessLoanRequest(userId=" + this.getUserId() + ", sourceOfRequest=" + this.getSourceOfRequest() + ", sourceOfIncome=" + this.getSourceOfIncome() + ", name=" + this.getName() + ", mobileNumber=" + this.getMobileNumber() + ", emailId=" + this.getEmailId() + ", dob=" + this.getDob() + ", pan=" + this.getPan() + ", residentialAddress=" + this.getResidentialAddress() + ", businessOwnership=" + this.getBusinessOwnership() + ", businessPan=" + this.getBusinessPan() + ", loanType=" + this.getLoanType() + ", loanAmount=" + this.getLoanAmount() + ", existingEmi=" + this.getExistingEmi() + ", businessRevenue=" + this.getBusinessRevenue() + ", profit=" + this.getProfit() + ", pincode=" + this.getPincode() + ", modeOfIncome=" + this.getModeOfIncome() + ", totalIncome=" + this.getTotalIncome() + ", platformId=" + this.getPlatformId() + ")";
    }

    /**
     * The body is empty, so this override never throws IllegalArgumentException and places no
     * requirement on any field before the request is used.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
