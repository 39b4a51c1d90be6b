/*
 * Request body for checking an Aadhaar OTP, carrying the OTP, a request id and the Aadhaar number;
 * unknown JSON keys are ignored.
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
public class VerifyAadharOTPRequest extends RestRequest {


	private String otp;
	private String requestId;
	private String aadhaarNumber;
	/**
	 * This field is public, unlike the others, yet Lombok still generates a getter and setter for
	 * it.
	 */
	public Integer platformId;


	@Override
	public void checkParameters() throws IllegalArgumentException {}

}
