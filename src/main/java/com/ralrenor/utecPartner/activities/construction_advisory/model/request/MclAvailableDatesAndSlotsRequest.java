package com.ralrenor.utecPartner.activities.construction_advisory.model.request;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Asks for the dates and slots on which one MCL vehicle can still be booked.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
public class MclAvailableDatesAndSlotsRequest extends RestRequest {
    private Integer vehicleId;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
