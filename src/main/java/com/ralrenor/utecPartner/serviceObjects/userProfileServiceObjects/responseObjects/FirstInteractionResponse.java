/*
 * Response holding a status, a request id and a message in its own private fields, which are
 * reached through overrides of accessors that RestResponse declares.
 */
package com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;

public class FirstInteractionResponse extends RestResponse {

	private String status;
	private String requestId;
	private String message;

	@Override
	public String getMessage() {
		return this.message;
	}

	@Override
	public String getRequestId() {
		return this.requestId;
	}

	@Override
	public String getStatus() {
		return this.status;
	}

	@Override
	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	@Override
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Reads through the getters, so a subclass overriding them changes what is printed; unset
	 * fields print as null.
	 */
	@Override
	public String toString() {
		return "FirstInteractionResponse(status=" + this.getStatus() + ", requestId=" + this.getRequestId()
				+ ", message=" + this.getMessage() + ")";
	}

}
