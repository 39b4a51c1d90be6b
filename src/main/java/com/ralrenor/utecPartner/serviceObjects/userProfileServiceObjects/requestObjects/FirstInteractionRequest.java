/*
 * Carries a single tool name as a request body, with no validation of its own.
 */
package com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class FirstInteractionRequest extends RestRequest {

	private String toolName;

	public String getToolName() {
		return this.toolName;
	}

	public void setToolName(String toolName) {
		this.toolName = toolName;
	}

	@Override
	public String toString() {
		return "FirstInteractionRequest(toolName=" + this.getToolName() + ")";
	}

	/**
	 * Left empty, so any toolName, including null, passes this check.
	 */
	@Override
	public void checkParameters() throws IllegalArgumentException {

	}

}
