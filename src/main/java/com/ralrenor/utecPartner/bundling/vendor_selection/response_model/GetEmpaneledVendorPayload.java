/*
 * The payload of the empaneled vendor reply: the vendors of one page, the total across all pages
 * and the ranges that the filter screen can offer.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.response_model;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One page of empaneled vendors, the count of all of them and the filter ranges.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetEmpaneledVendorPayload {
    public List<GetEmpaneledVendorData> data;
    /**
     * Counts all matching vendors, not only those in data, so comparing it with the rows loaded so
     * far shows whether more pages remain.
     */
    public Integer totalCount;
    public VendorFiltersData filtersData;
    /**
     * Passed through as given; it is not joined to any vendor field here.
     */
    public String baseS3Url;

    public List<GetEmpaneledVendorData> getData() {
        return data;
    }

    public void setData(List<GetEmpaneledVendorData> data) {
        this.data = data;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public VendorFiltersData getFiltersData() {
        return filtersData;
    }

    public void setFiltersData(VendorFiltersData filtersData) {
        this.filtersData = filtersData;
    }

    public String getBaseS3Url() {
        return baseS3Url;
    }

    public void setBaseS3Url(String baseS3Url) {
        this.baseS3Url = baseS3Url;
    }

}
