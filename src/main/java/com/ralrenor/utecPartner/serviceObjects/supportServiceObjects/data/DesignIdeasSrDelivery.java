/*
 * Holds one design-ideas service request read from JSON: its status id, address and request id.
 * Jackson ignores unknown keys.
 */
package com.ralrenor.utecPartner.serviceObjects.supportServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
public class DesignIdeasSrDelivery {

    private Integer statusId;

    private String address;

    private Long userServiceRequestId;
}
