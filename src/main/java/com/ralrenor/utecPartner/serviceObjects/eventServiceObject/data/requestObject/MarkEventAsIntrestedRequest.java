/*
 * Request pairing an eventId string with a Boolean status.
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
public class MarkEventAsIntrestedRequest extends RestRequest {
    private String eventId;
    private Boolean status;

    /**
     * Sets both fields in one step; the Lombok no-argument constructor still exists, so Jackson
     * can create an instance and fill the fields through setters.
     */
    public MarkEventAsIntrestedRequest(String eventId, Boolean status) {
        this.eventId = eventId;
        this.status = status;
    }

    /**
     * Empty, so a null eventId or status is accepted.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
