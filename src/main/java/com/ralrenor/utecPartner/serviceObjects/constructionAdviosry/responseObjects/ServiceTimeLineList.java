/*
 * One timeline entry: an activity name, when it was logged as text, and a completion flag.
 */
package com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter

@Getter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class ServiceTimeLineList {
    private String activityName;
    private String loggedAt;
    /**
     * Boxed, so it stays null when the value is absent.
     */
    private Boolean isCompleted;
}
