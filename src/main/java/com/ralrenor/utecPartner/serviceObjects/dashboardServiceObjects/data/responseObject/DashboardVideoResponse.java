/*
 * Video dashboard response holding status, request id and a DashboardVideoResult; unknown JSON
 * fields are ignored when read.
 */
package com.ralrenor.utecPartner.serviceObjects.dashboardServiceObjects.data.responseObject;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class DashboardVideoResponse extends RestResponse{
	
	private String status;
	private String requestId;
	private DashboardVideoResult result;
}
