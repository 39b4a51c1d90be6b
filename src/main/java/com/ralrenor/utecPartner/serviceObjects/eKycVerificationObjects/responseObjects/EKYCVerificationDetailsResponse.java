/*
 * Response wrapper whose only addition to RestResponse is an EkycData payload; unknown JSON keys
 * are ignored on read.
 */
package com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.data.EkycData;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The no-argument constructor is private, so other classes cannot create one with new.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class EKYCVerificationDetailsResponse extends RestResponse {


	public EkycData payload;


}
