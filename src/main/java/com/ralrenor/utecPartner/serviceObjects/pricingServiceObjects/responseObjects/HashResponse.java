/*
 * Response carrying a single HashData object under result; unknown keys are ignored, and result is
 * null when the JSON omits it.
 */
package com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.data.HashData;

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
public class HashResponse extends RestResponse {
    private HashData result;
}
