/*
 * Deserialization target pairing the fields of RestResponse with a LanguageData payload; unknown
 * JSON properties are skipped.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.LanguageData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@JsonIgnoreProperties(ignoreUnknown=true)
public class LanguagePartnerResponse extends RestResponse {

	/**
	 * Public, yet given accessors too, so reads work directly or through getResult.
	 */
	@Setter
	@Getter
	public LanguageData result;
	
}
