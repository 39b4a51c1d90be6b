/*
 * Request for saving order details, with public fields that are also reachable through Lombok
 * accessors; checkParameters performs no checks.
 */
package com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects;

import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.AddonServiceFilter;
import com.ralrenor.utecPartner.restObjects.RestRequest;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class SaveOrderDetailsRequest extends RestRequest {
    public String gstNumber;
    public Double totalPlotArea;
    public Integer promoCodeId;
    public String pincode;
    public String floorCount;
    /**
     * srId and serviceRequestConfigId are Strings here but Longs in GetOrderDetailsRequest, while
     * totalPlotArea and amount are Doubles here.
     */
    public String srId;
    public String serviceRequestConfigId;
    public Long vendorId;
    /**
     * Typed as AddonServiceFilter entries, where GetOrderDetailsRequest uses raw Objects, so
     * Jackson builds a filter object from each JSON element.
     */
    public List<AddonServiceFilter> addOnId;
    public Integer platformId;
    public Double amount;
    public String transactionType;
    public Long serviceRequestId;
    public Long userId;
    public String refundReasonStr;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
