/*
 * Minimal response with a plain string result and a status string, each given its own Lombok
 * getter and setter; unknown JSON properties are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The private constructor keeps other classes from creating instances with new.
 */
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown=true)
public class PostTypicalResponse extends RestResponse {

	@Getter
	@Setter
	private String result;
	
	@Getter
	@Setter
	private String status;
}
