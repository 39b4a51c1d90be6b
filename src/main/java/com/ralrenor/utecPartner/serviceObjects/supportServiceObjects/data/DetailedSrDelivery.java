/*
 * Holds one detailed-estimate service request read from JSON: request and estimate ids, status,
 * title, isFinalized, creation date, total estimate and plot area. Jackson ignores unknown keys.
 */
package com.ralrenor.utecPartner.serviceObjects.supportServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
public class DetailedSrDelivery {

    private Long userServiceRequestId;

    private Long detailedEstimateId;

    private Integer statusId;

    private String title;

    private Integer isFinalized;

    /**
     * Jackson matches this to the JSON key createionDate, spelled as the field is.
     */
    private String createionDate;

    private Long totalEstimate;

    private String plotArea;
}
