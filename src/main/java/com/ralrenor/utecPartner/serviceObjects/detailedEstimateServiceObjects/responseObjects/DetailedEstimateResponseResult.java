/*
 * Holds the data payload nested inside a detailed estimate response. Lombok generates accessors,
 * toString, and equals and hashCode based on the single data field, and unknown JSON properties
 * are ignored when binding.
 */
package com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.responseObjects;

import com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.data.DetailedEstimateResponseData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@JsonIgnoreProperties(ignoreUnknown = true)
public class DetailedEstimateResponseResult {

    private DetailedEstimateResponseData data;
}
