/*
 * Request body that holds the Aadhaar number an OTP is to be sent for; unknown JSON keys are
 * ignored on read, and Lombok supplies the accessors.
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
public class SendAadharCardOTPRequest extends RestRequest {


	private String aadhaarNumber;


	@Override
	public void checkParameters() throws IllegalArgumentException {}

}
