/*
 * Holds an event address with latitude and longitude as Double wrappers, which stay null when the
 * JSON omits them instead of defaulting to zero.
 */
package com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data;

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
public class EventLocation {
    private String event_address;
    private Double event_latitude;
    private Double event_longitude;
}
