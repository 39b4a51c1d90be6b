/*
 * One timeline activity with its name, log time and completion flag, plus nested sub-activities;
 * isCompleted is a boxed Boolean, so it can be null.
 */
package com.ralrenor.utecPartner.models;

import java.util.List;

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
public class TimelineList {

	private String activityName;
	private String loggedAt;
	private Boolean isCompleted;
	private List<TimelineSubActivityList> subActivity;
}
