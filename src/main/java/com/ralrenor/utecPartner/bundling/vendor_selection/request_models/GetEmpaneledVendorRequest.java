/*
 * Request body for one page of the vendors empaneled for a service type. It carries the site from
 * the location and plot models, the filter model, the add-on choices and paging. Jackson reads and
 * writes its public fields and skips unknown JSON fields when reading.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.request_models;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.data.Pagination;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One page of the vendors empaneled for a service, narrowed by the filter and the selected
 * add-ons; isRecomendedFlag 1 asks for the recommended vendor of the given experience and price.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetEmpaneledVendorRequest extends RestRequest {
    public String language;
    public Long serviceTypeId;
    /**
     * The pincode and coordinates are sent as strings, as VendorLocationModel stores them.
     */
    public VendorLocationModel location;
    public VendorPlotDetailModel plotDetails;
    /**
     * Null sends no filter; inside it, a null price, distance or experience does not narrow the
     * list.
     */
    public VendorFilterModel filter;
    /**
     * One entry per service, each holding that service id and the ids of its chosen add-ons.
     */
    public List<AddonServiceFilter> addOns;
    /**
     * Set to 1 together with recommenedExp and recommenedPrice to ask for the recommended vendor.
     */
    public Integer isRecomendedFlag;
    public String userPersona;
    public Long userId;
    /**
     * Chooses which page comes back; the reply's totalCount counts all vendors, not just this
     * page.
     */
    public Pagination pagination;
    public String recommenedExp;
    public String recommenedPrice;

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

    public VendorFilterModel getFilter() {
        return filter;
    }

    public void setFilter(VendorFilterModel filter) {
        this.filter = filter;
    }

    public List<AddonServiceFilter> getAddOns() {
        return addOns;
    }

    public void setAddOns(List<AddonServiceFilter> addOns) {
        this.addOns = addOns;
    }

    public Integer getIsRecomendedFlag() {
        return isRecomendedFlag;
    }

    public void setIsRecomendedFlag(Integer isRecomendedFlag) {
        this.isRecomendedFlag = isRecomendedFlag;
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

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public String getRecommenedExp() {
        return recommenedExp;
    }

    public void setRecommenedExp(String recommenedExp) {
        this.recommenedExp = recommenedExp;
    }

    public String getRecommenedPrice() {
        return recommenedPrice;
    }

    public void setRecommenedPrice(String recommenedPrice) {
        this.recommenedPrice = recommenedPrice;
    }

    /**
     * No field is checked here, so a request with any field null is accepted as it is.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

}
