/*
 * Middle level of the event-detail reply: the result of GetEventDetail, holding the events object
 * that in turn holds profile visit data. Unknown JSON properties are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetEventDetailResult {

    private GetEventDetailResultEvent events;

    private GetEventDetailResult() {
    }

    public GetEventDetailResultEvent getEvents() {
        return events;
    }

    public void setEvents(final GetEventDetailResultEvent events) {
        this.events = events;
    }

    @Override
    public String toString() {
        return "GetEventDetailResult(events=" + this.getEvents() + ")";
    }
}
