/*
 * Request carrying a start and end date, built on RestRequest, with Lombok no-arg and all-args
 * constructors.
 */
package com.ralrenor.utecPartner.serviceObjects.dashboardServiceObjects.data.responseObject;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class CallMaskingRequest extends RestRequest {

	/**
	 * Boxed Longs, so either date may be null.
	 */
	private Long startDate;
	private Long endDate;
	
	@Override
	public void checkParameters() throws IllegalArgumentException {
		
	}
}
