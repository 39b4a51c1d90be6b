/*
 * Collects a profile summary made of a UserDetails object, a PercentageCompletions object, a
 * MandatoryFields object and three scalar values: status, an isComplete flag and profession. Every
 * field is public and also has a getter and setter, and unknown JSON properties are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BasicProfileDetails {
    public UserDetails userDetails;
    /**
     * The field name differs from its type name, and the accessors and the bean property follow
     * the field name percentageCompilation.
     */
    public PercentageCompletions percentageCompilation;
    public MandatoryFields mandatoryFieldsFilled;
    public String status;
    /**
     * Boxed, so it may be null; unboxing it into a boolean, as in if (getIsComplete()), then
     * throws NullPointerException.
     */
    public Boolean isComplete;
    public String profession;

    /**
     * Status and profession are both String, so swapping them compiles silently; the six arguments
     * must follow the field order shown.
     */
    public BasicProfileDetails(UserDetails userDetails, PercentageCompletions percentageCompilation, MandatoryFields mandatoryFieldsFilled, String status, Boolean isComplete, String profession) {
        this.userDetails = userDetails;
        this.percentageCompilation = percentageCompilation;
        this.mandatoryFieldsFilled = mandatoryFieldsFilled;
        this.status = status;
        this.isComplete = isComplete;
        this.profession = profession;
    }

    public BasicProfileDetails() {
    }

    public UserDetails getUserDetails() {
        return userDetails;
    }

    public void setUserDetails(UserDetails userDetails) {
        this.userDetails = userDetails;
    }

    public PercentageCompletions getPercentageCompilation() {
        return percentageCompilation;
    }

    public void setPercentageCompilation(PercentageCompletions percentageCompilation) {
        this.percentageCompilation = percentageCompilation;
    }

    public MandatoryFields getMandatoryFieldsFilled() {
        return mandatoryFieldsFilled;
    }

    public void setMandatoryFieldsFilled(MandatoryFields mandatoryFieldsFilled) {
        this.mandatoryFieldsFilled = mandatoryFieldsFilled;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Because the getter is named get plus IsComplete, bean-style mapping sees the property as
     * isComplete, which matches the field name.
     */
    public Boolean getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(Boolean isComplete) {
        this.isComplete = isComplete;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    @Override
    public String toString() {
        return "BasicProfileDetails(userDetails=" + this.getUserDetails() + ", percentageCompilation=" + this.getPercentageCompilation() + ", mandatoryFieldsFilled=" + this.getMandatoryFieldsFilled() + ", status=" + this.getStatus() + ", isComplete=" + this.getIsComplete() + ", profession=" + this.getProfession() + ")";
    }
}
