/*
 * Records six Boolean flags named for personal, professional, project, services offered, store and
 * product details. Each flag is boxed, so it has three states: true, false, and null when unset or
 * explicitly cleared. Unknown JSON properties are ignored when it is read.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MandatoryFields {


    public Boolean personalDetails;
    public Boolean professionalDetails;
    public Boolean projectDetails;
    public Boolean servicesOffered;
    public Boolean storeDetails;
    /**
     * Declared last among the fields, but its getter and setter appear second; toString still
     * prints it last, after storeDetails.
     */
    public Boolean productDetails;

    /**
     * Returns the boxed value, so code that tests it directly in a condition throws
     * NullPointerException when it is null.
     */
    public Boolean getPersonalDetails() {
        return personalDetails;
    }

    public Boolean getProductDetails() {
        return productDetails;
    }

    public Boolean getProfessionalDetails() {
        return professionalDetails;
    }

    public Boolean getProjectDetails() {
        return projectDetails;
    }

    public Boolean getServicesOffered() {
        return servicesOffered;
    }

    public Boolean getStoreDetails() {
        return storeDetails;
    }

    public void setPersonalDetails(Boolean personalDetails) {
        this.personalDetails = personalDetails;
    }

    public void setProductDetails(Boolean productDetails) {
        this.productDetails = productDetails;
    }

    public void setProfessionalDetails(Boolean professionalDetails) {
        this.professionalDetails = professionalDetails;
    }

    public void setProjectDetails(Boolean projectDetails) {
        this.projectDetails = projectDetails;
    }

    public void setServicesOffered(Boolean servicesOffered) {
        this.servicesOffered = servicesOffered;
    }

    public void setStoreDetails(Boolean storeDetails) {
        this.storeDetails = storeDetails;
    }

    @Override
    public String toString() {
        return "MandatoryFields(personalDetails=" + this.getPersonalDetails() + ", professionalDetails=" + this.getProfessionalDetails() + ", projectDetails=" + this.getProjectDetails() + ", servicesOffered=" + this.getServicesOffered() + ", storeDetails=" + this.getStoreDetails() + ", productDetails=" + this.getProductDetails() + ")";
    }

    /**
     * All six parameters are Boolean, so a swapped pair compiles and silently swaps flags; passing
     * (true, false, ...) sets personalDetails to true and professionalDetails to false.
     */
    public MandatoryFields(Boolean personalDetails, Boolean professionalDetails, Boolean projectDetails, Boolean servicesOffered, Boolean storeDetails, Boolean productDetails) {
        this.personalDetails = personalDetails;
        this.professionalDetails = professionalDetails;
        this.projectDetails = projectDetails;
        this.servicesOffered = servicesOffered;
        this.storeDetails = storeDetails;
        this.productDetails = productDetails;
    }

    public MandatoryFields() {
    }
}
