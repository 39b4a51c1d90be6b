package com.ralrenor.utecPartner.activities.construction_advisory.model.response;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The time window of a booked visit, e.g. "10:00 AM" to "12:00 PM".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class BookingSlot {
    private String openingTime;
    private String closingTime;
}
