/*
 * Older call log group: a total kept as text and its list of CallLogs entries.
 */
package com.ralrenor.utecPartner.serviceObjects.dashboardCallLogsObjects.data;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class OlderCallLogs {

	private String totalResults;
	private List<CallLogs> callLogs;

}
