package com.ralrenor.utecPartner.activities.construction_advisory.model.request;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Asks which MCL vehicles serve the chosen on-site services (srTypeIds) at a pincode for a user.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
public class MclFetchVehicleMappingRequest extends RestRequest {
    private String language;
    private Long userId;
    private Long pincode;
    private List<Integer> srTypeIds;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
