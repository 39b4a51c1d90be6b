/*
 * One call log entry as a Lombok bean with getters, setters and toString.
 */
package com.ralrenor.utecPartner.serviceObjects.dashboardCallLogsObjects.data;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class CallLogs {

	private String name;
	private String address;
	private String mobile;
	private String avatar;
	private long startTime;
	/**
	 * Type defaults to 0 and count to the string "0".
	 */
	private int type = 0;
	private String count = "0";


}
