/*
 * Wraps a StoreDetailsResult in a RestResponse, and because of ignoreUnknown, Jackson drops any
 * JSON property with no matching field when it reads this class.
 */
package com.ralrenor.utecPartner.serviceObjects.storeDetailsServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@SuppressWarnings("serial")
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class StoreDetailsResponse extends RestResponse {
	private StoreDetailsResult result;
}
