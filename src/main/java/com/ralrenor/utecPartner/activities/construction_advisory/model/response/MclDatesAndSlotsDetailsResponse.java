package com.ralrenor.utecPartner.activities.construction_advisory.model.response;

import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.OnSiteDateDetailsResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * One bookable date (yyyy-MM-dd) of an MCL vehicle with its slots; the same shape as an on-site
 * date, so the slot lists of the calendar screens take it as one.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString(callSuper = true)
@NoArgsConstructor
public class MclDatesAndSlotsDetailsResponse extends OnSiteDateDetailsResponse {
}
