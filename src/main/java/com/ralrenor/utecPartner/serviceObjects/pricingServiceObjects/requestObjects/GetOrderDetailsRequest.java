/*
 * Request holding order inputs such as plot area, pincode, vendor, add-ons and amount; its
 * checkParameters override performs no checks.
 */
package com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects;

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
public class GetOrderDetailsRequest extends RestRequest {
    private String gstNumber;
    /**
     * Shares field names with SaveOrderDetailsRequest but not types: totalPlotArea and amount are
     * Strings here and Doubles there, and srId is Long here and String there, so copying between
     * the two needs explicit conversion.
     */
    private String totalPlotArea;
    private Integer promoCodeId;
    private String pincode;
    private String floorCount;
    private Long srId;
    private Long serviceRequestConfigId;
    private Long vendorId;
    private List<Object> addOnId;
    private Integer platformId;
    private String amount;
    private String transactionType;
    private Long serviceRequestId;
    private Long userId;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
