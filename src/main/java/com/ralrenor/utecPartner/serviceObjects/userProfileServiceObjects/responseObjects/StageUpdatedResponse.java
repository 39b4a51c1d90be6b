/*
 * Stage update response holding a status, a request id and a StageUpdatedResult in public fields,
 * which also back accessor overrides from RestResponse.
 */
package com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.data.StageUpdatedResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The class declares no constructor, so unlike the other responses here it gets the implicit
 * public one and can be built with new.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StageUpdatedResponse extends RestResponse {

		public String requestId;
	 public StageUpdatedResult result;
	 public String status;
	@Override
	public String getRequestId() {
		return requestId;
	}
	public StageUpdatedResult getResult() {
		return result;
	}
	@Override
	public String getStatus() {
		return status;
	}
	@Override
	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}
	public void setResult(StageUpdatedResult result) {
		this.result = result;
	}
	@Override
	public void setStatus(String status) {
		this.status = status;
	}
	
	/**
	 * Prints the fields through the getters, so an unset result shows as null.
	 */
	@Override
	public String toString() {
		return "StageUpdatedResponse(status=" + this.getStatus() + ", requestId=" + this.getRequestId() + ", result="
				+ this.getResult() + ")";
	}
	

}
