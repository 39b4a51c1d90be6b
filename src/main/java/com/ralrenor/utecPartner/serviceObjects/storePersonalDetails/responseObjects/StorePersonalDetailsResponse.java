/*
 * Wraps a StorePersonalDetailsResult as the result field of a RestResponse, so the personal-detail
 * values arrive nested under result. Unknown JSON keys are skipped during deserialization.
 */
package com.ralrenor.utecPartner.serviceObjects.storePersonalDetails.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@Getter
@Setter
@ToString
public class StorePersonalDetailsResponse extends RestResponse {
    private StorePersonalDetailsResult result;

}
