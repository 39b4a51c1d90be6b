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
public class SaveSelectedAddOnsRequest extends RestRequest {
    private Long serviceId;
    private Long vendorId;
    private List<Object> addOnId;
    private Object shippingDetails;

    public SaveSelectedAddOnsRequest(Long serviceId, Long vendorId, List<Object> addOnId, Object shippingDetails) {
        this.serviceId = serviceId;
        this.vendorId = vendorId;
        this.addOnId = addOnId;
        this.shippingDetails = shippingDetails;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
