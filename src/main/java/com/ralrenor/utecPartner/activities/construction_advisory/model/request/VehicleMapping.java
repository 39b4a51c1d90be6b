package com.ralrenor.utecPartner.activities.construction_advisory.model.request;

import com.ralrenor.utecPartner.activities.construction_advisory.model.response.BookingSlot;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * One vehicle of a construction advisory booking: the service request types it carries (by id,
 * with their booking ids at the same positions) and the chosen date and slot.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class VehicleMapping {
    private Integer vehicleId;
    private List<Integer> associatedSRs = new ArrayList<>();
    private List<Integer> bookingId = new ArrayList<>();
    private String bookingDate;
    private BookingSlot bookingSlot;
}
