/*
 * Request pairing a service and a vendor with the chosen add-ons and shipping details, built
 * through the four-argument constructor or through the no-arg one plus setters.
 */
package com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects;

import com.ralrenor.utecPartner.bundling.model.data.ShippingDetails;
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
public class SaveSelectedAddOnsRequest extends RestRequest {
    private List<AddonServiceFilter> addOnId;
    private ShippingDetails shippingDetails;
    private Long serviceId;
    private Long vendorId;

    /**
     * Parameter order is serviceId, vendorId, addOnId, shippingDetails, unlike the field order;
     * both ids are Long, so swapping the first two compiles and sends the wrong ids.
     */
    public SaveSelectedAddOnsRequest(Long serviceId, Long vendorId, List<AddonServiceFilter> addOnId, ShippingDetails shippingDetails) {
        this.serviceId = serviceId;
        this.vendorId = vendorId;
        this.addOnId = addOnId;
        this.shippingDetails = shippingDetails;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
