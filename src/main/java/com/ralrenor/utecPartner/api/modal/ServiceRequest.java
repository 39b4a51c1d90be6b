package com.ralrenor.utecPartner.api.modal;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Asks whether the services in serviceId are offered at the pincode (or at the coordinates).
 * ServiceCommunicator sets persona to the user's profession just before sending.
 */
@Getter
@Setter
public class ServiceRequest extends RestRequest {
    private Long pincode;
    private List<Long> serviceId;
    private String persona;
    private Double latitude;
    private Double longitude;

    public void setPincode(Long pincode) {
        this.pincode = pincode;
    }

    /**
     * Callers that hold the pincode as text, such as a cached "560001", set it through this.
     */
    public void setPincode(String pincode) {
        this.pincode = pincode == null ? null : Long.valueOf(pincode.trim());
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
