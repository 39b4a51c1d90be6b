/*
 * Maps a response whose result key holds one EventDetailsResp object, on top of RestResponse;
 * result is null when absent and unknown keys are skipped.
 */
package com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.responseObject;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.EventDetailsResp;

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
public class EventDeatilsResponse extends RestResponse {
    private EventDetailsResp result;
}
