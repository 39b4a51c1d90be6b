package com.ralrenor.utecPartner.activities.construction_advisory.model.response;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * A vehicle allotted to the chosen services, with its services and its booked date and slot.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class MclFetchVehicleMappingObj {
    private Integer vehicleId;
    private String vehicleName;
    private List<AssociatedSR> associatedSRs = new ArrayList<>();
    private String bookingDate;
    private BookingSlot bookingSlot;
}
