/*
 * A single ServiceOffered payload serves as result alongside the inherited RestResponse fields;
 * only this data type sets it apart from ServiceOfferedNewResponse.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ServiceOffered;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@ToString
@JsonIgnoreProperties(ignoreUnknown=true)
public class ServiceOfferedResponse extends RestResponse {

	/**
	 * Stays null if the JSON has no result key.
	 */
	private ServiceOffered result;
}
