/*
 * Innermost level of the event-detail reply, holding a count and a relativeChange as boxed
 * Integers, with unknown JSON properties ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetEventDetailData {

    /**
     * Boxed, so either value is null when it is missing from the JSON; unboxing it directly then
     * throws NullPointerException.
     */
    private Integer count;
    private Integer relativeChange;

    private GetEventDetailData() {
    }

    public Integer getCount() {
        return count;
    }

    public Integer getRelativeChange() {
        return relativeChange;
    }

    public void setCount(final Integer count) {
        this.count = count;
    }

    public void setRelativeChange(final Integer relativeChange) {
        this.relativeChange = relativeChange;
    }

    @Override
    public String toString() {
        return "GetEventDetailData(count=" + this.getCount() + ", relativeChange=" + this.getRelativeChange() + ")";
    }
}
