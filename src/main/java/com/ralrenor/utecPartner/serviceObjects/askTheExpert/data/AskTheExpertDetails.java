/*
 * One ask-the-expert request: category, subcategory, scheduled call date and time as strings, the
 * assigned Consultant, a status and a report link.
 */
package com.ralrenor.utecPartner.serviceObjects.askTheExpert.data;

import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data.Consultant;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Implements Serializable, so instances can go through Java serialization as long as the
 * Consultant they hold can too.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class AskTheExpertDetails implements Serializable {
    private String category;
    private String subCategory;
    private String dateOfScheduledCall;
    private String timeOfScheduledCall;
    private Consultant consultant;
    private String requestStatus;
    private String reportLink;
}
