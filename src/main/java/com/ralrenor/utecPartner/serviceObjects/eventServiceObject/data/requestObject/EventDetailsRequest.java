/*
 * Request carrying one event_id string beyond RestRequest.
 */
package com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.requestObject;

import com.ralrenor.utecPartner.restObjects.RestRequest;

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
public class EventDetailsRequest extends RestRequest {
    private String event_id;

    /**
     * Empty check: a null or blank event_id passes without an IllegalArgumentException.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
