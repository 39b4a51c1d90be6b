/*
 * Maps a response whose payload key holds an EventsListPayload, so reaching the events takes two
 * steps, getPayload then getResponse, each of which may return null.
 */
package com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.responseObject;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.EventsListPayload;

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
public class EventsListResponse extends RestResponse {
    private EventsListPayload payload;
}
