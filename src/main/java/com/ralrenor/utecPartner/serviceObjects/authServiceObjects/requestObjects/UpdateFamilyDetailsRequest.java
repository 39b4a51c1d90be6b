/*
 * Holds five household-count values as strings, filled by the five-argument constructor or by
 * setters, read back through getters and printed together by toString; checkParameters accepts any
 * state.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class UpdateFamilyDetailsRequest extends RestRequest {
    /**
     * Counts are kept as strings, so nothing here parses them or checks that memberCount equals
     * the sum of infant, children, adults and seniorCitizen; a value such as "4" passes through
     * unchanged.
     */
    private String memberCount;
    private String infant;
    private String children;
    private String adults;
    private String seniorCitizen;

    public UpdateFamilyDetailsRequest() {
    }

    /**
     * Empty body: every field may be null or non-numeric and the request still passes validation.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    public String getAdults() {
        return this.adults;
    }

    public String getChildren() {
        return this.children;
    }

    public String getInfant() {
        return this.infant;
    }

    public String getMemberCount() {
        return this.memberCount;
    }

    public String getSeniorCitizen() {
        return this.seniorCitizen;
    }

    public void setAdults(final String adults) {
        this.adults = adults;
    }

    public void setChildren(final String children) {
        this.children = children;
    }

    public void setInfant(final String infant) {
        this.infant = infant;
    }

    public void setMemberCount(final String memberCount) {
        this.memberCount = memberCount;
    }

    public void setSeniorCitizen(final String seniorCitizen) {
        this.seniorCitizen = seniorCitizen;
    }

    public String toString() {
        return "UpdateFamilyDetailsRequest(memberCount=" + this.getMemberCount() + ", infant=" + this.getInfant() + ", children=" + this.getChildren() + ", adults=" + this.getAdults() + ", seniorCitizen=" + this.getSeniorCitizen() + ")";
    }

    /**
     * Arguments are assigned in this order, so callers pass memberCount first and seniorCitizen
     * last; swapping two of the strings compiles without error.
     */
    public UpdateFamilyDetailsRequest(String memberCount, String infant, String children, String adults, String seniorCitizen) {
        this.memberCount = memberCount;
        this.infant = infant;
        this.children = children;
        this.adults = adults;
        this.seniorCitizen = seniorCitizen;
    }

}
