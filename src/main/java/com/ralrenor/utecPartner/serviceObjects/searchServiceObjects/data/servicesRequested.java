/*
 * Describes one entry of a ServicesResult: stage, name, status and time slot as strings,
 * serviceDate and serviceCompletedDate as Date values, and an AllotedAdvisor. Jackson maps JSON
 * onto it and ignores unrecognised properties.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class servicesRequested  implements Serializable {
    private String constructionStage;
    private String serviceName;
    private String requestStatus;
    private String timeSlot;
    private Date serviceDate;
    private Date serviceCompletedDate;
    private AllotedAdvisor allotedAdvisor;
}
