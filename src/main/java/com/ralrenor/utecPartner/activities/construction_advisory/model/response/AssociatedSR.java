package com.ralrenor.utecPartner.activities.construction_advisory.model.response;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * A service request type that a vehicle carries out, with the booking it belongs to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class AssociatedSR {
    private Integer id;
    private String serviceName;
    private Integer bookingId;
}
