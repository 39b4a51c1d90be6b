/*
 * Wraps a DetailedEstimateResponseResult as the result of a RestResponse. Jackson skips unknown
 * JSON properties when binding, and Lombok makes the no-arguments constructor private, which
 * leaves the one-argument constructor taking result as the only public one.
 */
package com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;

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
public class DetailedEstimateResponse extends RestResponse
{
    private DetailedEstimateResponseResult result;
}
