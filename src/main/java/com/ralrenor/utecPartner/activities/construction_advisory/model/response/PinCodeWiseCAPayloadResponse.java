package com.ralrenor.utecPartner.activities.construction_advisory.model.response;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * A construction advisory already raised at the pincode; requestType is the service's name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class PinCodeWiseCAPayloadResponse {
    private String requestType;
}
