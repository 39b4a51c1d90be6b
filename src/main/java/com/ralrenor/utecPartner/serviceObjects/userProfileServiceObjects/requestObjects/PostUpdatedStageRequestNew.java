/*
 * Request body naming an epic and a stage for a customer mobile, plus a customer flag and a
 * platform id; the fields are public and are also reached through getters and setters.
 */
package com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped during deserialization instead of making it fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true) public class PostUpdatedStageRequestNew extends RestRequest  {
	
	public String epicName;
	 public String stageName;
	 /**
	  * This field is a primitive, so it reads 0 when never set, while forCustomer and platformId
	  * stay null.
	  */
	 public long customerMobile;
	 public Boolean forCustomer;
	 public Integer platformId;
	 
	 
	
	public long getCustomerMobile() {
		return customerMobile;
	}
	public String getEpicName() {
		return epicName;
	}
	
	
	
	public Boolean getForCustomer() {
		return forCustomer;
	}


	public Integer getPlatformId() {
		return platformId;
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
	
	
	public void setPlatformId(Integer platformId) {
		this.platformId = platformId;
	}
	
	public void setStageName(String stageName) {
		this.stageName = stageName;
	}
	
	@Override
	public String toString() {
		// Each field is read through its getter, so null wrappers print as the text null.
		return "PostUpdatedStageRequestNew(epicName=" + this.getEpicName() + ", stageName=" + this.getStageName() + ", customerMobile=" + this.getCustomerMobile() +", forCustomer=" + this.getForCustomer() + ", platformId=" + this.getPlatformId() + ")";
	}
	/**
	 * The override is empty, so null names and a zero mobile pass unchecked.
	 */
	@Override
	public void checkParameters() throws IllegalArgumentException {
		
	}

}
