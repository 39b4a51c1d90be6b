/*
 * Response wrapper that adds an EkycAadhaar payload to RestResponse; the field is private, so from
 * outside it is reached only through the Lombok getter and setter.
 */
package com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.data.EkycAadhaar;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The private constructor stops other classes from creating one with new.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class SendAadharCardOTPResponse extends RestResponse {

	private EkycAadhaar payload;
}
