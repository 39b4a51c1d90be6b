/*
 * Result body for the call log dashboard: call status, date range and totals, plus entries split
 * into today, yesterday and older groups.
 */
package com.ralrenor.utecPartner.serviceObjects.dashboardCallLogsObjects.data;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class DashboardCallLogsData {

	private String totalResults;
	private String callStatus;
	private String fromDate;
	private String toDate;
	private TodaysCallLogs todaysCallLogs;
	private YesterdayCallLogs yesterdayCallLogs;
	private OlderCallLogs olderCallLogs;

}
