/*
 * Response carrying a list of strings as its result; the list is a public field but is also read
 * and written through accessors.
 */
package com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserExistenceResponse extends RestResponse {

	public List<String> result;

	/**
	 * This is the only constructor and it is private, so outside code has no constructor to call
	 * with new.
	 */
	private UserExistenceResponse() {
		super();
		// For jackson
	}

	public List<String> getResult() {
		return this.result;
	}

	public void setResult(List<String> result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "UserExistenceResponse(result=" + this.getResult() + ")";
	}

}
