/*
 * Response for the call log dashboard: a RestResponse whose result carries one
 * DashboardCallLogsData, with Lombok getters, setters and toString.
 */
package com.ralrenor.utecPartner.serviceObjects.dashboardCallLogsObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.dashboardCallLogsObjects.data.DashboardCallLogsData;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class DashboardCallLogsResponse extends RestResponse{

	private DashboardCallLogsData result;
	
}
