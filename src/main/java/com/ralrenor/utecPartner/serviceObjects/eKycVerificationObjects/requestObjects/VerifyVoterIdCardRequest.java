/*
 * Request body for ID verification that gives an ID type, name, ID number, date of birth and
 * platform id; unknown JSON keys are ignored on read.
 */
package com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class VerifyVoterIdCardRequest extends RestRequest {


	private String idType;
	private String name;
	private String idNumber;
	/**
	 * The date is kept as a plain string; no date format is parsed or enforced here.
	 */
	private String dob;
	public Integer platformId;


	@Override
	public void checkParameters() throws IllegalArgumentException {}

}
