/*
 * Request body that pairs one document type with a list of image upload entries; unknown JSON keys
 * are skipped when it is read.
 */
package com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@Getter
@Setter
@ToString
@AllArgsConstructor
public class EkycImageRequest extends RestRequest {


	private String docType;
	private List<eKYCImageUploadRequest> images;


	/**
	 * No field is checked here, so a null docType or a null or empty images list passes through.
	 */
	@Override
	public void checkParameters() throws IllegalArgumentException {


	}

}
