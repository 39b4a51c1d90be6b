/*
 * Response with no fields of its own and a private constructor; unknown JSON fields are ignored,
 * and toString shows none of the inherited state.
 */
package com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MainStagePostResponse extends RestResponse {
	
	private MainStagePostResponse() {
		super();
		// For jackson
	}

	@Override
	public String toString() {
		return "MainStagePostResponse()";
	}

}
