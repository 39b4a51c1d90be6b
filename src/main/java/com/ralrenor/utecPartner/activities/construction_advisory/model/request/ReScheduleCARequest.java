package com.ralrenor.utecPartner.activities.construction_advisory.model.request;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Moves a booked construction advisory visit to another day (yyyy-MM-dd) and time slot.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
public class ReScheduleCARequest extends RestRequest {
    private String date;
    private String timeSlot;
    private Integer platformId;
    private Long serviceRequestId;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
