/*
 * Holds three call tallies (today, yesterday and earlier) as boxed integers that stay null when
 * the JSON omits them. Unlike the wrappers around it, it does not extend RestResponse.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)

public class CallCounts {
    private Integer earlier;
    private Integer today;
    private Integer yesterday;
    /**
     * Prints today first, then yesterday, then earlier, which is not the order the fields are
     * declared in; for example CallCounts(today=3, yesterday=null, earlier=10).
     */
    @Override
    public String toString() {
        return "CallCounts" +
                "(" +
                "today=" + getToday() +
                ", yesterday=" + getYesterday() +
                ", earlier=" + getEarlier() +
                ")";
    }

    /**
     * The only constructor is private, so instances come from reflection, and the setters are then
     * the only way to fill them.
     */
    private CallCounts(){}

    public Integer getEarlier() {
        return earlier;
    }

    public Integer getToday() {
        return today;
    }

    public Integer getYesterday() {
        return yesterday;
    }

    public void setEarlier(Integer earlier) {
        this.earlier = earlier;
    }

    public void setToday(Integer today) {
        this.today = today;
    }

    public void setYesterday(Integer yesterday) {
        this.yesterday = yesterday;
    }
}
