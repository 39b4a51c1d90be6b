/*
 * Groups call-log data: a total count, a status text, a date range kept as plain strings, and two
 * lists of CallLogData entries. Jackson fills it through the setters after creating it with the
 * private constructor. Nothing ties totalResults to the size of either list.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)

public class CallLogResult {
    private Integer totalResults;
    private String callStatus;
    /**
     * The dates are plain strings, unlike CallLogData.startTime, so they keep whatever format the
     * sender used and are not parsed here.
     */
    private String fromDate;
    private String toDate;
    /**
     * Jackson matches this field to the JSON key callLoggs, which it takes from the setter name,
     * so renaming the accessor changes the key it expects.
     */
    private List<CallLogData> callLoggs;
    /**
     * Has the same element type as callLoggs but is filled from a separate key; either list can be
     * null or empty on its own.
     */
    private List<CallLogData> customers;

    private CallLogResult () {
    }

    public List<CallLogData> getCallLoggs () {
        return this.callLoggs;
    }

    public String getCallStatus () {
        return this.callStatus;
    }

    public List<CallLogData> getCustomers () {
        return this.customers;
    }

    public String getFromDate () {
        return this.fromDate;
    }

    public String getToDate () {
        return this.toDate;
    }

    public Integer getTotalResults () {
        return this.totalResults;
    }

    public void setCallLoggs (final List<CallLogData> callLoggs) {
        this.callLoggs = callLoggs;
    }

    public void setCallStatus (final String callStatus) {
        this.callStatus = callStatus;
    }

    public void setCustomers (final List<CallLogData> customers) {
        this.customers = customers;
    }

    public void setFromDate (final String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate (final String toDate) {
        this.toDate = toDate;
    }

    public void setTotalResults (final Integer totalResults) {
        this.totalResults = totalResults;
    }

    @Override
    public String toString() {
        return "CallLogResult(totalResults=" + this.getTotalResults() + ", callStatus=" + this.getCallStatus() + ", fromDate=" + this.getFromDate() + ", toDate=" + this.getToDate() + ", callLoggs=" + this.getCallLoggs() + ", customers=" + this.getCustomers() + ")";
    }
}
