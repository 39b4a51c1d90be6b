/*
 * Response wrapper that adds an ImageInformation payload to RestResponse; unknown JSON keys are
 * ignored, and its private no-argument constructor keeps other classes from calling new.
 */
package com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.data.ImageInformation;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class EkycImageResponse extends RestResponse {

	public ImageInformation payload;
}
