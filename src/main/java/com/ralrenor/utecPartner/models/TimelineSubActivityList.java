/*
 * A single sub-activity inside a timeline entry, with the same name, log time and nullable
 * completion fields but no further nesting.
 */
package com.ralrenor.utecPartner.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@AllArgsConstructor
@ToString
@NoArgsConstructor
public class TimelineSubActivityList {

	private String activityName;
	private String loggedAt;
	private Boolean isCompleted;
}
