package com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

/**
 * Has no fields of its own, so there is nothing to validate or print.
 */
public class MainStageRequest extends RestRequest {

	public MainStageRequest() {
		super();
	}

	@Override
	public String toString() {
		return "MainStageRequest()";
	}

	@Override
	public void checkParameters() throws IllegalArgumentException {

	}

}
