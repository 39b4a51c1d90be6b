/*
 * Response for a plan upload that places UploadPlanDataForDetailedEstimate directly in result.
 * Unknown JSON properties are ignored during binding, and Lombok generates accessors and toString,
 * a private empty constructor and a public constructor taking result.
 */
package com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.data.UploadPlanDataForDetailedEstimate;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class UploadPlanResponseForDetailedEstimate extends RestResponse {

    private UploadPlanDataForDetailedEstimate result;
}
