/*
 * Request body with a mobile and a customer flag, both kept as strings, unlike the long and
 * Boolean used by the stage update requests.
 */
package com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Lets deserialization ignore JSON fields this class does not declare.
 */
@JsonIgnoreProperties(ignoreUnknown = true) 
public class StageRequestForCustomer extends RestRequest {

	public String mobile;
	public String forCustomer;
		
	public String getForCustomer() {
		return forCustomer;
	}

	public String getMobile() {
		return mobile;
	}

	public void setForCustomer(String forCustomer) {
		this.forCustomer = forCustomer;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	@Override
	public String toString() {
		return "StageRequestForCustomer(mobile=" + this.getMobile()
				+ ", forCustomer=" + this.getForCustomer() + ")";
	}

	/**
	 * The empty override accepts any strings, including null.
	 */
	@Override
	public void checkParameters() throws IllegalArgumentException {
		
	}

}
