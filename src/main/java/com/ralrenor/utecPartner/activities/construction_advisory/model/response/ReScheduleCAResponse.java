/*
 * Reply to a reschedule request; it declares no fields of its own.
 */
package com.ralrenor.utecPartner.activities.construction_advisory.model.response;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Jackson ignores unknown fields, so any payload is dropped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
@NoArgsConstructor
public class ReScheduleCAResponse extends RestResponse {
}
