/*
 * Response carrying a list of ServiceOfferedFilterData entries with the RestResponse fields,
 * matching ServiceOfferedFilterResponse field for field.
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
@ToString
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown=true)
public class SelectedServiceResponse extends RestResponse {

	/**
	 * Null when the JSON lacks result and empty when it holds an empty array, so callers should
	 * handle both.
	 */
	private List<ServiceOfferedFilterData> result;
}
