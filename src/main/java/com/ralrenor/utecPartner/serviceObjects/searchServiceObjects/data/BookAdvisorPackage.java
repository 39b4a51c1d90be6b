/*
 * Booking details for an advisor service: construction stage, time slot, date and service name.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class BookAdvisorPackage implements Serializable {

    private String constructionStage;
    private String timeSlot;
    /**
     * The date is a String, so no format is parsed or checked here; unknown JSON keys are ignored.
     */
    private String date;
    private String service;


}
