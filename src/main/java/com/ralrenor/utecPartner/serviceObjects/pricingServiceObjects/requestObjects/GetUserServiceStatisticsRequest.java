/*
 * Request combining user, location and plot details; location and plotDetails nest the
 * vendor-selection models, while latitude and longitude also sit here as plain Doubles.
 */
package com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects;

import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.VendorLocationModel;
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.VendorPlotDetailModel;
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
public class GetUserServiceStatisticsRequest extends RestRequest {
    private Long serviceTypeId;
    /**
     * A Long here, so a pincode loses any leading zeros, while other requests in this document
     * carry pincode as a String.
     */
    private Long pincode;
    /**
     * userPersona and persona are separate fields; setting one does not fill the other.
     */
    private String userPersona;
    private Long userId;
    private Double latitude;
    private Double longitude;
    private Integer isAddOnList;
    private String language;
    private VendorLocationModel location;
    private VendorPlotDetailModel plotDetails;
    private List<Object> serviceId;
    private String persona;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
