/*
 * Request body for PAN verification with two yes/no flags, the holder's name, the PAN number and a
 * platform id; unknown JSON keys are ignored.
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
public class VerifyPANCardRequest extends RestRequest {


	/**
	 * Primitive booleans read as false when the JSON leaves them out.
	 */
	private boolean hasPan;
	private boolean wontSharePan;
	private String name;
	private String panNumber;
	public Integer platformId;


	@Override
	public void checkParameters() throws IllegalArgumentException {}

}
