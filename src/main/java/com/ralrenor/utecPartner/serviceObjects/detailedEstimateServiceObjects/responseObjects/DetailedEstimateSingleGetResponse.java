/*
 * Response for fetching one detailed estimate. It holds DetailedEstimateSingleGetData directly in
 * result, with no intermediate wrapper such as the one DetailedEstimateResponse uses. Jackson
 * ignores unknown properties, and Lombok makes the empty constructor private and the one-argument
 * constructor public.
 */
package com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.data.DetailedEstimateSingleGetData;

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
public class DetailedEstimateSingleGetResponse  extends RestResponse {
    private DetailedEstimateSingleGetData result;
}
