/*
 * Response type with no fields of its own beyond RestResponse; unknown JSON keys are ignored, and
 * the private constructor blocks creation with new elsewhere.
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
public class VerifyPANCardResponse extends RestResponse {

}
