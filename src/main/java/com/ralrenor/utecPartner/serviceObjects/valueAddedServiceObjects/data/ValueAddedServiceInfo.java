/*
 * State of one value added service request: the entered details, the quotation, the status string,
 * the visit schedule and the reports. Each part stays null until the reply supplies it.
 */
package com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class ValueAddedServiceInfo {
    private RequestDetails requestDetails;
    private Quotation quotation;
    private String requestStatus;
    private VisitSchedule visitSchedule;
    private List<ReportList> reports;
}
