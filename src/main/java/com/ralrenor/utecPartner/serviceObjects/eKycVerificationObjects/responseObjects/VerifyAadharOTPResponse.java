/*
 * Response type with no fields beyond RestResponse; because nothing is declared, the Lombok
 * toString prints only the class name followed by empty brackets.
 */
package com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class VerifyAadharOTPResponse extends RestResponse {


}
