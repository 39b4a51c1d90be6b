/*
 * Describes one calendar day: a date string, a Boolean isHoliday (null when absent), and the slot
 * labels for that day as a list of strings.
 */
package com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.ArrayList;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * It extends RestResponse even though OnSiteCalendarResponse holds it as a list element, so each
 * day also carries the inherited fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class OnSiteCalendarDetailsResponse extends RestResponse {
    private Boolean isHoliday;
    private String date;
    private ArrayList<String> slot;
}
