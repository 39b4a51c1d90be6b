/*
 * Stage update response holding a status, a request id and a StageUpdatedResult; unlike the other
 * responses here, it extends RestResponseMessage.
 */
package com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponseMessage;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.data.StageUpdatedResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown properties in the JSON are skipped instead of raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetSatgeUpdateResponse extends RestResponseMessage{

	private String status;
	private String requestId;
	private StageUpdatedResult result;

	/**
	 * The constructor is private, so other classes cannot create this type with new.
	 */
	private GetSatgeUpdateResponse() {
		super();	
		// For jackson
	}

	@Override
	public String getRequestId() {
		return this.requestId;
	}

	/**
	 * Null when the JSON had no result field.
	 */
	public StageUpdatedResult getResult() {
		return this.result;
	}

	@Override
	public String getStatus() {
		return this.status;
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

	@Override
	public String toString() {
		return "GetSatgeUpdateResponse(status=" + this.getStatus() + ", requestId=" + this.getRequestId() + ", result="
				+ this.getResult() + ")";
	}
	
	
	

}
