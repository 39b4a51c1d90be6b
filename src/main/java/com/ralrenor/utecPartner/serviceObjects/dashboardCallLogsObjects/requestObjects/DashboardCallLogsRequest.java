/*
 * Request body for fetching dashboard call logs, built on RestRequest with Lombok accessors.
 */
package com.ralrenor.utecPartner.serviceObjects.dashboardCallLogsObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class DashboardCallLogsRequest extends RestRequest {

	private String event;
	/**
	 * Dates are primitive longs, so unset ones read as 0.
	 */
	private long startDate;
	private long endDate;
	private int limit;
	private int offset;

	@Override
	public void checkParameters() throws IllegalArgumentException {
		
	}
	
}
