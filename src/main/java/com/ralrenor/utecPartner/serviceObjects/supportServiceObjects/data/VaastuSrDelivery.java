/*
 * Holds the request id and status id of one vaastu service request read from JSON. A field stays
 * null when its key is missing.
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
public class VaastuSrDelivery {

    private Long userServiceRequestId;

    private Integer statusId;
}
