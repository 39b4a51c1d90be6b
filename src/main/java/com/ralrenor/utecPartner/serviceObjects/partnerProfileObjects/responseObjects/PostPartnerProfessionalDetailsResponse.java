/*
 * Same shape as the personal-details response: inherited RestResponse fields plus a
 * PostResponseData result, with unknown JSON properties ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.PostResponseData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Setter
@Getter
@JsonIgnoreProperties(ignoreUnknown=true)
public class PostPartnerProfessionalDetailsResponse extends RestResponse {

	/**
	 * This is a public field despite the Lombok accessors, so callers may bypass getResult and
	 * setResult.
	 */
	public PostResponseData result;
}
