/*
 * Deserializes a result list of ServiceOfferedFilterData into the RestResponse shape, skipping
 * unknown keys.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ServiceOfferedFilterData;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown=true)
public class ServiceOfferedFilterResponse extends RestResponse {

	/**
	 * List order is whatever the JSON array gives; no sorting or de-duplication happens here.
	 */
	private List<ServiceOfferedFilterData> result;
}
