/*
 * Payload of an events reply: a list of Events plus a totalRows count. It serves as
 * EventsResponse's result and is bound from JSON with unknown properties ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.Events;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EventResult {
    public List<Events> data;
    /**
     * Primitive int, so a reply without totalRows leaves it at 0 rather than null; it is stored
     * separately and not derived from data.size().
     */
    public int totalRows;

    private EventResult() {

    }

    public EventResult(final List<Events> data, final int totalRows) {

        this.data = data;
        this.totalRows = totalRows;
    }

    public List<Events> getData() {
        return data;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public void setData(final List<Events> data) {
        this.data = data;
    }

    public void setTotalRows(final int totalRows) {
        this.totalRows = totalRows;
    }

    @Override
    public String toString() {
        return "EventResult(data=" + this.getData() + ", totalRows=" + this.getTotalRows() + ")";
    }
}
