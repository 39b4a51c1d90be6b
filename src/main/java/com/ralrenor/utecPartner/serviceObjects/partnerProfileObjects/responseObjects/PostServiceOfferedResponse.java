/*
 * Deserialization target holding a PostResponseData payload and the RestResponse fields,
 * tolerating unknown JSON keys.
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

@NoArgsConstructor(access = AccessLevel.PRIVATE)
@ToString
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown=true)
public class PostServiceOfferedResponse extends RestResponse {

	/**
	 * Unlike the sibling post responses, this field is private, so reads and writes go through the
	 * Lombok getResult and setResult.
	 */
	private PostResponseData result;
}
