/*
 * Request body naming an epic and a stage for a customer mobile with a customer flag, held in
 * private fields set through setters; it matches PostUpdatedStageRequestNew but has no platformId.
 */
package com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties, such as a platformId, are skipped rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class postUpdatedStageRequest extends RestRequest {
	
	private String epicName;
	 private String stageName;
	 /**
	  * A primitive long, so a missing value becomes 0, while forCustomer is a Boolean and stays
	  * null when absent.
	  */
	 private long customerMobile;
	 private Boolean forCustomer;
	 
	 
	
	public long getCustomerMobile() {
		return customerMobile;
	}
	public String getEpicName() {
		return epicName;
	}
	
	
	
	public Boolean getForCustomer() {
		return forCustomer;
	}
	public String getStageName() {
		return stageName;
	}
	
	
	public void setCustomerMobile(long customerMobile) {
		this.customerMobile = customerMobile;
	}
	public void setEpicName(String epicName) {
		this.epicName = epicName;
	}
	
	
	
	public void setForCustomer(Boolean forCustomer) {
		this.forCustomer = forCustomer;
	}
	public void setStageName(String stageName) {
		this.stageName = stageName;
	}
	@Override
	public String toString() {
		return "postUpdatedStageRequest(epicName=" + this.getEpicName()
				+ ", stageName=" + this.getStageName() + ", customerMobile="
				+ this.getCustomerMobile()  + ", forCustomer=" + this.getForCustomer() + ")";
	}
	/**
	 * Accepts every combination of field values.
	 */
	@Override
	public void checkParameters() throws IllegalArgumentException {
		
	}

}
