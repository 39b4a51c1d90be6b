/*
 * Plain bean holding a request status, a visit date and a slot's start and end times, all as
 * strings; Lombok generates its accessors and constructors, and JSON fields it does not declare
 * are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConstructionAdvisory {
    private String requestStatus;
    private String dateOfVisit;
    private String slotStartTime;
    private String slotEndTime;
}
