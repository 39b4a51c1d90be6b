/*
 * Parameters for a promo code lookup, all kept as strings with only no-argument construction.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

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
public class PromocodeDetailsRequest extends RestRequest {
    /**
     * Every field, pincode and floorCount included, is text; callers format numbers into strings
     * before setting them.
     */
    private String presentServiceReqStage;
    private String totalMetric;
    private String metricUnit;
    private String promoCodeId;
    private String lastCompletedServiceStage;
    private String pincode;
    private String floorCount;

    /**
     * Checks nothing, so fields left unset stay null in the request.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
