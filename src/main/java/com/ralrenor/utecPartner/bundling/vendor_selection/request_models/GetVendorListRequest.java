/*
 * Request body for the vendor and add-on list of a service type. It shares the location, plot,
 * persona and user fields of GetEmpaneledVendorRequest but has no filter or paging. Jackson maps
 * the public fields and skips unknown ones when reading.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.request_models;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Lists the vendors and the add-ons of a service; with serviceRequestId alone it asks for the
 * add-ons already selected for that request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetVendorListRequest extends RestRequest {
    /**
     * An Integer rather than an int, so it can stay null when it is not set.
     */
    public Integer isAddOnList;
    public String language;
    public Long serviceTypeId;
    /**
     * Uses the same location and plot models as GetEmpaneledVendorRequest, so both calls describe
     * the site the same way.
     */
    public VendorLocationModel location;
    public VendorPlotDetailModel plotDetails;
    public String userPersona;
    public Long userId;
    /**
     * Set on its own to ask for the add-ons already chosen for that service request.
     */
    public Long serviceRequestId;

    public Integer getIsAddOnList() {
        return isAddOnList;
    }

    public void setIsAddOnList(Integer isAddOnList) {
        this.isAddOnList = isAddOnList;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Long getServiceTypeId() {
        return serviceTypeId;
    }

    public void setServiceTypeId(Long serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public VendorLocationModel getLocation() {
        return location;
    }

    public void setLocation(VendorLocationModel location) {
        this.location = location;
    }

    public VendorPlotDetailModel getPlotDetails() {
        return plotDetails;
    }

    public void setPlotDetails(VendorPlotDetailModel plotDetails) {
        this.plotDetails = plotDetails;
    }

    public String getUserPersona() {
        return userPersona;
    }

    public void setUserPersona(String userPersona) {
        this.userPersona = userPersona;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getServiceRequestId() {
        return serviceRequestId;
    }

    public void setServiceRequestId(Long serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    /**
     * Nothing is checked, so any mix of null fields is accepted.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

}
